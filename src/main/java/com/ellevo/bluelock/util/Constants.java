package com.ellevo.bluelock.util;

/**
 * Not instantiable; holds only the builder's switches.
 */
final class Constants {

    // Turns on the builder's debug log
    static final boolean DEBUGGABLE = false;

    private Constants() {
    }
}
