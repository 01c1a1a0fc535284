// Stand-in for the com.neeve host runtime: the memory statistics that state classes report
// allocations to. Nothing reads them here, so it keeps none.
package com.neeve.memory;

public final class MemoryStats
{
	public enum EntityType
	{
		Collection
	}

	private static final MemoryStats instance = new MemoryStats();

	public static MemoryStats getInstance()
	{
		return instance;
	}

	public void onEntityAllocated(Class<?> type, EntityType entityType, boolean pooled)
	{
	}
}
