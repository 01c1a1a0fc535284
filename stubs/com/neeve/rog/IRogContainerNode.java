// Stand-in for the com.neeve host runtime: a node that holds other nodes.
package com.neeve.rog;

public interface IRogContainerNode extends IRogNode
{
}
