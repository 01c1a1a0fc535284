/*
 * Holds one SMA history entry: timestamp, price and MACD scalars tracked by bits in present, plus
 * one crossover and slow and fast lines that are absent when null. It follows the same pattern as
 * HistoricalEMA with fewer fields, and StateFactory builds it both for create() and for type id
 * 1007 when a queue rebuilds its entries. serializeTo and deserializeFrom must walk the fields in
 * the same order, because the image carries no field tags.
 */
package com.nv.datafye.ohlc.movingaverage.state;

import com.neeve.adm.runtime.annotations.AdmFactoryInfo;

/**
 * An entry of the SMA history queues. A scalar field is absent until set; a crossover or line is
 * absent while null.
 */
@AdmFactoryInfo(factoryClass=StateFactory.class, vfid=-100, ofid=-100, typeId=1007)
public final class HistoricalSMA implements IHistoricalSMA
{
	// Bits of present, one for each scalar field that is set.
	private static final int TIMESTAMP = 1;
	/**
	 * As in HistoricalEMA, each scalar has its own bit; setting all three gives present 7, and
	 * clearing MACD then leaves 3.
	 */
	private static final int PRICE = 2;
	private static final int MACD = 4;

	private int present;
	private long timestamp;
	private double price;
	private double macd;
	/**
	 * The single crossover has no present bit; null means absent.
	 */
	private com.nv.datafye.roe.MACrossOver crossover;
	/**
	 * Held by reference, so the caller's MALine is shared, not copied.
	 */
	private com.nv.datafye.roe.MALine slowLine;
	private com.nv.datafye.roe.MALine fastLine;

	HistoricalSMA()
	{
	}

	public static HistoricalSMA create()
	{
		return StateFactory.createHistoricalSMA();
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
		// Clearing zeroes the value too, so the image and getMacd both show 0 while hasMacd is
		// false.
		macd = 0;
		present &= ~MACD;
	}

	@Override
	public final boolean hasMacd()
	{
		return (present & MACD) != 0;
	}

	@Override
	public final void setCrossover(com.nv.datafye.roe.MACrossOver v)
	{
		crossover = v;
	}

	@Override
	public final com.nv.datafye.roe.MACrossOver getCrossover()
	{
		return crossover;
	}

	@Override
	public final void clearCrossover()
	{
		crossover = null;
	}

	@Override
	public final boolean hasCrossover()
	{
		return crossover != null;
	}

	@Override
	public final void setSlowLine(com.nv.datafye.roe.MALine v)
	{
		slowLine = v;
	}

	@Override
	public final void lendSlowLine(com.nv.datafye.roe.MALine v)
	{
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
		// Throws NullPointerException when no slow line is set; otherwise it copies period and
		// value into the caller's object, which stays a separate instance.
		v.setPeriod(slowLine.getPeriod());
		v.setValue(slowLine.getValue());
	}

	@Override
	public final com.nv.datafye.roe.MALine takeSlowLine()
	{
		// Returns the shared reference and leaves the field null, so the entry no longer holds the
		// line.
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
		// Same effect as setFastLine: the reference is kept as given.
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

	// The store image: the present bits, every scalar (0 when absent), then each crossover and line.
	@Override
	public final void serializeTo(com.neeve.pkt.PktBody body)
	{
		// Each entry takes a fixed 64 bytes: 4 for present, 24 for the three scalars, 4 for the
		// crossover ordinal and 16 for each line, even when fields are absent.
		body.putInt(present);
		body.putLong(timestamp);
		body.putDouble(price);
		body.putDouble(macd);
		com.nv.datafye.roe.MACrossOver.serialize(crossover, body);
		com.nv.datafye.roe.MALine.serialize(slowLine, body);
		com.nv.datafye.roe.MALine.serialize(fastLine, body);
	}

	@Override
	public final void deserializeFrom(com.neeve.pkt.PktBody body)
	{
		// Must read in the order serializeTo wrote; swapping two reads here would misread every
		// later field and every entry after this one in the queue image.
		present = body.getInt();
		timestamp = body.getLong();
		price = body.getDouble();
		macd = body.getDouble();
		crossover = com.nv.datafye.roe.MACrossOver.deserialize(body);
		slowLine = com.nv.datafye.roe.MALine.deserialize(body);
		fastLine = com.nv.datafye.roe.MALine.deserialize(body);
	}

}
