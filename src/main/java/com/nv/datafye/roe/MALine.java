package com.nv.datafye.roe;

/**
 * One moving-average line at an entry's time: its period and its value.
 */
public final class MALine
{
	private int period;
	private double value;

	MALine()
	{
	}

	public static MALine create()
	{
		return new MALine();
	}

	public final void setPeriod(int v)
	{
		period = v;
	}

	public final int getPeriod()
	{
		return period;
	}

	public final void setValue(double v)
	{
		value = v;
	}

	public final double getValue()
	{
		return value;
	}

	/** Writes v to a store image: whether it is present, then its period and value. */
	public static void serialize(MALine v, com.neeve.pkt.PktBody body)
	{
		body.putInt(v == null ? 0 : 1);
		body.putInt(v == null ? 0 : v.period);
		body.putDouble(v == null ? 0 : v.value);
	}

	/** Reads what serialize wrote; null when absent. */
	public static MALine deserialize(com.neeve.pkt.PktBody body)
	{
		boolean present = body.getInt() != 0;
		MALine line = create();
		line.period = body.getInt();
		line.value = body.getDouble();
		return present ? line : null;
	}
}
