/*
 * Typed view of IRogQueue whose elements are HistoricalEMA entries; its body declares no further
 * operations.
 */
package com.nv.datafye.ohlc.movingaverage.state;

import com.neeve.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(
	compatLevel = "5.0.0", 
	admVersion = "nvx-rumi-adm v4.0 (build 525)", 
	date = "3/13/24, 3:21 PM", 
	buildInfo = "nvx-rumi-datafye-ohlc-movingaverage-1.1.0 (Rumi ADM Maven Plugin)"
)
public interface IHistoricalMinuteEMAs extends com.neeve.rog.IRogQueue<HistoricalEMA>
{

}
