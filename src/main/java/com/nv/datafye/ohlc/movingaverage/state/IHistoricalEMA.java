/*
 * Declares the accessors for one historical EMA entry, which can sit in a RogQueue as a queue
 * element. The entry has a timestamp, a price and a MACD value, plus three crossover values of
 * type MACrossOver: zero, signal and zero-line. Each of these scalar fields has set, get, clear
 * and has methods. It also holds slow, fast and signal lines of type MALine, and each line adds
 * lend, getTo and take to its set, get, has and clear methods.
 */
package com.nv.datafye.ohlc.movingaverage.state;

import com.neeve.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(
	compatLevel = "5.0.0", 
	admVersion = "nvx-rumi-adm v4.0 (build 525)", 
	date = "3/13/24, 3:21 PM", 
	buildInfo = "nvx-rumi-datafye-ohlc-movingaverage-1.1.0 (Rumi ADM Maven Plugin)"
)
public interface IHistoricalEMA extends com.neeve.rog.IRogNode, com.nv.datafye.roe.IEMAFields, com.neeve.rog.IRogQueueElement
{
	void setTimestamp(long v);
	long getTimestamp();
	void clearTimestamp();
	boolean hasTimestamp();
	void setPrice(double v);
	double getPrice();
	void clearPrice();
	boolean hasPrice();
	void setMacd(double v);
	double getMacd();
	void clearMacd();
	boolean hasMacd();
	void setZeroCrossover(com.nv.datafye.roe.MACrossOver v);
	com.nv.datafye.roe.MACrossOver getZeroCrossover();
	void clearZeroCrossover();
	boolean hasZeroCrossover();
	void setSignalCrossover(com.nv.datafye.roe.MACrossOver v);
	com.nv.datafye.roe.MACrossOver getSignalCrossover();
	void clearSignalCrossover();
	boolean hasSignalCrossover();
	/**
	 * The zero-line crossover has its own four methods, separate from the zero crossover above;
	 * the two are never combined.
	 */
	void setZeroLineCrossover(com.nv.datafye.roe.MACrossOver v);
	com.nv.datafye.roe.MACrossOver getZeroLineCrossover();
	void clearZeroLineCrossover();
	boolean hasZeroLineCrossover();
	void setSlowLine(com.nv.datafye.roe.MALine v);
	void lendSlowLine(com.nv.datafye.roe.MALine v);
	com.nv.datafye.roe.MALine getSlowLine();
	void getSlowLineTo(com.nv.datafye.roe.MALine v);
	com.nv.datafye.roe.MALine takeSlowLine();
	boolean hasSlowLine();
	void clearSlowLine();
	void setFastLine(com.nv.datafye.roe.MALine v);
	void lendFastLine(com.nv.datafye.roe.MALine v);
	com.nv.datafye.roe.MALine getFastLine();
	void getFastLineTo(com.nv.datafye.roe.MALine v);
	com.nv.datafye.roe.MALine takeFastLine();
	boolean hasFastLine();
	void clearFastLine();
	/**
	 * The signal line, with the same seven methods as the slow and fast lines, is what this entry
	 * adds over the SMA entry's two lines.
	 */
	void setSignalLine(com.nv.datafye.roe.MALine v);
	void lendSignalLine(com.nv.datafye.roe.MALine v);
	com.nv.datafye.roe.MALine getSignalLine();
	void getSignalLineTo(com.nv.datafye.roe.MALine v);
	com.nv.datafye.roe.MALine takeSignalLine();
	boolean hasSignalLine();
	void clearSignalLine();

}
