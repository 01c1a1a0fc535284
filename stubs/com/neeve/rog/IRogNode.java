// Stand-in for the com.neeve host runtime: a node of the state model.
package com.neeve.rog;

public interface IRogNode
{
}
