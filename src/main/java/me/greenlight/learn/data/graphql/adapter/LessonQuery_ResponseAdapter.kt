/*
 * Converts the JSON data of the lesson query to and from its Kotlin model, with one adapter object
 * for each nested JSON object. Data reads an optional top-level lesson. Its Lesson adapter reads
 * an inner lesson object and an optional completion result. The inner object is read twice: first
 * for __typename, then, after a rewind, by the shared lesson fragment adapter, which is why it is
 * wrapped with obj(true) so the reader can go back. Each fromJson gathers values in nullable
 * locals while selectName matches known keys, then builds the model, and each toJson writes the
 * same keys in list order.
 */
package me.greenlight.learn.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import me.greenlight.learn.data.graphql.LessonQuery
import me.greenlight.learn.data.graphql.fragment.LessonImpl_ResponseAdapter

public object LessonQuery_ResponseAdapter {
  public object Data : Adapter<LessonQuery.Data> {
    /**
     * Keys looked up by selectName, whose returned index is the branch number in fromJson, so
     * reordering this list means reordering the when branches too.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "lesson"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LessonQuery.Data {
      var _lesson: LessonQuery.Lesson? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() enters and leaves the JSON object, and nullable() lets a JSON null yield a null
          // lesson; if the key never appears, lesson also stays null.
          0 -> _lesson = Lesson.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LessonQuery.Data(
        lesson = _lesson
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LessonQuery.Data
    ) {
      writer.name("lesson")
      // Only the field is written here; a null lesson is written as JSON null through the
      // nullable() wrapper.
      Lesson.obj().nullable().toJson(writer, customScalarAdapters, value.lesson)
    }
  }

  public object Lesson : Adapter<LessonQuery.Lesson> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "lesson",
      "completion"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LessonQuery.Lesson {
      var _lesson: LessonQuery.Lesson1? = null
      var _completion: LessonQuery.Completion? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the inner object so that Lesson1.fromJson can rewind and replay its
          // fields for the fragment adapter.
          0 -> _lesson = Lesson1.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _completion = Completion.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // lesson is required, so if its key never appeared, !! throws a NullPointerException instead
      // of building a partial model; completion may stay null.
      return LessonQuery.Lesson(
        lesson = _lesson!!,
        completion = _completion
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LessonQuery.Lesson
    ) {
      writer.name("lesson")
      Lesson1.obj(true).toJson(writer, customScalarAdapters, value.lesson)

      writer.name("completion")
      Completion.obj().nullable().toJson(writer, customScalarAdapters,
          value.completion)
    }
  }

  public object Lesson1 : Adapter<LessonQuery.Lesson1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LessonQuery.Lesson1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      // The fragment adapter sees the whole object again, including __typename and any keys
      // skipped above, and its result is stored beside the typename.
      val _lesson = LessonImpl_ResponseAdapter.Lesson.fromJson(reader, customScalarAdapters)

      // A missing __typename fails here with a NullPointerException.
      return LessonQuery.Lesson1(
        __typename = __typename!!,
        lesson = _lesson
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LessonQuery.Lesson1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are appended into the same JSON object right after __typename, under
      // no key of their own, matching how fromJson read them from that one object.
      LessonImpl_ResponseAdapter.Lesson.toJson(writer, customScalarAdapters, value.lesson)
    }
  }

  public object Completion : Adapter<LessonQuery.Completion> {
    /**
     * The position in this list fixes the branch indices below, from lessonId at 0 to stars at 6.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "lessonId",
      "successRatio",
      "healthDemerit",
      "newHighScore",
      "earnedXps",
      "earnedCoins",
      "stars"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LessonQuery.Completion {
      var _lessonId: String? = null
      var _successRatio: Double? = null
      var _healthDemerit: Int? = null
      var _newHighScore: Boolean? = null
      var _earnedXps: Int? = null
      var _earnedCoins: Int? = null
      var _stars: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lessonId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _successRatio = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _healthDemerit = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _newHighScore = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _earnedXps = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _earnedCoins = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _stars = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All seven completion fields are required, so a response missing any of these keys throws
      // at the matching !!.
      return LessonQuery.Completion(
        lessonId = _lessonId!!,
        successRatio = _successRatio!!,
        healthDemerit = _healthDemerit!!,
        newHighScore = _newHighScore!!,
        earnedXps = _earnedXps!!,
        earnedCoins = _earnedCoins!!,
        stars = _stars!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LessonQuery.Completion
    ) {
      // Keys are written in the same order as RESPONSE_NAMES, so output from toJson can be read
      // back by fromJson into an equal set of values.
      writer.name("lessonId")
      StringAdapter.toJson(writer, customScalarAdapters, value.lessonId)

      writer.name("successRatio")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.successRatio)

      writer.name("healthDemerit")
      IntAdapter.toJson(writer, customScalarAdapters, value.healthDemerit)

      writer.name("newHighScore")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.newHighScore)

      writer.name("earnedXps")
      IntAdapter.toJson(writer, customScalarAdapters, value.earnedXps)

      writer.name("earnedCoins")
      IntAdapter.toJson(writer, customScalarAdapters, value.earnedCoins)

      writer.name("stars")
      IntAdapter.toJson(writer, customScalarAdapters, value.stars)
    }
  }
}
