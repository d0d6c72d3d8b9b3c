package com.ellevo.bluelock.util;

import java.util.HashMap;

/**
 * Text values of the protocol looked up by name.
 */
final class StringMap extends HashMap<String, String> {
}
