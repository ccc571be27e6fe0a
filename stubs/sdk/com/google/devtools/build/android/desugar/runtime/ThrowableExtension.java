/*
 * Stand-in for the desugar runtime's ThrowableExtension
 * (com.google.devtools.build.android.desugar.runtime), a build tool's internal class that no
 * registry serves. Only the member the app calls.
 */
package com.google.devtools.build.android.desugar.runtime;

/** Throwable methods for old Android versions. */
public final class ThrowableExtension {

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
