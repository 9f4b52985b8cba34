/*
 * Converts an item fragment between JSON and the Item class, reading the two names in any order
 * and writing them back as value then text, without opening or closing the surrounding object.
 */
package me.greenlight.learn.data.graphql.fragment

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ItemImpl_ResponseAdapter {
  object Item : Adapter<me.greenlight.learn.data.graphql.fragment.Item> {
    val RESPONSE_NAMES: List<String> = listOf(
          "value",
          "text"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): me.greenlight.learn.data.graphql.fragment.Item {
      var value: String? = null
      var text: String? = null
      // The label makes the else branch leave the while loop; any selectName result other than 0
      // or 1 ends reading.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both fields are required, so a response missing "value" or "text" throws a
      // NullPointerException here.
      return me.greenlight.learn.data.graphql.fragment.Item(
        value = value!!,
        text = text!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: me.greenlight.learn.data.graphql.fragment.Item) {
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }
}
