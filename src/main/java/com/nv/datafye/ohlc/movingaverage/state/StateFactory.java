package com.nv.datafye.ohlc.movingaverage.state;

/**
 * Creates the state classes, whose constructors are package-private. The runtime also creates
 * queue entries through it by the type id in their @AdmFactoryInfo.
 */
public final class StateFactory implements com.neeve.rog.IRogFactory
{
	public static HistoricalSecondSMAs createHistoricalSecondSMAs()
	{
		return new HistoricalSecondSMAs(new com.eaio.uuid.UUID());
	}

	public static HistoricalMinuteSMAs createHistoricalMinuteSMAs()
	{
		return new HistoricalMinuteSMAs(new com.eaio.uuid.UUID());
	}

	public static HistoricalSecondEMAs createHistoricalSecondEMAs()
	{
		return new HistoricalSecondEMAs(new com.eaio.uuid.UUID());
	}

	public static HistoricalSMA createHistoricalSMA()
	{
		return new HistoricalSMA();
	}

	public static HistoricalEMA createHistoricalEMA()
	{
		return new HistoricalEMA();
	}

	@Override
	public final com.neeve.rog.IRogQueueElement createQueueElement(int typeId)
	{
		switch(typeId)
		{
			case 1007:
				return createHistoricalSMA();
			case 1008:
				return createHistoricalEMA();
			default:
				throw new IllegalArgumentException("No queue entry has type id " + typeId);
		}
	}

}
