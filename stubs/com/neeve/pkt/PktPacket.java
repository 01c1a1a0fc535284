// Stand-in for the com.neeve host runtime: a packet, whose body carries a store image.
package com.neeve.pkt;

public final class PktPacket
{
	private PktBody body = new PktBody();

	public PktBody getBody()
	{
		return body;
	}

	/** Releases the body; the packet is not used after this. */
	public void dispose()
	{
		body = null;
	}
}
