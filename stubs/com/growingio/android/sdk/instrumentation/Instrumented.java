/* Stand-in for GrowingIO's marker on classes its build plugin instrumented (analytics service, not rebuilt). */
package com.growingio.android.sdk.instrumentation;

public @interface Instrumented {
}
