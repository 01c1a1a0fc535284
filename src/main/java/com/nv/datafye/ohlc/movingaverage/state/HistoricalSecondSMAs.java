/*
 * Queue of HistoricalSMA entries with type id 1001, built on RogQueue and using Quark encoding
 * with no fields of its own. StateFactory creates instances through create(), and each
 * construction is reported to a static MemoryStats instance. Serialization always starts from
 * serializeForStoreCommit, either returning that packet or copying it into a caller's packet.
 * deserialize fills the same object, and toJsonString turns the queue into Jackson output,
 * optionally wrapped with metadata.
 */
package com.nv.datafye.ohlc.movingaverage.state;

import com.neeve.adm.runtime.annotations.AdmFactoryInfo;
import com.neeve.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(
	encoding = "quark", 
	compatLevel = "5.0.0", 
	admVersion = "nvx-rumi-adm v4.0 (build 525)", 
	date = "3/13/24, 3:21 PM", 
	buildInfo = "nvx-rumi-datafye-ohlc-movingaverage-1.1.0 (Rumi ADM Maven Plugin)"
)
@AdmFactoryInfo(factoryClass=StateFactory.class, vfid=-100, ofid=-100, typeId=1001)
public final class HistoricalSecondSMAs extends com.neeve.rog.impl.RogQueue<HistoricalSMA> implements IHistoricalSecondSMAs, com.neeve.rog.IRogJsonizable
{

	HistoricalSecondSMAs(com.eaio.uuid.UUID referenceKey)
	{
		// The first and third short arguments repeat vfid (-100) and typeId (1001)
		// from @AdmFactoryInfo.
		super((short)-100, (short)0, (short)1001, referenceKey, true);
		// Records the allocation as a Collection entity in MemoryStats; the static field holding
		// it is set when the class loads, so it is ready here.
		_memstats.onEntityAllocated(HistoricalSecondSMAs.class, com.neeve.memory.MemoryStats.EntityType.Collection, false);
	}
	
	public static HistoricalSecondSMAs create()
	{
		// Goes through StateFactory, which gives the reference key to the package-private
		// constructor, so code outside the package never passes one.
		return StateFactory.createHistoricalSecondSMAs();
	}

	@Override
	public final com.neeve.ods.IStoreObject.EncodingType getContentEncodingType()
	{
		return com.neeve.ods.IStoreObject.EncodingType.Quark;
	}
	
	@Override
	public final com.neeve.pkt.PktPacket serialize()
	{
	    return serializeForStoreCommit();
	}

   	@Override
	public final int serializeTo(com.neeve.pkt.PktPacket packet)
	{
	    // The temporary packet exists only to be copied; the caller's packet gets its synced body
	    // and the return value is that body's byte length. The finally block disposes the
	    // temporary packet even if putFrom fails.
	    com.neeve.pkt.PktPacket taPacket = serializeForStoreCommit();
		try
		{
		    // Syncing first means the copy and the length read both see the same body state.
		    taPacket.getBody().sync();
		    packet.getBody().putFrom(taPacket.getBody());
		    return taPacket.getBody().getBuffer().getLength();
		}
		finally
		{
		    taPacket.dispose();
		}
	}

	@Override
	public final HistoricalSecondSMAs deserialize(com.neeve.pkt.PktPacket packet)
	{
		// The packet's state goes into this instance, which is returned for chaining, not into a
		// new object.
		deserializeFromStoreReplicationOrInit(packet);
		return this;
	}

	@Override
	public final String toJsonString(boolean standalone, String metadata, String payload)
	{
		com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
		// Read on every call with false as the default; it sets Jackson's INDENT_OUTPUT and picks
		// newline or space in the wrapper.
		boolean indentJson = com.neeve.config.Config.getValue("nv.indent.json", false);
		try
		{
			// Only annotated members are written because getter, field, setter and creator
			// auto-detection is off. An empty result does not throw, because FAIL_ON_EMPTY_BEANS
			// is disabled.
			mapper
				.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
				.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
				.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
				.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
				.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
				.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
				.configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
				.configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
				.configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indentJson);
				
			java.text.DateFormat df = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
			// Formatting dates in GMT keeps the output the same on any host's time zone.
			df.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
			mapper.setDateFormat(df);
			
			java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
			// When standalone is set, a prefix opens an object whose keys are "metadata" and
			// "data" unless the arguments give other names. The queue JSON then becomes the value
			// of the second key.
			if(standalone)
			{
				StringBuffer buf = new StringBuffer();
				buf.append("{\"").append(metadata == null ? "metadata" : metadata).append("\":");
				buf.append(metadataToJsonString() + ",");
				buf.append(indentJson ? "\n" : " ");
				buf.append("\"").append(payload == null ? "data" : payload).append("\":");
				buf.append(indentJson ? "\n" : " ");
				baos.write(buf.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if(standalone)
			{
				// Closes the object opened by the standalone prefix; it is skipped otherwise,
				// because no prefix was written.
				baos.write((indentJson ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
		}
		catch(Exception ex)
		{
			// RuntimeExceptions are rethrown as they are. Checked exceptions from writing or
			// encoding are wrapped, so callers see unchecked failures only.
			if(ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			throw new RuntimeException(ex);
		}
	}

	@Override
	public final String toJsonString()
	{
		// Plain output with no wrapper and no metadata.
		return toJsonString(false, null, null);
	}
	
	@Override
	public final String toString()
	{
		StringBuilder buffer = new StringBuilder();
		// The class has no fields of its own, so nothing goes between the braces.
		buffer.append(super.toString());
		buffer.append(" {");
		buffer.append("}");
		return buffer.toString();
	}

	private static final com.neeve.memory.MemoryStats _memstats = com.neeve.memory.MemoryStats.getInstance();

}
