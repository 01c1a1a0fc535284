// Stand-in for the com.neeve host runtime: the factory that an @AdmFactoryInfo names, which creates
// a queue entry from the type id read in a store image.
package com.neeve.rog;

public interface IRogFactory
{
	IRogQueueElement createQueueElement(int typeId);
}
