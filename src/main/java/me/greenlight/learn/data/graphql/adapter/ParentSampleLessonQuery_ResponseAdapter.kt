/*
 * Converts the JSON response of the parent sample lesson query to and from its Kotlin classes
 * using Apollo's streaming reader and writer. Data reads the one top-level field and hands its
 * object to ParentSampleLesson. That adapter reads __typename, then rewinds so the lesson fragment
 * adapter can parse the same object again. Writing mirrors this: the typename goes first, then the
 * fragment adapter adds its own fields to the same object.
 */
package me.greenlight.learn.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import me.greenlight.learn.data.graphql.ParentSampleLessonQuery
import me.greenlight.learn.data.graphql.fragment.LessonImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "ClassName")
public object ParentSampleLessonQuery_ResponseAdapter {
  public object Data : Adapter<ParentSampleLessonQuery.Data> {
    /** All response names */
    public val RESPONSE_NAMES: List<String> = listOf(
        "parentSampleLesson",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ParentSampleLessonQuery.Data {
      // Stays null when the field is missing or null; selectName returns an index into
      // RESPONSE_NAMES, and any other result ends the loop.
      var parentSampleLesson: ParentSampleLessonQuery.ParentSampleLesson? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Passing true buffers the whole object, which is what lets ParentSampleLesson call
          // rewind on the reader afterwards.
          0 -> parentSampleLesson =
              ParentSampleLesson.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ParentSampleLessonQuery.Data(
        parentSampleLesson = parentSampleLesson
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ParentSampleLessonQuery.Data,
    ) {
      writer.name("parentSampleLesson")
      // A null value is written as JSON null under the field name.
      ParentSampleLesson.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.parentSampleLesson)
    }
  }

  public object ParentSampleLesson : Adapter<ParentSampleLessonQuery.ParentSampleLesson> {
    /** All response names */
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ParentSampleLessonQuery.ParentSampleLesson {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reading __typename here is what moves the reader partway through the object before the
          // rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The fragment adapter sees every field of the object again, including __typename.
      LessonImpl_ResponseAdapter.Lesson.fromJson(reader, customScalarAdapters).let {
        // The non-null assertion throws if the response object had no __typename.
        return ParentSampleLessonQuery.ParentSampleLesson(
          __typename = __typename!!,
          lesson = it
        )
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ParentSampleLessonQuery.ParentSampleLesson,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields go into the same object after __typename; the object wrapper from obj
      // opens and closes it.
      LessonImpl_ResponseAdapter.Lesson.toJson(writer, customScalarAdapters, value.lesson)
    }
  }
}
