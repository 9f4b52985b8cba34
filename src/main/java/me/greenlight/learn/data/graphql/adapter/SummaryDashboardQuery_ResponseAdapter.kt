/*
 * Converts the SummaryDashboardQuery response between JSON and its Kotlin model, with one adapter
 * object per selection level. Data reads the two root fields and hands each nested object to its
 * adapter through the obj, list and nullable wrappers. Levels that carry a fragment read their own
 * fields, rewind the buffered reader and let the fragment adapter read the same object a second
 * time. Each toJson writes fields in the same order as its fromJson, and fragment fields go into
 * the object that is already open.
 */
package me.greenlight.learn.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import me.greenlight.learn.data.graphql.SummaryDashboardQuery
import me.greenlight.learn.data.graphql.fragment.LessonWithCompletionImpl_ResponseAdapter
import me.greenlight.learn.data.graphql.fragment.ProfileSummaryImpl_ResponseAdapter
import me.greenlight.learn.data.graphql.fragment.SummarySubjectImpl_ResponseAdapter

object SummaryDashboardQuery_ResponseAdapter {
  /**
   * Root adapter; both root fields are nullable, so an empty object yields Data with two nulls.
   */
  object Data : Adapter<SummaryDashboardQuery.Data> {
    /**
     * Order matters: selectName returns a position in this list, and the when branches are keyed
     * by that position.
     */
    val RESPONSE_NAMES: List<String> = listOf(
    "learnProfile",
    "lessonsHome",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SummaryDashboardQuery.Data {
      var _learnProfile: SummaryDashboardQuery.LearnProfile? = null
      var _lessonsHome: SummaryDashboardQuery.LessonsHome? = null
      // Fields can arrive in any order; any result other than a listed index ends the loop, so a
      // field that never appears keeps its null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the learnProfile object so that LearnProfile.fromJson can rewind it;
          // LessonsHome never rewinds and uses the unbuffered form.
          0 -> _learnProfile = LearnProfile.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _lessonsHome = LessonsHome.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SummaryDashboardQuery.Data(
        learnProfile = _learnProfile,
        lessonsHome = _lessonsHome
      )
    }

    /**
     * The obj wrappers open and close each nested object, so this only writes the names and
     * delegates the values, writing null where a field is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SummaryDashboardQuery.Data) {
      writer.name("learnProfile")
      LearnProfile.obj(true).nullable().toJson(writer, customScalarAdapters, value.learnProfile)
      writer.name("lessonsHome")
      LessonsHome.obj().nullable().toJson(writer, customScalarAdapters, value.lessonsHome)
    }
  }

  /**
   * Holds the profile's own fields plus the ProfileSummary fragment, which is read from the same
   * JSON object.
   */
  object LearnProfile : Adapter<SummaryDashboardQuery.LearnProfile> {
    val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "completedLessons",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SummaryDashboardQuery.LearnProfile {
      var _typename: String? = null
      var _completedLessons: List<SummaryDashboardQuery.CompletedLesson>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each list element is buffered because CompletedLesson rewinds to read its inline
          // fragment.
          1 -> _completedLessons = CompletedLesson.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The loop has consumed the object; rewinding resets the buffered reader to its first field
      // so the fragment adapter can scan it again from the start.
      reader.rewind()
      val _fragment_profileSummary = ProfileSummaryImpl_ResponseAdapter.ProfileSummary.fromJson(reader, customScalarAdapters)
      // A missing __typename throws NullPointerException here rather than producing a partial
      // profile.
      return SummaryDashboardQuery.LearnProfile(
        __typename = _typename!!,
        completedLessons = _completedLessons,
        profileSummary = _fragment_profileSummary
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SummaryDashboardQuery.LearnProfile) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("completedLessons")
      CompletedLesson.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.completedLessons)
      // Writes the fragment's fields into the same object after completedLessons, with no name or
      // braces of its own.
      ProfileSummaryImpl_ResponseAdapter.ProfileSummary.toJson(writer, customScalarAdapters, value.profileSummary)
    }
  }

  /**
   * Polymorphic element: the inline fragment is filled only when the runtime type matches.
   */
  object CompletedLesson : Adapter<SummaryDashboardQuery.CompletedLesson> {
    val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SummaryDashboardQuery.CompletedLesson {
      var _typename: String? = null
      // Stays null unless the type check below passes.
      var _onLessonCompletedEvent: SummaryDashboardQuery.OnLessonCompletedEvent? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing __typename fails with IllegalStateException and this message, unlike the other
      // levels that use !!.
      check(_typename != null) {
        "__typename was not found"
      }
      // Evaluates to true when _typename is in the possible-type set; for example
      // "LessonCompletedEvent" fills onLessonCompletedEvent, and any other typename leaves it
      // null.
      if (possibleTypes("LessonCompletedEvent").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
        // The name loop read past every field, so the reader has to go back before the inline
        // fields are read.
        reader.rewind()
        _onLessonCompletedEvent = OnLessonCompletedEvent.fromJson(reader, customScalarAdapters)
      }
      return SummaryDashboardQuery.CompletedLesson(
        __typename = _typename,
        onLessonCompletedEvent = _onLessonCompletedEvent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SummaryDashboardQuery.CompletedLesson) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null inline part writes nothing, so the output object holds only __typename.
      if (value.onLessonCompletedEvent != null)      {
        OnLessonCompletedEvent.toJson(writer, customScalarAdapters, value.onLessonCompletedEvent)
      }
    }
  }

  /**
   * Selections when `__typename` is `LessonCompletedEvent`.
   */
  object OnLessonCompletedEvent : Adapter<SummaryDashboardQuery.OnLessonCompletedEvent> {
    /**
     * Fields selected only when __typename is LessonCompletedEvent.
     */
    val RESPONSE_NAMES: List<String> = listOf(
    "lessonWithCompletion",
    )

    /**
     * Reads from the rewound position inside the same JSON object as CompletedLesson, skipping
     * __typename and any other unlisted field.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SummaryDashboardQuery.OnLessonCompletedEvent {
      var _lessonWithCompletion: SummaryDashboardQuery.LessonWithCompletion? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lessonWithCompletion = LessonWithCompletion.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // lessonWithCompletion is required; a matching event without it throws NullPointerException.
      return SummaryDashboardQuery.OnLessonCompletedEvent(
        lessonWithCompletion = _lessonWithCompletion!!
      )
    }

    /**
     * Called inside the object that CompletedLesson.toJson already opened, so only the field name
     * and value are written here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SummaryDashboardQuery.OnLessonCompletedEvent) {
      writer.name("lessonWithCompletion")
      LessonWithCompletion.obj(true).toJson(writer, customScalarAdapters, value.lessonWithCompletion)
    }
  }

  /**
   * Pairs __typename with the LessonWithCompletion fragment read from the same object.
   */
  object LessonWithCompletion : Adapter<SummaryDashboardQuery.LessonWithCompletion> {
    val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SummaryDashboardQuery.LessonWithCompletion {
      var _typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Same two-pass read as LearnProfile: the outer wrapper buffers the object with obj(true) so
      // it can be rewound.
      reader.rewind()
      val _fragment_lessonWithCompletion = LessonWithCompletionImpl_ResponseAdapter.LessonWithCompletion.fromJson(reader, customScalarAdapters)
      return SummaryDashboardQuery.LessonWithCompletion(
        __typename = _typename!!,
        lessonWithCompletion = _fragment_lessonWithCompletion
      )
    }

    /**
     * Fragment fields follow __typename in the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SummaryDashboardQuery.LessonWithCompletion) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LessonWithCompletionImpl_ResponseAdapter.LessonWithCompletion.toJson(writer, customScalarAdapters, value.lessonWithCompletion)
    }
  }

  /**
   * None of the three fields is required; an absent field stays null.
   */
  object LessonsHome : Adapter<SummaryDashboardQuery.LessonsHome> {
    val RESPONSE_NAMES: List<String> = listOf(
    "themeLessons",
    "subjects",
    "selectedSubject",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SummaryDashboardQuery.LessonsHome {
      var _themeLessons: List<SummaryDashboardQuery.ThemeLesson>? = null
      var _subjects: List<SummaryDashboardQuery.Subject>? = null
      var _selectedSubject: SummaryDashboardQuery.SelectedSubject? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Theme groups are read with obj() because ThemeLesson never rewinds, while each subject
          // is buffered for its fragment pass.
          0 -> _themeLessons = ThemeLesson.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _subjects = Subject.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _selectedSubject = SelectedSubject.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SummaryDashboardQuery.LessonsHome(
        themeLessons = _themeLessons,
        subjects = _subjects,
        selectedSubject = _selectedSubject
      )
    }

    /**
     * An empty list is written as an empty array and a null list as null, so the two stay
     * distinct.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SummaryDashboardQuery.LessonsHome) {
      writer.name("themeLessons")
      ThemeLesson.obj().list().nullable().toJson(writer, customScalarAdapters, value.themeLessons)
      writer.name("subjects")
      Subject.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.subjects)
      writer.name("selectedSubject")
      SelectedSubject.obj().nullable().toJson(writer, customScalarAdapters, value.selectedSubject)
    }
  }

  /**
   * Subject carries only __typename here; all other subject fields come from the SummarySubject
   * fragment.
   */
  object Subject : Adapter<SummaryDashboardQuery.Subject> {
    val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SummaryDashboardQuery.Subject {
      var _typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewinds the buffered subject so the fragment adapter reads every field, including ones
      // this loop skipped.
      reader.rewind()
      val _fragment_summarySubject = SummarySubjectImpl_ResponseAdapter.SummarySubject.fromJson(reader, customScalarAdapters)
      return SummaryDashboardQuery.Subject(
        __typename = _typename!!,
        summarySubject = _fragment_summarySubject
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SummaryDashboardQuery.Subject) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SummarySubjectImpl_ResponseAdapter.SummarySubject.toJson(writer, customScalarAdapters, value.summarySubject)
    }
  }

  /**
   * Plain object with a single required id and no fragment, so no rewind is needed.
   */
  object SelectedSubject : Adapter<SummaryDashboardQuery.SelectedSubject> {
    val RESPONSE_NAMES: List<String> = listOf(
    "id",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SummaryDashboardQuery.SelectedSubject {
      var _id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing id throws NullPointerException.
      return SummaryDashboardQuery.SelectedSubject(
        id = _id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SummaryDashboardQuery.SelectedSubject) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * A theme name with its optional lesson list; theme is required.
   */
  object ThemeLesson : Adapter<SummaryDashboardQuery.ThemeLesson> {
    val RESPONSE_NAMES: List<String> = listOf(
    "lessons",
    "theme",
    )

    /**
     * No fragment here, so the reader is read once and not rewound.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SummaryDashboardQuery.ThemeLesson {
      var _lessons: List<SummaryDashboardQuery.Lesson>? = null
      var _theme: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each lesson is buffered because Lesson.fromJson rewinds for its fragment.
          0 -> _lessons = Lesson.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _theme = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A JSON null for theme has already failed inside StringAdapter; a missing theme fails here
      // on !!.
      return SummaryDashboardQuery.ThemeLesson(
        lessons = _lessons,
        theme = _theme!!
      )
    }

    /**
     * Writes lessons before theme, the same order as RESPONSE_NAMES, although readers accept
     * either order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SummaryDashboardQuery.ThemeLesson) {
      writer.name("lessons")
      Lesson.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.lessons)
      writer.name("theme")
      StringAdapter.toJson(writer, customScalarAdapters, value.theme)
    }
  }

  /**
   * Same shape as LessonWithCompletion above, built on the same fragment adapter, but it belongs
   * to a theme's lesson list.
   */
  object Lesson : Adapter<SummaryDashboardQuery.Lesson> {
    val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SummaryDashboardQuery.Lesson {
      var _typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The second pass over the same object fills the fragment; without the rewind the fragment
      // adapter would start at the end of the object.
      reader.rewind()
      val _fragment_lessonWithCompletion = LessonWithCompletionImpl_ResponseAdapter.LessonWithCompletion.fromJson(reader, customScalarAdapters)
      return SummaryDashboardQuery.Lesson(
        __typename = _typename!!,
        lessonWithCompletion = _fragment_lessonWithCompletion
      )
    }

    /**
     * The fragment's fields go after __typename in the object that the list element wrapper
     * opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SummaryDashboardQuery.Lesson) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LessonWithCompletionImpl_ResponseAdapter.LessonWithCompletion.toJson(writer, customScalarAdapters, value.lessonWithCompletion)
    }
  }
}
