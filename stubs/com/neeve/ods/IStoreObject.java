// Stand-in for the com.neeve host runtime: an object that is committed to and replicated from the
// store as a packet.
package com.neeve.ods;

public interface IStoreObject
{
	enum EncodingType
	{
		Quark
	}

	EncodingType getContentEncodingType();
	com.neeve.pkt.PktPacket serialize();
	int serializeTo(com.neeve.pkt.PktPacket packet);
	IStoreObject deserialize(com.neeve.pkt.PktPacket packet);
}
