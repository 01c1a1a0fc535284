// Stand-in for the com.neeve host runtime: a packet body. Puts append to its buffer; gets read from
// where rewind() last started them.
package com.neeve.pkt;

public final class PktBody
{
	private final PktBuffer buffer = new PktBuffer();
	private java.nio.ByteBuffer reader = java.nio.ByteBuffer.allocate(0);

	public PktBuffer getBuffer()
	{
		return buffer;
	}

	public void sync()
	{
		// Puts land in the buffer at once, so there is nothing to flush.
	}

	/** Appends the bytes of other's buffer. */
	public void putFrom(PktBody other)
	{
		buffer.reserve(other.buffer.getLength()).put(other.buffer.bytes.array(), 0, other.buffer.getLength());
	}

	public void putInt(int v)
	{
		buffer.reserve(4).putInt(v);
	}

	public void putLong(long v)
	{
		buffer.reserve(8).putLong(v);
	}

	public void putDouble(double v)
	{
		buffer.reserve(8).putDouble(v);
	}

	/** Starts the gets at the first byte written. */
	public void rewind()
	{
		reader = java.nio.ByteBuffer.wrap(buffer.bytes.array(), 0, buffer.getLength());
	}

	public int getInt()
	{
		return reader.getInt();
	}

	public long getLong()
	{
		return reader.getLong();
	}

	public double getDouble()
	{
		return reader.getDouble();
	}
}
