/*
 * Converts the JSON of a Quest fragment to and from Kotlin objects, with one adapter per nested
 * object. Quest reads the top-level fields and passes the certificate and nextTask objects to the
 * Certificate and NextTask adapters, wrapped in obj(true) so each nested object is buffered and
 * can be read twice. Those nested adapters first scan a few fields of their own, then rewind the
 * reader and hand the same object to another fragment adapter. Writing mirrors this: the nested
 * fragment adapter adds its fields to the object that is already open.
 */
package me.greenlight.learn.data.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

internal object QuestImpl_ResponseAdapter {
  object Certificate: Adapter<me.greenlight.learn.data.graphql.fragment.Quest.Certificate> {
    /**
     * Order matters: selectName returns an index into this list, and the when branches below match
     * on it (0 is name, 1 is __typename).
     */
    private val RESPONSE_NAMES: List<String> = listOf("name", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): me.greenlight.learn.data.graphql.fragment.Quest.Certificate {
      var _name: String? = null
      var __typename: String? = null
      // selectName gives the position of the next field named in RESPONSE_NAMES, and any other
      // result leaves the loop; a field repeated in the JSON overwrites the earlier value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns the reader to the start of this object so the certificate fragment
      // adapter can read all of its fields again; this relies on the buffering set up by obj(true)
      // in Quest.fromJson, and without it the delegate would resume where this loop stopped.
      reader.rewind()
      val certificate = CertificateImpl_ResponseAdapter.Certificate.fromJson(reader, customScalarAdapters)

      // Both fields are required: `!!` throws a NullPointerException when the JSON lacked name or
      // __typename.
      return me.greenlight.learn.data.graphql.fragment.Quest.Certificate(
        name = _name!!,
        `__typename` = __typename!!,
        certificate = certificate
      )
    }

    /**
     * Writes into an object the caller has already opened, and the certificate adapter then adds
     * its own fields to that same object, so no begin or end calls appear here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: me.greenlight.learn.data.graphql.fragment.Quest.Certificate) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
      CertificateImpl_ResponseAdapter.Certificate.toJson(writer, customScalarAdapters, value.certificate)
    }
  }

  object NextTask: Adapter<me.greenlight.learn.data.graphql.fragment.Quest.NextTask> {
    /**
     * Here __typename is index 0 and name is index 1, the reverse of Certificate's list.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): me.greenlight.learn.data.graphql.fragment.Quest.NextTask {
      var _name: String? = null
      var onLessonTask: me.greenlight.learn.data.graphql.fragment.Quest.OnLessonTask? = null

      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename fails here with an IllegalStateException, before the type test below
      // that needs it.
      check(__typename != null) {
        "__typename was not found"
      }
      // The condition holds when __typename names LessonTask; the object is then rewound and read
      // again as OnLessonTask, while for any other type onLessonTask stays null, which is how a
      // lesson task is told apart.
      if (possibleTypes("LessonTask").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onLessonTask = OnLessonTask.fromJson(reader, customScalarAdapters)
      }

      return me.greenlight.learn.data.graphql.fragment.Quest.NextTask(
        `__typename` = __typename!!,
        name = _name,
        onLessonTask = onLessonTask
      )
    }

    /**
     * name is written even when null; the lesson-task fields are added to the same object only
     * when onLessonTask is present.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: me.greenlight.learn.data.graphql.fragment.Quest.NextTask) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      if (value.onLessonTask != null) {
        OnLessonTask.toJson(writer, customScalarAdapters, value.onLessonTask)
      }
    }
  }

  object OnLessonTask: Adapter<me.greenlight.learn.data.graphql.fragment.Quest.OnLessonTask> {
    /**
     * Only __typename is read here, and the rest of the task comes from the task fragment adapter
     * after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): me.greenlight.learn.data.graphql.fragment.Quest.OnLessonTask {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind pattern as Certificate: the task adapter reads the object from its start,
      // which needs the buffered reader from Quest's NextTask.obj(true).
      reader.rewind()
      val task = TaskImpl_ResponseAdapter.Task.fromJson(reader, customScalarAdapters)

      return me.greenlight.learn.data.graphql.fragment.Quest.OnLessonTask(
        `__typename` = __typename!!,
        task = task
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: me.greenlight.learn.data.graphql.fragment.Quest.OnLessonTask) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
      TaskImpl_ResponseAdapter.Task.toJson(writer, customScalarAdapters, value.task)
    }
  }

  object Quest: Adapter<me.greenlight.learn.data.graphql.fragment.Quest> {
    /**
     * Indices 0 to 11 map to the when branches below in this order, so a new field needs both an
     * entry here and a branch with the matching index.
     */
    private val RESPONSE_NAMES: List<String> = listOf("callToAction", "callToActionTitle", "description", "heroImage", "thumbnail", "title", "titleAndProgress", "totalTasks", "completedTasks", "bannerImage", "certificate", "nextTask")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): me.greenlight.learn.data.graphql.fragment.Quest {
      var _callToAction: String? = null
      var _callToActionTitle: String? = null
      var _description: String? = null
      var _heroImage: String? = null
      var _thumbnail: String? = null
      var _title: String? = null
      var _titleAndProgress: String? = null
      var totalTasks: Int? = null
      var completedTasks: Int? = null
      var _bannerImage: String? = null
      var certificate: me.greenlight.learn.data.graphql.fragment.Quest.Certificate? = null
      var nextTask: me.greenlight.learn.data.graphql.fragment.Quest.NextTask? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _callToAction = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _callToActionTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _heroImage = StringAdapter.fromJson(reader, customScalarAdapters)
          // thumbnail is the only nullable scalar, so it uses the nullable adapter and is passed
          // on without `!!`.
          4 -> _thumbnail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _titleAndProgress = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> totalTasks = IntAdapter.fromJson(reader, customScalarAdapters)
          8 -> completedTasks = IntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _bannerImage = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so Certificate and NextTask can rewind inside it,
          // and nullable() turns a JSON null into a Kotlin null without calling the inner adapter.
          10 -> certificate = Certificate.obj(true).nullable().fromJson(reader, customScalarAdapters)
          11 -> nextTask = NextTask.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each required field is forced with `!!`, so a response missing, say, totalTasks throws a
      // NullPointerException; thumbnail, certificate and nextTask stay null when absent.
      return me.greenlight.learn.data.graphql.fragment.Quest(
        callToAction = _callToAction!!,
        callToActionTitle = _callToActionTitle!!,
        description = _description!!,
        heroImage = _heroImage!!,
        thumbnail = _thumbnail,
        title = _title!!,
        titleAndProgress = _titleAndProgress!!,
        totalTasks = totalTasks!!,
        completedTasks = completedTasks!!,
        bannerImage = _bannerImage!!,
        certificate = certificate,
        nextTask = nextTask
      )
    }

    /**
     * Writes all twelve fields in RESPONSE_NAMES order and emits JSON null for a null thumbnail,
     * certificate or nextTask instead of leaving them out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: me.greenlight.learn.data.graphql.fragment.Quest) {
      writer.name("callToAction")
      StringAdapter.toJson(writer, customScalarAdapters, value.callToAction)
      writer.name("callToActionTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.callToActionTitle)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("heroImage")
      StringAdapter.toJson(writer, customScalarAdapters, value.heroImage)
      writer.name("thumbnail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnail)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("titleAndProgress")
      StringAdapter.toJson(writer, customScalarAdapters, value.titleAndProgress)
      writer.name("totalTasks")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalTasks)
      writer.name("completedTasks")
      IntAdapter.toJson(writer, customScalarAdapters, value.completedTasks)
      writer.name("bannerImage")
      StringAdapter.toJson(writer, customScalarAdapters, value.bannerImage)
      writer.name("certificate")
      // The obj(true).nullable() wrapper opens and closes the nested object around the Certificate
      // fields, or writes null.
      Certificate.obj(true).nullable().toJson(writer, customScalarAdapters, value.certificate)
      writer.name("nextTask")
      NextTask.obj(true).nullable().toJson(writer, customScalarAdapters, value.nextTask)
    }
  }
}
