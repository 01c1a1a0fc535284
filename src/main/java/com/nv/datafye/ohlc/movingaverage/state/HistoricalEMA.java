/*
 * Holds one EMA history entry and moves it in and out of a queue's packet image. The timestamp,
 * price and MACD scalars record presence in the present bits, while the three crossovers and three
 * lines count as set whenever they are non-null. StateFactory builds entries both for create() and
 * when a queue rebuilds entries from type id 1008, after which deserializeFrom fills them, so it
 * must read fields in exactly the order serializeTo writes them. Line fields keep the caller's
 * MALine by reference; getXTo copies into the caller's object, and takeX hands the reference back
 * and empties the field.
 */
package com.nv.datafye.ohlc.movingaverage.state;

import com.neeve.adm.runtime.annotations.AdmFactoryInfo;

/**
 * An entry of the EMA history queues. A scalar field is absent until set; a crossover or line is
 * absent while null.
 */
@AdmFactoryInfo(factoryClass=StateFactory.class, vfid=-100, ofid=-100, typeId=1008)
public final class HistoricalEMA implements IHistoricalEMA
{
	// Bits of present, one for each scalar field that is set.
	private static final int TIMESTAMP = 1;
	/**
	 * Each scalar owns a distinct power of two, so the bits combine without clashing: setting
	 * timestamp and MACD gives present 1 | 4 = 5, and clearing price afterwards leaves it at 5.
	 */
	private static final int PRICE = 2;
	private static final int MACD = 4;

	/**
	 * Zero means no scalar is set; only the set and clear methods change single bits, while
	 * deserializeFrom replaces the whole value from the image.
	 */
	private int present;
	private long timestamp;
	private double price;
	private double macd;
	/**
	 * Crossovers carry no present bit; a null reference is the only sign of absence, so setting
	 * null has the same effect as clearing.
	 */
	private com.nv.datafye.roe.MACrossOver zeroCrossover;
	private com.nv.datafye.roe.MACrossOver signalCrossover;
	private com.nv.datafye.roe.MACrossOver zeroLineCrossover;
	/**
	 * Lines are stored by reference and not copied on set, so later changes to a caller's MALine
	 * show through this entry.
	 */
	private com.nv.datafye.roe.MALine slowLine;
	private com.nv.datafye.roe.MALine fastLine;
	private com.nv.datafye.roe.MALine signalLine;

	/**
	 * Package-private, so code outside this package gets entries through create() or StateFactory.
	 */
	HistoricalEMA()
	{
	}

	public static HistoricalEMA create()
	{
		return StateFactory.createHistoricalEMA();
	}

	@Override
	public final void setTimestamp(long v)
	{
		timestamp = v;
		present |= TIMESTAMP;
	}

	@Override
	public final long getTimestamp()
	{
		return timestamp;
	}

	@Override
	public final void clearTimestamp()
	{
		// Zeroing the value as well as the bit keeps getTimestamp at 0 after a clear and writes 0
		// into the store image for an absent scalar.
		timestamp = 0;
		present &= ~TIMESTAMP;
	}

	@Override
	public final boolean hasTimestamp()
	{
		return (present & TIMESTAMP) != 0;
	}

	@Override
	public final void setPrice(double v)
	{
		price = v;
		present |= PRICE;
	}

	@Override
	public final double getPrice()
	{
		return price;
	}

	@Override
	public final void clearPrice()
	{
		price = 0;
		present &= ~PRICE;
	}

	@Override
	public final boolean hasPrice()
	{
		return (present & PRICE) != 0;
	}

	@Override
	public final void setMacd(double v)
	{
		macd = v;
		present |= MACD;
	}

	@Override
	public final double getMacd()
	{
		return macd;
	}

	@Override
	public final void clearMacd()
	{
		macd = 0;
		present &= ~MACD;
	}

	@Override
	public final boolean hasMacd()
	{
		return (present & MACD) != 0;
	}

	@Override
	public final void setZeroCrossover(com.nv.datafye.roe.MACrossOver v)
	{
		zeroCrossover = v;
	}

	@Override
	public final com.nv.datafye.roe.MACrossOver getZeroCrossover()
	{
		return zeroCrossover;
	}

	@Override
	public final void clearZeroCrossover()
	{
		zeroCrossover = null;
	}

	@Override
	public final boolean hasZeroCrossover()
	{
		return zeroCrossover != null;
	}

	@Override
	public final void setSignalCrossover(com.nv.datafye.roe.MACrossOver v)
	{
		signalCrossover = v;
	}

	@Override
	public final com.nv.datafye.roe.MACrossOver getSignalCrossover()
	{
		return signalCrossover;
	}

	@Override
	public final void clearSignalCrossover()
	{
		signalCrossover = null;
	}

	@Override
	public final boolean hasSignalCrossover()
	{
		return signalCrossover != null;
	}

	@Override
	public final void setZeroLineCrossover(com.nv.datafye.roe.MACrossOver v)
	{
		zeroLineCrossover = v;
	}

	@Override
	public final com.nv.datafye.roe.MACrossOver getZeroLineCrossover()
	{
		return zeroLineCrossover;
	}

	@Override
	public final void clearZeroLineCrossover()
	{
		zeroLineCrossover = null;
	}

	@Override
	public final boolean hasZeroLineCrossover()
	{
		return zeroLineCrossover != null;
	}

	@Override
	public final void setSlowLine(com.nv.datafye.roe.MALine v)
	{
		slowLine = v;
	}

	@Override
	public final void lendSlowLine(com.nv.datafye.roe.MALine v)
	{
		// Stores the reference just as setSlowLine does, so the entry and the caller share one
		// MALine either way.
		slowLine = v;
	}

	@Override
	public final com.nv.datafye.roe.MALine getSlowLine()
	{
		return slowLine;
	}

	@Override
	public final void getSlowLineTo(com.nv.datafye.roe.MALine v)
	{
		// Needs a slow line: with slowLine null the first call fails with a NullPointerException,
		// so check hasSlowLine first. The target keeps its own identity, so changing it later
		// leaves the entry untouched.
		v.setPeriod(slowLine.getPeriod());
		v.setValue(slowLine.getValue());
	}

	@Override
	public final com.nv.datafye.roe.MALine takeSlowLine()
	{
		// Handing back the reference and nulling the field passes the line to the caller;
		// hasSlowLine is false afterwards.
		com.nv.datafye.roe.MALine v = slowLine;
		slowLine = null;
		return v;
	}

	@Override
	public final boolean hasSlowLine()
	{
		return slowLine != null;
	}

	@Override
	public final void clearSlowLine()
	{
		slowLine = null;
	}

	@Override
	public final void setFastLine(com.nv.datafye.roe.MALine v)
	{
		fastLine = v;
	}

	@Override
	public final void lendFastLine(com.nv.datafye.roe.MALine v)
	{
		fastLine = v;
	}

	@Override
	public final com.nv.datafye.roe.MALine getFastLine()
	{
		return fastLine;
	}

	@Override
	public final void getFastLineTo(com.nv.datafye.roe.MALine v)
	{
		v.setPeriod(fastLine.getPeriod());
		v.setValue(fastLine.getValue());
	}

	@Override
	public final com.nv.datafye.roe.MALine takeFastLine()
	{
		com.nv.datafye.roe.MALine v = fastLine;
		fastLine = null;
		return v;
	}

	@Override
	public final boolean hasFastLine()
	{
		return fastLine != null;
	}

	@Override
	public final void clearFastLine()
	{
		fastLine = null;
	}

	@Override
	public final void setSignalLine(com.nv.datafye.roe.MALine v)
	{
		signalLine = v;
	}

	@Override
	public final void lendSignalLine(com.nv.datafye.roe.MALine v)
	{
		signalLine = v;
	}

	@Override
	public final com.nv.datafye.roe.MALine getSignalLine()
	{
		return signalLine;
	}

	@Override
	public final void getSignalLineTo(com.nv.datafye.roe.MALine v)
	{
		v.setPeriod(signalLine.getPeriod());
		v.setValue(signalLine.getValue());
	}

	@Override
	public final com.nv.datafye.roe.MALine takeSignalLine()
	{
		com.nv.datafye.roe.MALine v = signalLine;
		signalLine = null;
		return v;
	}

	@Override
	public final boolean hasSignalLine()
	{
		return signalLine != null;
	}

	@Override
	public final void clearSignalLine()
	{
		signalLine = null;
	}

	// The store image: the present bits, every scalar (0 when absent), then each crossover and line.
	@Override
	public final void serializeTo(com.neeve.pkt.PktBody body)
	{
		// Each entry takes a fixed 88 bytes whatever is present: 4 for present, 8 each for
		// timestamp, price and MACD, 4 per crossover ordinal and 16 per line (4 presence, 4
		// period, 8 value), so 28 + 12 + 48.
		body.putInt(present);
		body.putLong(timestamp);
		body.putDouble(price);
		body.putDouble(macd);
		// Crossovers go out as ordinals with -1 for null, which lets a replica tell absent apart
		// from Bullish at ordinal 0.
		com.nv.datafye.roe.MACrossOver.serialize(zeroCrossover, body);
		com.nv.datafye.roe.MACrossOver.serialize(signalCrossover, body);
		com.nv.datafye.roe.MACrossOver.serialize(zeroLineCrossover, body);
		com.nv.datafye.roe.MALine.serialize(slowLine, body);
		com.nv.datafye.roe.MALine.serialize(fastLine, body);
		com.nv.datafye.roe.MALine.serialize(signalLine, body);
	}

	@Override
	public final void deserializeFrom(com.neeve.pkt.PktBody body)
	{
		// Reading present back restores which scalars count as set, so a cleared price stays
		// absent on the replica even though a 0 was written for it.
		present = body.getInt();
		timestamp = body.getLong();
		price = body.getDouble();
		macd = body.getDouble();
		zeroCrossover = com.nv.datafye.roe.MACrossOver.deserialize(body);
		signalCrossover = com.nv.datafye.roe.MACrossOver.deserialize(body);
		zeroLineCrossover = com.nv.datafye.roe.MACrossOver.deserialize(body);
		// Each line comes back as a new MALine, so a replica never shares line objects with the
		// entry it was written from.
		slowLine = com.nv.datafye.roe.MALine.deserialize(body);
		fastLine = com.nv.datafye.roe.MALine.deserialize(body);
		signalLine = com.nv.datafye.roe.MALine.deserialize(body);
	}

}
