/*
 * Declares the accessors for one historical SMA entry that can be a RogQueue element. It holds a
 * timestamp, a price, a MACD value and one MACrossOver crossover. Each of these has set, get,
 * clear and has methods. It also holds slow and fast MALine members, each with set, lend, get,
 * getTo, take, has and clear.
 */
package com.nv.datafye.ohlc.movingaverage.state;

import com.neeve.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(
	compatLevel = "5.0.0", 
	admVersion = "nvx-rumi-adm v4.0 (build 525)", 
	date = "3/13/24, 3:21 PM", 
	buildInfo = "nvx-rumi-datafye-ohlc-movingaverage-1.1.0 (Rumi ADM Maven Plugin)"
)
public interface IHistoricalSMA extends com.neeve.rog.IRogNode, com.nv.datafye.roe.ISMAFields, com.neeve.rog.IRogQueueElement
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
	/**
	 * A single crossover field stands here, where the EMA entry has three separate crossover
	 * fields.
	 */
	void setCrossover(com.nv.datafye.roe.MACrossOver v);
	com.nv.datafye.roe.MACrossOver getCrossover();
	void clearCrossover();
	boolean hasCrossover();
	void setSlowLine(com.nv.datafye.roe.MALine v);
	void lendSlowLine(com.nv.datafye.roe.MALine v);
	com.nv.datafye.roe.MALine getSlowLine();
	void getSlowLineTo(com.nv.datafye.roe.MALine v);
	com.nv.datafye.roe.MALine takeSlowLine();
	boolean hasSlowLine();
	void clearSlowLine();
	/**
	 * The fast line's seven methods match the slow line's one for one; unlike the EMA entry, there
	 * is no signal line.
	 */
	void setFastLine(com.nv.datafye.roe.MALine v);
	void lendFastLine(com.nv.datafye.roe.MALine v);
	com.nv.datafye.roe.MALine getFastLine();
	void getFastLineTo(com.nv.datafye.roe.MALine v);
	com.nv.datafye.roe.MALine takeFastLine();
	boolean hasFastLine();
	void clearFastLine();

}
