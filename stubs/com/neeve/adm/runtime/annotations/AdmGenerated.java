// Stand-in for the com.neeve host runtime: marks a generated class and what made it.
package com.neeve.adm.runtime.annotations;

public @interface AdmGenerated
{
	String encoding() default "";
	String compatLevel();
	String admVersion();
	String date();
	String buildInfo();
}
