// Stand-in for the com.neeve host runtime: a queue of entries, read back oldest first.
package com.neeve.rog;

public interface IRogQueue<T>
{
	void add(T entry);
	T poll();
	int size();
}
