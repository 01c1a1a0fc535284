// Stand-in for the com.neeve host runtime: an object that renders itself as JSON.
package com.neeve.rog;

public interface IRogJsonizable
{
	String toJsonString(boolean standalone, String metadata, String payload);
	String toJsonString();
}
