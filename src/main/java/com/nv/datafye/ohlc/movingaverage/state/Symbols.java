package com.nv.datafye.ohlc.movingaverage.state;

/**
 * The collection that IRepository.getSymbols() returns. Nothing in the model says what it holds.
 */
public final class Symbols
{

}
