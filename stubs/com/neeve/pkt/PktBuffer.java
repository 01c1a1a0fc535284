// Stand-in for the com.neeve host runtime: the bytes written to a packet body.
package com.neeve.pkt;

public final class PktBuffer
{
	java.nio.ByteBuffer bytes = java.nio.ByteBuffer.allocate(64);

	/** The number of bytes written. */
	public int getLength()
	{
		return bytes.position();
	}

	/** Returns the bytes with room for size more at their end. */
	java.nio.ByteBuffer reserve(int size)
	{
		if(bytes.remaining() < size)
		{
			java.nio.ByteBuffer larger = java.nio.ByteBuffer.allocate(2 * bytes.capacity() + size);
			larger.put(bytes.flip());
			bytes = larger;
		}
		return bytes;
	}
}
