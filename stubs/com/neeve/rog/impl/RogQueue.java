// Stand-in for the com.neeve host runtime: the base of the generated queue classes. It keeps the
// entries in memory, oldest first, and writes them to and reads them from a store image.
package com.neeve.rog.impl;

public abstract class RogQueue<T extends com.neeve.rog.IRogQueueElement> implements com.neeve.rog.IRogQueue<T>, com.neeve.ods.IStoreObject
{
	private final short vfid;
	private final short ofid;
	private final short typeId;
	private final com.eaio.uuid.UUID referenceKey;
	// The last constructor argument, kept as given; this stand-in gives it no meaning.
	private final boolean flag;
	private final java.util.ArrayDeque<T> entries = new java.util.ArrayDeque<T>();

	protected RogQueue(short vfid, short ofid, short typeId, com.eaio.uuid.UUID referenceKey, boolean flag)
	{
		this.vfid = vfid;
		this.ofid = ofid;
		this.typeId = typeId;
		this.referenceKey = referenceKey;
		this.flag = flag;
	}

	@Override
	public final void add(T entry)
	{
		entries.add(entry);
	}

	@Override
	public final T poll()
	{
		return entries.poll();
	}

	@Override
	public final int size()
	{
		return entries.size();
	}

	/** The ids and the reference key that the queue was made with, as a JSON object. */
	protected final String metadataToJsonString()
	{
		return "{\"vfid\":" + vfid + ", \"ofid\":" + ofid + ", \"typeId\":" + typeId + ", \"referenceKey\":\"" + referenceKey + "\"}";
	}

	@Override
	public String toString()
	{
		return getClass().getSimpleName() + " [referenceKey=" + referenceKey + ", size=" + entries.size() + "]";
	}

	/** A new packet holding the entry count, then each entry's type id and own encoding. */
	protected final com.neeve.pkt.PktPacket serializeForStoreCommit()
	{
		com.neeve.pkt.PktPacket packet = new com.neeve.pkt.PktPacket();
		com.neeve.pkt.PktBody body = packet.getBody();
		body.putInt(entries.size());
		for(T entry : entries)
		{
			body.putInt(entry.getClass().getAnnotation(com.neeve.adm.runtime.annotations.AdmFactoryInfo.class).typeId());
			entry.serializeTo(body);
		}
		return packet;
	}

	/** Replaces the entries with those of the packet, each created through this class's factory. */
	@SuppressWarnings("unchecked")
	protected final void deserializeFromStoreReplicationOrInit(com.neeve.pkt.PktPacket packet)
	{
		com.neeve.rog.IRogFactory factory;
		try
		{
			factory = (com.neeve.rog.IRogFactory)getClass().getAnnotation(com.neeve.adm.runtime.annotations.AdmFactoryInfo.class).factoryClass().getDeclaredConstructor().newInstance();
		}
		catch(ReflectiveOperationException ex)
		{
			throw new IllegalStateException(ex);
		}
		com.neeve.pkt.PktBody body = packet.getBody();
		body.rewind();
		java.util.ArrayDeque<T> read = new java.util.ArrayDeque<T>();
		for(int count = body.getInt(); count > 0; count--)
		{
			T entry = (T)factory.createQueueElement(body.getInt());
			entry.deserializeFrom(body);
			read.add(entry);
		}
		entries.clear();
		entries.addAll(read);
	}
}
