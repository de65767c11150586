/*
 * A Gson TypeAdapter for String fields that reads a JSON null as an empty string, so parsed String
 * values are never null.
 */
package com.jaltatia.smbcloudsdk.util

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

internal class StringNullTypeAdapter : TypeAdapter<String>() {
    override fun write(writer: JsonWriter, value: String?) {
        // Writing passes the value through unchanged; Gson writes a null String as a JSON null.
        writer.value(value)
    }

    override fun read(reader: JsonReader): String {
        return if (reader.peek() == JsonToken.NULL) {
            // The null token must be consumed before returning, or the reader would stay stuck on
            // it.
            reader.nextNull()
            ""
        } else {
            reader.nextString()
        }
    }
}
