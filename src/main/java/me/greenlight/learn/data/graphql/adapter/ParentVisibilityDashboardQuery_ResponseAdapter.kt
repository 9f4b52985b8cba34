/*
 * Converts the JSON response of ParentVisibilityDashboardQuery into its Kotlin model classes, and
 * writes those models back out as JSON. Each nested object has its own Adapter, and parents reach
 * children through obj(), list() and nullable() wrappers, so reading descends from Data into
 * LearnProfile and LessonsHome and then down to the leaf objects. Each fromJson gathers fields
 * into local variables by matching keys against its RESPONSE_NAMES, then builds the model once no
 * further listed key comes back. Objects that carry a fragment read __typename first, rewind the
 * reader and pass the same object to a fragment adapter, which only works when the parent wrapped
 * them with obj(true).
 */
package me.greenlight.learn.data.graphql.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import me.greenlight.learn.data.graphql.ParentVisibilityDashboardQuery
import me.greenlight.learn.data.graphql.fragment.LessonWithCompletionImpl_ResponseAdapter
import me.greenlight.learn.data.graphql.fragment.SubjectImpl_ResponseAdapter

public object ParentVisibilityDashboardQuery_ResponseAdapter {

  /**
   * Reads and writes the top-level data object. Both fields are optional, so a response that lacks
   * either key still yields a Data, with null in that slot.
   */
  public object Data : Adapter<ParentVisibilityDashboardQuery.Data> {
    /**
     * Each name's position in this list is the number matched in the when below, so reordering the
     * list without reordering the branches would store values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("learnProfile", "lessonsHome")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ParentVisibilityDashboardQuery.Data {
      var _learnProfile: ParentVisibilityDashboardQuery.LearnProfile? = null
      var _lessonsHome: ParentVisibilityDashboardQuery.LessonsHome? = null
      // Keys are matched by name rather than position, so they may arrive in any order. The loop
      // stops when selectName gives no index from the list and the else branch runs.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _learnProfile =
                (LearnProfile.obj()).nullable().fromJson(reader, customScalarAdapters)
          }

          1 -> {
            _lessonsHome =
                (LessonsHome.obj()).nullable().fromJson(reader, customScalarAdapters)
          }

          else -> break@loop
        }
      }
      return ParentVisibilityDashboardQuery.Data(
        _learnProfile,
        _lessonsHome
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ParentVisibilityDashboardQuery.Data,
    ) {
      // Both keys are always written. A null field is emitted as a JSON null by the nullable
      // wrapper rather than being left out.
      writer.name("learnProfile")
      (LearnProfile.obj()).nullable().toJson(writer, customScalarAdapters,
          value.learnProfile)
      writer.name("lessonsHome")
      (LessonsHome.obj()).nullable().toJson(writer, customScalarAdapters,
          value.lessonsHome)
    }
  }

  /**
   * Reads and writes the learner profile, which holds only the optional list of completed-lesson
   * events.
   */
  public object LearnProfile : Adapter<ParentVisibilityDashboardQuery.LearnProfile> {
    public val RESPONSE_NAMES: List<String> = listOf("completedLessons")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ParentVisibilityDashboardQuery.LearnProfile {
      // Stays null when the key is absent or null. An empty JSON array gives an empty list
      // instead.
      var _completedLessons: List<ParentVisibilityDashboardQuery.CompletedLesson>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _completedLessons =
                ((CompletedLesson.obj(true)).list()).nullable().fromJson(reader, customScalarAdapters)
          }

          else -> break@loop
        }
      }
      return ParentVisibilityDashboardQuery.LearnProfile(
        _completedLessons
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ParentVisibilityDashboardQuery.LearnProfile,
    ) {
      writer.name("completedLessons")
      ((CompletedLesson.obj(true)).list()).nullable().toJson(writer, customScalarAdapters, value.completedLessons)
    }
  }

  public object CompletedLesson : Adapter<ParentVisibilityDashboardQuery.CompletedLesson> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ParentVisibilityDashboardQuery.CompletedLesson {
      // Stays null unless the element's typename matches the fragment's type, so a non-null value
      // marks a LessonCompletedEvent.
      var __onLessonCompletedEvent: ParentVisibilityDashboardQuery.OnLessonCompletedEvent? = null

      var __typename: kotlin.String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // __typename is needed to choose the inline fragment. An element without it fails the whole
      // parse here.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Example: an element with __typename "LessonCompletedEvent" passes this check and has its
      // lessonWithCompletion read. Any other typename leaves the fragment null, and the element
      // carries only its typename.
      if ((possibleTypes("LessonCompletedEvent")).evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The fragment fields live in the same JSON object that was just read for __typename, so
        // the reader goes back to its start. This only works because each element was buffered by
        // CompletedLesson.obj(true).
        reader.rewind()
        __onLessonCompletedEvent = OnLessonCompletedEvent.fromJson(reader, customScalarAdapters)
      }
      return ParentVisibilityDashboardQuery.CompletedLesson(
        __typename,
        __onLessonCompletedEvent
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ParentVisibilityDashboardQuery.CompletedLesson,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same open object as __typename, not under a key of their
      // own, which mirrors how fromJson reads them from one object.
      if (value.onLessonCompletedEvent != null) {
        OnLessonCompletedEvent.toJson(writer, customScalarAdapters, value.onLessonCompletedEvent)
      }
    }
  }

  /**
   * Holds the fields of the inline fragment on LessonCompletedEvent, read from the same JSON
   * object as the CompletedLesson that contains it.
   */
  public object OnLessonCompletedEvent : Adapter<ParentVisibilityDashboardQuery.OnLessonCompletedEvent> {
    public val RESPONSE_NAMES: List<String> = listOf("lessonWithCompletion")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ParentVisibilityDashboardQuery.OnLessonCompletedEvent {
      var _lessonWithCompletion: ParentVisibilityDashboardQuery.LessonWithCompletion? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // Buffered with obj(true) because LessonWithCompletion.fromJson rewinds within this
            // nested object.
            _lessonWithCompletion =
                LessonWithCompletion.obj(true).fromJson(reader, customScalarAdapters)
          }

          else -> break@loop
        }
      }
      // lessonWithCompletion is non-null in the model. If the key is missing, the !! throws
      // NullPointerException and the parse fails.
      return ParentVisibilityDashboardQuery.OnLessonCompletedEvent(
        _lessonWithCompletion!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ParentVisibilityDashboardQuery.OnLessonCompletedEvent,
    ) {
      writer.name("lessonWithCompletion")
      LessonWithCompletion.obj(true).toJson(writer, customScalarAdapters,
          value.lessonWithCompletion)
    }
  }

  /**
   * Wraps the LessonWithCompletionImpl fragment. It keeps only __typename itself and leaves all
   * other fields to the fragment adapter, which reads the same object.
   */
  public object LessonWithCompletion : Adapter<ParentVisibilityDashboardQuery.LessonWithCompletion> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ParentVisibilityDashboardQuery.LessonWithCompletion {
      var __typename: kotlin.String? = null

      // Only __typename is kept from this pass. The fragment adapter reads the other fields after
      // the rewind below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment reads its fields from the same object again
      reader.rewind()
      val lessonWithCompletion =
          LessonWithCompletionImpl_ResponseAdapter.LessonWithCompletion.fromJson(reader,
          customScalarAdapters)

      // A missing __typename throws NullPointerException here, after the fragment has already been
      // read.
      return ParentVisibilityDashboardQuery.LessonWithCompletion(
        __typename = __typename!!,
        lessonWithCompletion = lessonWithCompletion
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ParentVisibilityDashboardQuery.LessonWithCompletion,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written flat into the same object, after __typename.
      LessonWithCompletionImpl_ResponseAdapter.LessonWithCompletion.toJson(writer,
          customScalarAdapters, value.lessonWithCompletion)
    }
  }

  /**
   * Reads the lessons home screen with three optional fields. Only subjects buffers its elements,
   * because Subject rewinds; ThemeLesson and SelectedSubject are read straight through with obj().
   */
  public object LessonsHome : Adapter<ParentVisibilityDashboardQuery.LessonsHome> {
    public val RESPONSE_NAMES: List<String> = listOf("themeLessons", "subjects", "selectedSubject")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ParentVisibilityDashboardQuery.LessonsHome {
      var _themeLessons: List<ParentVisibilityDashboardQuery.ThemeLesson>? = null
      var _subjects: List<ParentVisibilityDashboardQuery.Subject>? = null
      var _selectedSubject: ParentVisibilityDashboardQuery.SelectedSubject? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _themeLessons =
                ((ThemeLesson.obj()).list()).nullable().fromJson(reader,
                customScalarAdapters)
          }

          1 -> {
            // Each subject element must be buffered so that Subject.fromJson can rewind to hand it
            // to the fragment adapter.
            _subjects =
                ((Subject.obj(true)).list()).nullable().fromJson(reader, customScalarAdapters)
          }

          2 -> {
            _selectedSubject =
                (SelectedSubject.obj()).nullable().fromJson(reader,
                customScalarAdapters)
          }

          else -> break@loop
        }
      }
      return ParentVisibilityDashboardQuery.LessonsHome(
        _themeLessons,
        _subjects,
        _selectedSubject
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ParentVisibilityDashboardQuery.LessonsHome,
    ) {
      writer.name("themeLessons")
      ((ThemeLesson.obj()).list()).nullable().toJson(writer,
          customScalarAdapters, value.themeLessons)
      writer.name("subjects")
      ((Subject.obj(true)).list()).nullable().toJson(writer, customScalarAdapters, value.subjects)
      writer.name("selectedSubject")
      (SelectedSubject.obj()).nullable().toJson(writer, customScalarAdapters,
          value.selectedSubject)
    }
  }

  /**
   * Reads one theme group: an optional list of lessons and a required theme name.
   */
  public object ThemeLesson : Adapter<ParentVisibilityDashboardQuery.ThemeLesson> {
    public val RESPONSE_NAMES: List<String> = listOf("lessons", "theme")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ParentVisibilityDashboardQuery.ThemeLesson {
      var _lessons: List<ParentVisibilityDashboardQuery.Lesson>? = null
      var _theme: kotlin.String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // Lesson elements are buffered because Lesson.fromJson rewinds in each one to pass it
            // to the fragment adapter.
            _lessons =
                ((Lesson.obj(true)).list()).nullable().fromJson(reader, customScalarAdapters)
          }

          1 -> {
            _theme = StringAdapter.fromJson(reader, customScalarAdapters)
          }

          else -> break@loop
        }
      }
      // theme is required. An absent theme throws NullPointerException at the !!, even though
      // lessons may be null or missing.
      return ParentVisibilityDashboardQuery.ThemeLesson(
        _lessons,
        _theme!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ParentVisibilityDashboardQuery.ThemeLesson,
    ) {
      writer.name("lessons")
      ((Lesson.obj(true)).list()).nullable().toJson(writer, customScalarAdapters, value.lessons)
      writer.name("theme")
      StringAdapter.toJson(writer, customScalarAdapters, value.theme)
    }
  }

  /**
   * Follows the same read-typename-then-rewind pattern as LessonWithCompletion and reuses the same
   * fragment adapter, so both models carry the same fragment data.
   */
  public object Lesson : Adapter<ParentVisibilityDashboardQuery.Lesson> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ParentVisibilityDashboardQuery.Lesson {
      var __typename: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without this rewind, the fragment adapter would start at the end of the object and find
      // none of its fields.
      reader.rewind()
      val lessonWithCompletion =
          LessonWithCompletionImpl_ResponseAdapter.LessonWithCompletion.fromJson(reader,
          customScalarAdapters)

      return ParentVisibilityDashboardQuery.Lesson(
        __typename = __typename!!,
        lessonWithCompletion = lessonWithCompletion
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ParentVisibilityDashboardQuery.Lesson,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the fragment's fields into the object that already holds __typename, so the output
      // stays one flat object per lesson.
      LessonWithCompletionImpl_ResponseAdapter.LessonWithCompletion.toJson(writer,
          customScalarAdapters, value.lessonWithCompletion)
    }
  }

  /**
   * Applies the same pattern to the SubjectImpl fragment: it takes __typename here and leaves the
   * rest of the subject's fields to that fragment's adapter.
   */
  public object Subject : Adapter<ParentVisibilityDashboardQuery.Subject> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ParentVisibilityDashboardQuery.Subject {
      var __typename: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Depends on the obj(true) buffering that LessonsHome applies to each subject element.
      reader.rewind()
      val subject = SubjectImpl_ResponseAdapter.Subject.fromJson(reader, customScalarAdapters)

      return ParentVisibilityDashboardQuery.Subject(
        __typename = __typename!!,
        subject = subject
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ParentVisibilityDashboardQuery.Subject,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The subject fragment is written flat, after __typename, inside the object opened by the
      // obj wrapper in LessonsHome.
      SubjectImpl_ResponseAdapter.Subject.toJson(writer, customScalarAdapters, value.subject)
    }
  }

  /**
   * Reads only the selected subject's id, with no fragment and no rewind, so its parent does not
   * need to buffer it.
   */
  public object SelectedSubject : Adapter<ParentVisibilityDashboardQuery.SelectedSubject> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ParentVisibilityDashboardQuery.SelectedSubject {
      var _id: kotlin.String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _id = StringAdapter.fromJson(reader, customScalarAdapters)
          }

          else -> break@loop
        }
      }
      // id is required. A selected subject object without it throws NullPointerException here.
      return ParentVisibilityDashboardQuery.SelectedSubject(
        _id!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ParentVisibilityDashboardQuery.SelectedSubject,
    ) {
      // Only the id key is written. The surrounding braces come from the obj() wrapper in
      // LessonsHome.toJson.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
