/*
 * Converts the LessonWithCompletion fragment between JSON and its Kotlin data classes, with one
 * adapter object per class. The outer adapter reads the lesson and completion objects by handing
 * them to the Lesson and Completion adapters. Each of those is wrapped with obj() so the nested
 * braces are consumed, and Completion is also wrapped with nullable() so a JSON null yields null.
 * Each fromJson fills nullable locals in whatever order the fields arrive, then builds the object,
 * throwing through !! if a required field never appeared. Each toJson writes field names and
 * values only, so the caller must already have opened the enclosing object.
 */
package me.greenlight.learn.data.graphql.fragment

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.util.Date
import me.greenlight.learn.data.graphql.DateTimeAdapter

/**
 * Fragment adapter
 *
 */
public object LessonWithCompletionImpl_ResponseAdapter {

  /**
   * @see [me.greenlight.learn.data.graphql.fragment.LessonWithCompletion]
   */
  public object LessonWithCompletion :
      Adapter<me.greenlight.learn.data.graphql.fragment.LessonWithCompletion> {
    /**
     * The position of a name in this list is the index selectName returns, so this list must stay
     * in step with the when branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("lesson", "completion")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        me.greenlight.learn.data.graphql.fragment.LessonWithCompletion {
      var lesson: me.greenlight.learn.data.graphql.fragment.LessonWithCompletion.Lesson? = null
      var completion: me.greenlight.learn.data.graphql.fragment.LessonWithCompletion.Completion? = null
      while (true) {
        // A result outside 0 and 1 ends the loop, and a field that never arrived keeps its null
        // start value.
        when (reader.selectName(RESPONSE_NAMES)) {
          // lesson is a nested JSON object, so obj() reads its braces around the Lesson adapter's
          // field loop.
          0 -> lesson = Lesson.obj().fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null for completion come back as null instead of reaching the
          // Completion adapter.
          1 -> completion = Completion.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // lesson is required: if the response lacked it, !! throws a NullPointerException here.
      return me.greenlight.learn.data.graphql.fragment.LessonWithCompletion(
          lesson = lesson!!,
          completion = completion
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: me.greenlight.learn.data.graphql.fragment.LessonWithCompletion,
    ) {
      // Names are written in a fixed order, lesson and then completion, and completion is written
      // even when its value is null.
      writer.name("lesson")
      Lesson.obj().toJson(writer, customScalarAdapters, value.lesson)
      writer.name("completion")
      Completion.obj().nullable().toJson(writer, customScalarAdapters, value.completion)
    }
  }

  /**
   * @see [me.greenlight.learn.data.graphql.fragment.LessonWithCompletion.Lesson]
   */
  public object Lesson :
      Adapter<me.greenlight.learn.data.graphql.fragment.LessonWithCompletion.Lesson> {
    /**
     * Indices 0 to 4 map to the branches in fromJson; thumbnail, video and description may be
     * absent or null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "thumbnail", "video",
        "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        me.greenlight.learn.data.graphql.fragment.LessonWithCompletion.Lesson {
      var id: String? = null
      var title: String? = null
      var thumbnail: String? = null
      var video: String? = null
      var description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id and title use StringAdapter, which expects a non-null string, while the last three
          // fields use the nullable variant.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> thumbnail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> video = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id and title are checked with !!, so a missing thumbnail, video or description simply
      // stays null.
      return me.greenlight.learn.data.graphql.fragment.LessonWithCompletion.Lesson(
          id = id!!,
          title = title!!,
          thumbnail = thumbnail,
          video = video,
          description = description
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: me.greenlight.learn.data.graphql.fragment.LessonWithCompletion.Lesson,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("thumbnail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnail)
      writer.name("video")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.video)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * @see [me.greenlight.learn.data.graphql.fragment.LessonWithCompletion.Completion]
   */
  public object Completion :
      Adapter<me.greenlight.learn.data.graphql.fragment.LessonWithCompletion.Completion> {
    public val RESPONSE_NAMES: List<String> = listOf("lessonId", "completedDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        me.greenlight.learn.data.graphql.fragment.LessonWithCompletion.Completion {
      var lessonId: String? = null
      var completedDate: Date? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> lessonId = StringAdapter.fromJson(reader, customScalarAdapters)
          // completedDate is converted into a Date by DateTimeAdapter rather than kept as a plain
          // string.
          1 -> completedDate = DateTimeAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required, so a completion object lacking either one fails here with a
      // NullPointerException.
      return me.greenlight.learn.data.graphql.fragment.LessonWithCompletion.Completion(
          lessonId = lessonId!!,
          completedDate = completedDate!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: me.greenlight.learn.data.graphql.fragment.LessonWithCompletion.Completion,
    ) {
      writer.name("lessonId")
      StringAdapter.toJson(writer, customScalarAdapters, value.lessonId)
      writer.name("completedDate")
      // Writes the Date back through DateTimeAdapter, the same adapter that parses it in fromJson.
      DateTimeAdapter.toJson(writer, customScalarAdapters, value.completedDate)
    }
  }
}
