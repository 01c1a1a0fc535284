/*
 * Drives the three history queues end to end. SMA entries come from one helper whose crossover
 * argument decides whether MACD and a fast line are set; EMA entries are built inline with all
 * three lines. Each queue is turned into a store packet and read into a newly created queue, and
 * only that replica is printed and polled, so the output shows what survives the round trip, with
 * absent lines and MACD printed as "absent".
 */
package com.nv.datafye.ohlc.movingaverage.state;

/**
 * Does the host's part for each history queue: records two entries, commits the queue, replicates
 * it into a fresh one, then prints its JSON, its text and the entries that came back.
 */
public final class Example
{
	public static void main(String[] args)
	{
		HistoricalSecondSMAs secondSMAs = HistoricalSecondSMAs.create();
		// The first entry has a crossover and so gets MACD 0.25 and a 20-period fast line; the
		// second, with null, has neither.
		secondSMAs.add(sma(1710343260000L, 101.25, com.nv.datafye.roe.MACrossOver.Bullish));
		secondSMAs.add(sma(1710343261000L, 101.5, null));
		// The packet from serialize() feeds deserialize on a fresh queue, and print receives the
		// replica that call returns.
		print(HistoricalSecondSMAs.create().deserialize(secondSMAs.serialize()));

		HistoricalMinuteSMAs minuteSMAs = HistoricalMinuteSMAs.create();
		minuteSMAs.add(sma(1710343260000L, 101.25, com.nv.datafye.roe.MACrossOver.Bearish));
		// Minute entries sit 60000 ms apart, where the second entries sit 1000 ms apart.
		minuteSMAs.add(sma(1710343320000L, 100.75, null));
		print(HistoricalMinuteSMAs.create().deserialize(minuteSMAs.serialize()));

		HistoricalSecondEMAs secondEMAs = HistoricalSecondEMAs.create();
		for(int i = 0; i < 2; i++)
		{
			HistoricalEMA ema = HistoricalEMA.create();
			// Entry i sits i seconds after the first, so the two EMA entries differ by 1000 ms, by
			// 1 in price and by -1 in MACD.
			ema.setTimestamp(1710343260000L + 1000 * i);
			ema.setPrice(101.25 + i);
			ema.setMacd(0.4 - i);
			// Only the first entry gets a zero crossover; the second prints it as null.
			ema.setZeroCrossover(i == 0 ? com.nv.datafye.roe.MACrossOver.Bullish : null);
			ema.setSlowLine(line(26, 100.9 + i));
			ema.setFastLine(line(12, 101.3 + i));
			ema.setSignalLine(line(9, 0.3 + i));
			secondEMAs.add(ema);
		}
		HistoricalSecondEMAs replica = HistoricalSecondEMAs.create().deserialize(secondEMAs.serialize());
		System.out.println(replica.toJsonString(true, null, null));
		System.out.println(replica);
		// Polling empties the replica, so it has to come after the JSON and text are printed; it
		// stops at the null that poll returns on an empty queue.
		for(HistoricalEMA ema = replica.poll(); ema != null; ema = replica.poll())
		{
			System.out.println("  " + ema.getTimestamp() + " price=" + ema.getPrice() + " macd=" + ema.getMacd() + " zeroCrossover=" + ema.getZeroCrossover() + " slow=" + text(ema.getSlowLine()) + " fast=" + text(ema.getFastLine()) + " signal=" + text(ema.getSignalLine()));
		}
	}

	private static HistoricalSMA sma(long timestamp, double price, com.nv.datafye.roe.MACrossOver crossover)
	{
		HistoricalSMA sma = HistoricalSMA.create();
		sma.setTimestamp(timestamp);
		sma.setPrice(price);
		sma.setCrossover(crossover);
		sma.setSlowLine(line(50, price - 0.5));
		// Only entries with a crossover get MACD and a fast line, so the null-crossover entries
		// show absence on the replica.
		if(crossover != null)
		{
			sma.setMacd(0.25);
			sma.setFastLine(line(20, price + 0.25));
		}
		return sma;
	}

	private static void print(com.neeve.rog.IRogQueue<HistoricalSMA> replica)
	{
		// The cast is needed because IRogQueue declares no toJsonString.
		System.out.println(((com.neeve.rog.IRogJsonizable)replica).toJsonString(true, null, null));
		System.out.println(replica);
		for(HistoricalSMA sma = replica.poll(); sma != null; sma = replica.poll())
		{
			System.out.println("  " + sma.getTimestamp() + " price=" + sma.getPrice() + " macd=" + (sma.hasMacd() ? sma.getMacd() : "absent") + " crossover=" + sma.getCrossover() + " slow=" + text(sma.getSlowLine()) + " fast=" + text(sma.getFastLine()));
		}
	}

	private static com.nv.datafye.roe.MALine line(int period, double value)
	{
		com.nv.datafye.roe.MALine line = com.nv.datafye.roe.MALine.create();
		line.setPeriod(period);
		line.setValue(value);
		return line;
	}

	private static String text(com.nv.datafye.roe.MALine line)
	{
		return line == null ? "absent" : line.getPeriod() + "@" + line.getValue();
	}
}
