// Stand-in for the com.neeve host runtime: an entry of a queue, which writes its own fields to a
// queue's store image and reads them back.
package com.neeve.rog;

public interface IRogQueueElement
{
	void serializeTo(com.neeve.pkt.PktBody body);
	void deserializeFrom(com.neeve.pkt.PktBody body);
}
