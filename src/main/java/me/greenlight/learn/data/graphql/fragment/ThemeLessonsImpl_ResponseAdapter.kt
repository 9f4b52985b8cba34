/*
 * Converts between JSON and the ThemeLessons fragment model, with one nested adapter object for
 * each level. ThemeLessons reads a theme and a list of Lesson entries, each Lesson wraps a Lesson1
 * and an optional Completion, and each Lesson1 holds optional Quest entries. Each fromJson
 * collects fields with selectName into local nullable variables until no listed name remains, then
 * builds the model and asserts non-null on the required fields. Each toJson writes the same names
 * in the same order. obj() opens and closes the surrounding JSON object, so these adapters handle
 * only the fields inside it.
 */
package me.greenlight.learn.data.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ThemeLessonsImpl_ResponseAdapter {
  object ThemeLessons : Adapter<me.greenlight.learn.data.graphql.fragment.ThemeLessons> {
    /**
     * Order matters here because selectName returns the position of the matched name in this list,
     * and the when branches in fromJson key on those positions.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "theme",
        "lessons"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        me.greenlight.learn.data.graphql.fragment.ThemeLessons {
      var _theme: String? = null
      var _lessons: List<me.greenlight.learn.data.graphql.fragment.ThemeLessons.Lesson>? = null
      while (true) {
        // The loop ends as soon as selectName yields a value that matches no branch, which the
        // else branch turns into a break.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _theme = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads each element as a JSON object, list() reads the array, and nullable()
          // accepts a JSON null for the whole list, so lessons may be null but its elements may
          // not.
          1 -> _lessons = Lesson.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response had no theme, _theme is still null and the !! throws a
      // NullPointerException, while an absent lessons field simply stays null.
      return me.greenlight.learn.data.graphql.fragment.ThemeLessons(
          theme = _theme!!,
          lessons = _lessons
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: me.greenlight.learn.data.graphql.fragment.ThemeLessons
    ) {
      writer.name("theme")
      StringAdapter.toJson(writer, customScalarAdapters, value.theme)
      writer.name("lessons")
      // The adapter chain mirrors the one used for reading, so a null lessons value is written as
      // JSON null.
      Lesson.obj().list().nullable().toJson(writer, customScalarAdapters, value.lessons)
    }
  }

  object Lesson : Adapter<me.greenlight.learn.data.graphql.fragment.ThemeLessons.Lesson> {
    val RESPONSE_NAMES: List<String> = listOf(
        "lesson",
        "completion"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        me.greenlight.learn.data.graphql.fragment.ThemeLessons.Lesson {
      var _lesson: me.greenlight.learn.data.graphql.fragment.ThemeLessons.Lesson1? = null
      var _completion: me.greenlight.learn.data.graphql.fragment.ThemeLessons.Completion? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // lesson has no nullable() wrapper, so a JSON null for it is rejected, while completion
          // may be null or absent.
          0 -> _lesson = Lesson1.obj().fromJson(reader, customScalarAdapters)
          1 -> _completion = Completion.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return me.greenlight.learn.data.graphql.fragment.ThemeLessons.Lesson(
          lesson = _lesson!!,
          completion = _completion
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: me.greenlight.learn.data.graphql.fragment.ThemeLessons.Lesson
    ) {
      writer.name("lesson")
      Lesson1.obj().toJson(writer, customScalarAdapters, value.lesson)
      writer.name("completion")
      Completion.obj().nullable().toJson(writer, customScalarAdapters, value.completion)
    }
  }

  object Lesson1 : Adapter<me.greenlight.learn.data.graphql.fragment.ThemeLessons.Lesson1> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "title",
        "thumbnail",
        "xps",
        "coins",
        "quests"
    )

    /**
     * id and title are required, and the other four fields are optional. For example,
     * {"id":"a","title":"t"} yields a Lesson1 with thumbnail, xps, coins and quests all null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        me.greenlight.learn.data.graphql.fragment.ThemeLessons.Lesson1 {
      var _id: String? = null
      var _title: String? = null
      var _thumbnail: String? = null
      var _xps: Int? = null
      var _coins: Int? = null
      var _quests: List<me.greenlight.learn.data.graphql.fragment.ThemeLessons.Quest>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _thumbnail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _xps = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _coins = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each quest object, which is what lets Quest.fromJson call rewind and
          // read the same object a second time.
          5 -> _quests = Quest.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return me.greenlight.learn.data.graphql.fragment.ThemeLessons.Lesson1(
          id = _id!!,
          title = _title!!,
          thumbnail = _thumbnail,
          xps = _xps,
          coins = _coins,
          quests = _quests
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: me.greenlight.learn.data.graphql.fragment.ThemeLessons.Lesson1
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("thumbnail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnail)
      writer.name("xps")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.xps)
      writer.name("coins")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.coins)
      writer.name("quests")
      Quest.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.quests)
    }
  }

  object Quest : Adapter<me.greenlight.learn.data.graphql.fragment.ThemeLessons.Quest> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    /**
     * The first pass reads only __typename and leaves every other field for the fragment adapter
     * that runs after the rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        me.greenlight.learn.data.graphql.fragment.ThemeLessons.Quest {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Go back to the start of the object so the fragment adapter can read it too
      reader.rewind()
      // The whole quest object, __typename included, is parsed again here, and the result is kept
      // as the nested quest value.
      val _quest = QuestImpl_ResponseAdapter.Quest.fromJson(reader, customScalarAdapters)
      return me.greenlight.learn.data.graphql.fragment.ThemeLessons.Quest(
          __typename = __typename!!,
          quest = _quest
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: me.greenlight.learn.data.graphql.fragment.ThemeLessons.Quest
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The same writer is passed on, so the fragment's fields land in the same JSON object right
      // after __typename and produce one flat object rather than a nested quest key.
      QuestImpl_ResponseAdapter.Quest.toJson(writer, customScalarAdapters, value.quest)
    }
  }

  object Completion : Adapter<me.greenlight.learn.data.graphql.fragment.ThemeLessons.Completion> {
    val RESPONSE_NAMES: List<String> = listOf(
        "successRatio",
        "stars"
    )

    /**
     * Both fields are required, and DoubleAdapter and IntAdapter do not accept null. For example,
     * {"successRatio":0.75,"stars":2} gives Completion(successRatio = 0.75, stars = 2), while a
     * missing stars makes the !! below throw.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        me.greenlight.learn.data.graphql.fragment.ThemeLessons.Completion {
      var _successRatio: Double? = null
      var _stars: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _successRatio = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _stars = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return me.greenlight.learn.data.graphql.fragment.ThemeLessons.Completion(
          successRatio = _successRatio!!,
          stars = _stars!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: me.greenlight.learn.data.graphql.fragment.ThemeLessons.Completion
    ) {
      // successRatio is written before stars, the same order as RESPONSE_NAMES, although fromJson
      // accepts the two fields in either order.
      writer.name("successRatio")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.successRatio)
      writer.name("stars")
      IntAdapter.toJson(writer, customScalarAdapters, value.stars)
    }
  }
}
