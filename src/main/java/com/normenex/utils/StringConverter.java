package com.normenex.utils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for String fields. A null String is written as "" rather than null, so with
 * serializeNulls every String field appears as text. Reading keeps a JSON null as null, and a
 * number or boolean read into a String field keeps its text.
 */
public class StringConverter extends TypeAdapter<String> {

    @Override
    public void write(JsonWriter out, String value) throws IOException {
        // A null value comes back as "" after a round trip.
        out.value(value == null ? "" : value);
    }

    @Override
    public String read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // nextString accepts numbers but throws on booleans, so booleans are converted here.
        if (token == JsonToken.BOOLEAN) {
            return Boolean.toString(in.nextBoolean());
        }
        // An object or array read into a String field still throws.
        return in.nextString();
    }
}
