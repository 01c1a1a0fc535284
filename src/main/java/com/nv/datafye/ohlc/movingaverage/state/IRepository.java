/*
 * Container node interface whose one declared accessor returns the Symbols object; it adds nothing
 * else to IRogContainerNode.
 */
package com.nv.datafye.ohlc.movingaverage.state;

import com.neeve.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(
	compatLevel = "5.0.0", 
	admVersion = "nvx-rumi-adm v4.0 (build 525)", 
	date = "3/13/24, 3:21 PM", 
	buildInfo = "nvx-rumi-datafye-ohlc-movingaverage-1.1.0 (Rumi ADM Maven Plugin)"
)
public interface IRepository extends com.neeve.rog.IRogContainerNode
{
	Symbols getSymbols();

}
