package me.greenlight.learn.data.graphql.fragment

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

// @generated

object SubjectImpl_ResponseAdapter {

  object Selector : Adapter<me.greenlight.learn.data.graphql.fragment.Subject.Selector> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): me.greenlight.learn.data.graphql.fragment.Subject.Selector {
      var image: String? = null
      var selectedBackgroundColor: String? = null
      var selectedTextColor: String? = null
      var unselectedBackgroundColor: String? = null
      var unselectedTextColor: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> selectedBackgroundColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> selectedTextColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> unselectedBackgroundColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> unselectedTextColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return me.greenlight.learn.data.graphql.fragment.Subject.Selector(
        image = image,
        selectedBackgroundColor = selectedBackgroundColor,
        selectedTextColor = selectedTextColor,
        unselectedBackgroundColor = unselectedBackgroundColor,
        unselectedTextColor = unselectedTextColor
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: me.greenlight.learn.data.graphql.fragment.Subject.Selector) {
      writer.name("image")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("selectedBackgroundColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.selectedBackgroundColor)
      writer.name("selectedTextColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.selectedTextColor)
      writer.name("unselectedBackgroundColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.unselectedBackgroundColor)
      writer.name("unselectedTextColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.unselectedTextColor)
    }

    val RESPONSE_NAMES = listOf("image", "selectedBackgroundColor", "selectedTextColor", "unselectedBackgroundColor", "unselectedTextColor")
  }

  object Subject : Adapter<me.greenlight.learn.data.graphql.fragment.Subject> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): me.greenlight.learn.data.graphql.fragment.Subject {
      var id: String? = null
      var name: String? = null
      var selector: me.greenlight.learn.data.graphql.fragment.Subject.Selector? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> selector = Selector.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return me.greenlight.learn.data.graphql.fragment.Subject(
        id = id!!,
        name = name,
        selector = selector!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: me.greenlight.learn.data.graphql.fragment.Subject) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("selector")
      Selector.obj().toJson(writer, customScalarAdapters, value.selector)
    }

    val RESPONSE_NAMES = listOf("id", "name", "selector")
  }
}
