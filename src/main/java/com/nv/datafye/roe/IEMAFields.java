package com.nv.datafye.roe;

/**
 * The fields of an exponential moving average entry. IHistoricalEMA declares every accessor itself.
 */
public interface IEMAFields
{

}
