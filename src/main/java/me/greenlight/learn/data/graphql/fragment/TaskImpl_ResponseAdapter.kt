package me.greenlight.learn.data.graphql.fragment

import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// @generated

object TaskImpl_ResponseAdapter {

  object Task : Adapter<me.greenlight.learn.data.graphql.fragment.Task> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): me.greenlight.learn.data.graphql.fragment.Task {
      var lessonId: String? = null
      var name: String? = null
      var criteriaDescription: String? = null
      var minStars: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> lessonId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> criteriaDescription = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> minStars = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return me.greenlight.learn.data.graphql.fragment.Task(
        lessonId = lessonId!!,
        name = name,
        criteriaDescription = criteriaDescription!!,
        minStars = minStars
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: me.greenlight.learn.data.graphql.fragment.Task) {
      writer.name("lessonId")
      StringAdapter.toJson(writer, customScalarAdapters, value.lessonId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("criteriaDescription")
      StringAdapter.toJson(writer, customScalarAdapters, value.criteriaDescription)
      writer.name("minStars")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minStars)
    }

    val RESPONSE_NAMES = listOf("lessonId", "name", "criteriaDescription", "minStars")
  }
}
