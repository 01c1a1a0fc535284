package com.nv.datafye.roe;

/**
 * The direction in which one moving-average line crosses another.
 */
public enum MACrossOver
{
	Bullish,
	Bearish;

	/** Writes v to a store image by its ordinal, -1 when absent. */
	public static void serialize(MACrossOver v, com.neeve.pkt.PktBody body)
	{
		body.putInt(v == null ? -1 : v.ordinal());
	}

	/** Reads what serialize wrote; null when absent. */
	public static MACrossOver deserialize(com.neeve.pkt.PktBody body)
	{
		int ordinal = body.getInt();
		return ordinal < 0 ? null : values()[ordinal];
	}
}
