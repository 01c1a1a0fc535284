// Stand-in for the com.neeve host runtime: names the factory and type id of a state class. Kept at
// run time, where RogQueue reads it to write and read entries.
package com.neeve.adm.runtime.annotations;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface AdmFactoryInfo
{
	Class<?> factoryClass();
	int vfid();
	int ofid();
	int typeId();
}
