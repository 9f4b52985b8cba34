/*
 * Converts the data of the subject-selected query between JSON and its Kotlin model. Data reads an
 * optional array of subject lessons. Each element goes through SubjectLesson, which takes
 * __typename and then rewinds so the theme lessons fragment adapter can read the same object. The
 * elements are wrapped with obj(true) so each one is buffered and can be replayed.
 */
package me.greenlight.learn.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import me.greenlight.learn.data.graphql.OnSubjectSelectedQuery
import me.greenlight.learn.data.graphql.fragment.ThemeLessonsImpl_ResponseAdapter

public object OnSubjectSelectedQuery_ResponseAdapter {
  public object Data : Adapter<OnSubjectSelectedQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "subjectLessons"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnSubjectSelectedQuery.Data {
      var _subjectLessons: List<OnSubjectSelectedQuery.SubjectLesson>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers read inside out: each element is a buffered object that may not be null,
          // the array holds no null entries, and the whole field may be null or absent.
          0 -> _subjectLessons =
              SubjectLesson.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return OnSubjectSelectedQuery.Data(
        subjectLessons = _subjectLessons
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnSubjectSelectedQuery.Data
    ) {
      writer.name("subjectLessons")
      SubjectLesson.obj(true).list().nullable().toJson(writer,
          customScalarAdapters, value.subjectLessons)
    }
  }

  public object SubjectLesson : Adapter<OnSubjectSelectedQuery.SubjectLesson> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnSubjectSelectedQuery.SubjectLesson {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      // The fragment adapter reads the full object again, __typename included, and its result is
      // kept next to the typename.
      val _themeLessons = ThemeLessonsImpl_ResponseAdapter.ThemeLessons.fromJson(reader,
          customScalarAdapters)

      // __typename is required, so a missing one throws a NullPointerException at !!.
      return OnSubjectSelectedQuery.SubjectLesson(
        __typename = __typename!!,
        themeLessons = _themeLessons
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnSubjectSelectedQuery.SubjectLesson
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object after __typename, with no key
      // of their own.
      ThemeLessonsImpl_ResponseAdapter.ThemeLessons.toJson(writer, customScalarAdapters,
          value.themeLessons)
    }
  }
}
