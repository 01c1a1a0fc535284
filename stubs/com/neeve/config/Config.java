// Stand-in for the com.neeve host runtime: settings read from the system properties.
package com.neeve.config;

public final class Config
{
	private Config()
	{
	}

	/** Returns the system property key as a boolean, or def when it is unset. */
	public static boolean getValue(String key, boolean def)
	{
		String value = System.getProperty(key);
		return value == null ? def : Boolean.parseBoolean(value);
	}
}
