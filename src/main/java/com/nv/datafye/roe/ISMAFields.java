package com.nv.datafye.roe;

/**
 * The fields of a simple moving average entry. IHistoricalSMA declares every accessor itself.
 */
public interface ISMAFields
{

}
