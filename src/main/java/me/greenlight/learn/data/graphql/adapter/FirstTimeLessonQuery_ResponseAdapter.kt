/*
 * Reads and writes the FirstTimeLesson query response, where firstTimeLesson holds its __typename
 * and the Lesson fragment's fields in one JSON object. FirstTimeLesson.fromJson first reads
 * __typename, then rewinds the reader. LessonImpl_ResponseAdapter.Lesson then reads the fragment
 * from that same object in a second pass. toJson writes both into one object in the same order.
 */
package me.greenlight.learn.data.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import me.greenlight.learn.data.graphql.FirstTimeLessonQuery
import me.greenlight.learn.data.graphql.fragment.LessonImpl_ResponseAdapter

public object FirstTimeLessonQuery_ResponseAdapter {
  public object FirstTimeLesson : Adapter<FirstTimeLessonQuery.FirstTimeLesson> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FirstTimeLessonQuery.FirstTimeLesson {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is picked up in this pass, and the loop ends on the first selectName
          // result other than 0.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object, so start it over
      reader.rewind()
      // The fragment adapter is called without obj(), so it reads from the object that the outer
      // obj(true) wrapper already opened.
      val _lesson = LessonImpl_ResponseAdapter.Lesson.fromJson(reader, customScalarAdapters)

      // __typename is required, so a missing key throws at the !!.
      return FirstTimeLessonQuery.FirstTimeLesson(
        __typename = __typename!!,
        lesson = _lesson
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FirstTimeLessonQuery.FirstTimeLesson,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written right after __typename in the same object, not under a
      // nested key.
      LessonImpl_ResponseAdapter.Lesson.toJson(writer, customScalarAdapters, value.lesson)
    }
  }

  public object Data : Adapter<FirstTimeLessonQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "firstTimeLesson"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FirstTimeLessonQuery.Data {
      var _firstTimeLesson: FirstTimeLessonQuery.FirstTimeLesson? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) asks for a buffered object, which is what allows the rewind in
          // FirstTimeLesson.fromJson. nullable() maps a JSON null to a null firstTimeLesson.
          0 -> _firstTimeLesson = (FirstTimeLesson.obj(true)).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FirstTimeLessonQuery.Data(
        firstTimeLesson = _firstTimeLesson
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FirstTimeLessonQuery.Data,
    ) {
      writer.name("firstTimeLesson")
      (FirstTimeLesson.obj(true)).nullable().toJson(writer, customScalarAdapters,
          value.firstTimeLesson)
    }
  }
}
