package com.ellevo.bluelock.util;

import java.util.HashMap;

/**
 * Number values of the protocol looked up by name (BleCommandBuilder reads them as Integer).
 */
final class ValueMap extends HashMap<String, Integer> {
}
