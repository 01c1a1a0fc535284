/*
 * Checks the SMA and EMA history queues by comparing each entry as a flat list of has/value pairs,
 * in the field order of smaFields and emaFields. Entries come in two shapes, built by sma and ema:
 * full, with every field set, and partial, with some fields cleared. The tests cover queue order,
 * line copy and take, replacing a queue's contents from another's store packet, filling a caller's
 * packet, an unknown type id, JSON and text rendering, and the nv.indent.json setting.
 */
package com.nv.datafye.ohlc.movingaverage.state;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.nv.datafye.roe.MACrossOver;
import com.nv.datafye.roe.MALine;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.Test;

class HistoricalQueuesTest
{
	/**
	 * Each pair is a has flag followed by the value; lines appear as period@value text.
	 */
	private static final List<Object> FULL_SMA = Arrays.asList(true, 1000L, true, 10.5, true, 0.25, true, MACrossOver.Bullish, true, "26@10.0", true, "12@11.0");
	/**
	 * The partial SMA has MACD, crossover and fast line cleared, so their flags are false and
	 * their values 0.0 or null, since clearing zeroes a scalar.
	 */
	private static final List<Object> PARTIAL_SMA = Arrays.asList(true, 2000L, true, 10.5, false, 0.0, false, null, true, "26@10.0", false, null);
	private static final List<Object> FULL_EMA = Arrays.asList(true, 3000L, true, 20.5, true, -0.5, true, MACrossOver.Bullish, true, MACrossOver.Bearish, true, MACrossOver.Bullish, true, "26@20.0", true, "12@21.0", true, "9@-0.25");
	/**
	 * The partial EMA clears price, signal crossover and signal line; every other field matches
	 * FULL_EMA apart from the timestamp.
	 */
	private static final List<Object> PARTIAL_EMA = Arrays.asList(true, 4000L, false, 0.0, true, -0.5, true, MACrossOver.Bullish, false, null, true, MACrossOver.Bullish, true, "26@20.0", true, "12@21.0", false, null);

	@Test
	void eachQueueRecordsEntriesAndReadsThemBackOldestFirst()
	{
		// Both SMA queue classes must behave alike, so the same checks run on each.
		for(com.neeve.rog.IRogQueue<HistoricalSMA> queue : List.of(HistoricalSecondSMAs.create(), HistoricalMinuteSMAs.create()))
		{
			queue.add(sma(1000, true));
			queue.add(sma(2000, false));
			assertEquals(2, queue.size());
			// Draining yields entries in insertion order, and every has flag and value matches
			// what was set or cleared.
			assertEquals(List.of(FULL_SMA, PARTIAL_SMA), drain(queue, HistoricalQueuesTest::smaFields));
		}
		HistoricalSecondEMAs emas = HistoricalSecondEMAs.create();
		emas.add(ema(3000, true));
		emas.add(ema(4000, false));
		assertEquals(List.of(FULL_EMA, PARTIAL_EMA), drain(emas, HistoricalQueuesTest::emaFields));
	}

	@Test
	void lineFieldsCopyTakeAndClear()
	{
		HistoricalSMA entry = sma(1000, true);
		MALine copy = MALine.create();
		// getSlowLineTo fills the caller's object, so it holds equal values but is not the entry's
		// own line.
		entry.getSlowLineTo(copy);
		assertEquals("26@10.0", text(copy));
		assertNotSame(entry.getSlowLine(), copy);
		// takeSlowLine returns the line and leaves the entry without one.
		assertEquals("26@10.0", text(entry.takeSlowLine()));
		assertFalse(entry.hasSlowLine());
		assertEquals(null, entry.getSlowLine());
		// clearFastLine works on a line set through lendFastLine, as sma does.
		entry.clearFastLine();
		assertFalse(entry.hasFastLine());
		assertEquals(null, entry.getFastLine());
	}

	@Test
	void replicationReplacesEntriesWithTheCommittedOnes()
	{
		HistoricalSecondSMAs smas = HistoricalSecondSMAs.create();
		smas.add(sma(1000, true));
		smas.add(sma(2000, false));
		HistoricalSecondSMAs smaReplica = HistoricalSecondSMAs.create();
		// The replica starts with an extra entry at 9000, which deserialize must drop rather than
		// keep ahead of the copied entries.
		smaReplica.add(sma(9000, true));
		smaReplica.deserialize(smas.serialize());
		// Only the two source entries come back, so deserialize replaces the queue's contents
		// instead of appending to them.
		assertEquals(List.of(FULL_SMA, PARTIAL_SMA), drain(smaReplica, HistoricalQueuesTest::smaFields));

		HistoricalSecondEMAs emas = HistoricalSecondEMAs.create();
		emas.add(ema(3000, true));
		emas.add(ema(4000, false));
		assertEquals(List.of(FULL_EMA, PARTIAL_EMA), drain(HistoricalSecondEMAs.create().deserialize(emas.serialize()), HistoricalQueuesTest::emaFields));
	}

	@Test
	void serializeToFillsAPacketThatReplicates()
	{
		HistoricalSecondEMAs emas = HistoricalSecondEMAs.create();
		emas.add(ema(3000, true));
		emas.add(ema(4000, false));
		com.neeve.pkt.PktPacket packet = new com.neeve.pkt.PktPacket();
		// serializeTo writes into the caller's packet and returns the body length; the same packet
		// is then replicated below.
		int length = emas.serializeTo(packet);
		assertEquals(packet.getBody().getBuffer().getLength(), length);
		assertEquals(List.of(FULL_EMA, PARTIAL_EMA), drain(HistoricalSecondEMAs.create().deserialize(packet), HistoricalQueuesTest::emaFields));
	}

	@Test
	void replicationRefusesAnUnknownEntryType()
	{
		com.neeve.pkt.PktPacket packet = new com.neeve.pkt.PktPacket();
		// A body with count 1 and entry type 1001, which no case in
		// StateFactory.createQueueElement maps; only 1007 and 1008 are mapped.
		packet.getBody().putInt(1);
		packet.getBody().putInt(1001);
		// The unknown type id surfaces as IllegalArgumentException rather than as an empty or
		// partial queue.
		assertThrows(IllegalArgumentException.class, () -> HistoricalSecondSMAs.create().deserialize(packet));
	}

	@Test
	void rendersAsJsonAndText() throws Exception
	{
		HistoricalMinuteSMAs queue = HistoricalMinuteSMAs.create();
		queue.add(sma(1000, true));
		// The no-argument form renders an empty object even with an entry queued, so entries do
		// not appear in the JSON.
		assertEquals("{}", queue.toJsonString());
		com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
		com.fasterxml.jackson.databind.JsonNode named = mapper.readTree(queue.toJsonString(true, "meta", "payload"));
		assertEquals(2, named.size());
		// The metadata carries the queue's own type id, 1002 for the minute SMA queue, not the
		// entry type 1007.
		assertEquals(1002, named.get("meta").get("typeId").asInt());
		assertEquals(mapper.createObjectNode(), named.get("payload"));
		com.fasterxml.jackson.databind.JsonNode unnamed = mapper.readTree(queue.toJsonString(true, null, null));
		// With null names the same parts appear under "metadata" and "data".
		assertEquals(named.get("meta"), unnamed.get("metadata"));
		assertEquals(named.get("payload"), unnamed.get("data"));
		// The text is the class name with the reference key and size in brackets, followed by the
		// empty JSON object.
		assertTrue(queue.toString().matches("HistoricalMinuteSMAs \\[referenceKey=[-0-9a-f]+, size=1\\] \\{\\}"), queue.toString());
	}

	@Test
	void jsonIsIndentedWhileNvIndentJsonIsTrue() throws Exception
	{
		HistoricalSecondEMAs queue = HistoricalSecondEMAs.create();
		// Setting the property before the call turns on indentation, which shows up as a line
		// break in the output.
		System.setProperty("nv.indent.json", "true");
		try
		{
			String indented = queue.toJsonString(true, null, null);
			assertTrue(indented.contains("\n"));
			assertEquals(2, new com.fasterxml.jackson.databind.ObjectMapper().readTree(indented).size());
		}
		finally
		{
			// Clearing in finally keeps the property from leaking into other tests even when an
			// assertion fails.
			System.clearProperty("nv.indent.json");
		}
		// With the property gone the same call is compact again, so the setting is read on each
		// call.
		assertFalse(queue.toJsonString(true, null, null).contains("\n"));
	}

	private static HistoricalSMA sma(long timestamp, boolean full)
	{
		HistoricalSMA entry = HistoricalSMA.create();
		entry.setTimestamp(timestamp);
		entry.setPrice(10.5);
		entry.setMacd(0.25);
		entry.setCrossover(MACrossOver.Bullish);
		entry.setSlowLine(line(26, 10.0));
		// Lending the fast line exercises lendFastLine alongside setSlowLine; both keep the
		// reference as given.
		entry.lendFastLine(line(12, 11.0));
		if(!full)
		{
			// Partial entries are built by setting and then clearing, so each clear must both
			// reset the flag and null or zero the value.
			entry.clearMacd();
			entry.clearCrossover();
			entry.clearFastLine();
		}
		return entry;
	}

	private static HistoricalEMA ema(long timestamp, boolean full)
	{
		HistoricalEMA entry = HistoricalEMA.create();
		entry.setTimestamp(timestamp);
		entry.setPrice(20.5);
		entry.setMacd(-0.5);
		entry.setZeroCrossover(MACrossOver.Bullish);
		entry.setSignalCrossover(MACrossOver.Bearish);
		entry.setZeroLineCrossover(MACrossOver.Bullish);
		entry.setSlowLine(line(26, 20.0));
		entry.setFastLine(line(12, 21.0));
		// The signal line is lent, and in the partial shape it is cleared afterwards.
		entry.lendSignalLine(line(9, -0.25));
		if(!full)
		{
			// Clearing price leaves hasPrice false and getPrice at 0.0, which PARTIAL_EMA expects.
			entry.clearPrice();
			entry.clearSignalCrossover();
			entry.clearSignalLine();
		}
		return entry;
	}

	private static MALine line(int period, double value)
	{
		MALine line = MALine.create();
		line.setPeriod(period);
		line.setValue(value);
		return line;
	}

	private static String text(MALine line)
	{
		// Null for an absent line lets field lists compare equal to the null in the expected
		// constants.
		return line == null ? null : line.getPeriod() + "@" + line.getValue();
	}

	private static List<Object> smaFields(HistoricalSMA e)
	{
		return Arrays.asList(e.hasTimestamp(), e.getTimestamp(), e.hasPrice(), e.getPrice(), e.hasMacd(), e.getMacd(), e.hasCrossover(), e.getCrossover(), e.hasSlowLine(), text(e.getSlowLine()), e.hasFastLine(), text(e.getFastLine()));
	}

	private static List<Object> emaFields(HistoricalEMA e)
	{
		return Arrays.asList(e.hasTimestamp(), e.getTimestamp(), e.hasPrice(), e.getPrice(), e.hasMacd(), e.getMacd(), e.hasZeroCrossover(), e.getZeroCrossover(), e.hasSignalCrossover(), e.getSignalCrossover(), e.hasZeroLineCrossover(), e.getZeroLineCrossover(), e.hasSlowLine(), text(e.getSlowLine()), e.hasFastLine(), text(e.getFastLine()), e.hasSignalLine(), text(e.getSignalLine()));
	}

	/** Polls the queue empty, oldest first, as the fields of each entry. */
	private static <T> List<List<Object>> drain(com.neeve.rog.IRogQueue<T> queue, java.util.function.Function<T, List<Object>> fields)
	{
		List<List<Object>> entries = new java.util.ArrayList<List<Object>>();
		// Stops at the first null, which poll returns once the queue is empty.
		for(T entry = queue.poll(); entry != null; entry = queue.poll())
		{
			entries.add(fields.apply(entry));
		}
		return entries;
	}
}
