/*
 * Converts the JSON response of a home-screen GraphQL query into HomeQuery model objects and back,
 * with one Adapter object per nested selection. Data reads the top-level object and hands
 * "lessonsHome" to LessonsHome. LessonsHome dispatches each field to UserProfile, Recommendation,
 * Subject, SelectedSubject or ThemeLesson, and Recommendation hands its quests to Quest. Subject,
 * ThemeLesson and Quest use two passes: they read "__typename", rewind the reader, and let a
 * fragment adapter read the same object again. Each toJson writes keys in a fixed order and
 * mirrors its fromJson.
 */
package me.greenlight.learn.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import me.greenlight.learn.data.graphql.HomeQuery
import me.greenlight.learn.data.graphql.fragment.QuestImpl_ResponseAdapter
import me.greenlight.learn.data.graphql.fragment.SubjectImpl_ResponseAdapter
import me.greenlight.learn.data.graphql.fragment.ThemeLessonsImpl_ResponseAdapter

/**
 * @see [com.apollographql.apollo3.api.Adapter]
 */
object HomeQuery_ResponseAdapter {
  /**
   * @see [HomeQuery.Data]
   */
  object Data: Adapter<HomeQuery.Data> {
    /**
     * The position of each name here is the index that selectName returns and the when branches in
     * fromJson match on, so reordering this list without renumbering the branches would put values
     * into the wrong fields.
     */
    val RESPONSE_NAMES = listOf<String>(
      "lessonsHome"
    )        

    /**
     * Any result other than a listed index ends the loop. If "lessonsHome" is absent or JSON null,
     * the result carries a null lessonsHome rather than failing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeQuery.Data {
      var lessonsHome: HomeQuery.LessonsHome? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The obj() wrapper begins and ends the nested JSON object around the LessonsHome
          // adapter, and nullable() lets a JSON null through as Kotlin null.
          0 -> lessonsHome = LessonsHome.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HomeQuery.Data(
        lessonsHome = lessonsHome
      )
    }

    /**
     * The key is always written, so a null lessonsHome comes out as an explicit JSON null rather
     * than an omitted key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeQuery.Data) {
      writer.name("lessonsHome")
      LessonsHome.obj().nullable().toJson(writer, customScalarAdapters, value.lessonsHome)
    }
  }

  /**
   * @see [HomeQuery.LessonsHome]
   */
  object LessonsHome: Adapter<HomeQuery.LessonsHome> {
    /**
     * All five fields are optional. A response that lacks any of these keys still yields a
     * LessonsHome with that field left null.
     */
    val RESPONSE_NAMES = listOf<String>(
      "userProfile",
      "recommendations",
      "subjects",
      "selectedSubject",
      "themeLessons"
    )        

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeQuery.LessonsHome {
      var userProfile: HomeQuery.UserProfile? = null
      var recommendations: List<HomeQuery.Recommendation>? = null
      var subjects: List<HomeQuery.Subject>? = null
      var selectedSubject: HomeQuery.SelectedSubject? = null
      var themeLessons: List<HomeQuery.ThemeLesson>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> userProfile = UserProfile.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> recommendations = Recommendation.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // Subject.fromJson calls reader.rewind(), so each list element is read through
          // obj(true), which buffers the object so it can be read a second time. ThemeLesson and
          // Quest are passed obj(true) for the same reason.
          2 -> subjects = Subject.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          3 -> selectedSubject = SelectedSubject.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> themeLessons = ThemeLesson.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HomeQuery.LessonsHome(
        userProfile = userProfile,
        recommendations = recommendations,
        subjects = subjects,
        selectedSubject = selectedSubject,
        themeLessons = themeLessons
      )
    }

    /**
     * Fields are written in this fixed order whatever order they arrived in, and each key is
     * present even when its value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeQuery.LessonsHome) {
      writer.name("userProfile")
      UserProfile.obj().nullable().toJson(writer, customScalarAdapters, value.userProfile)
      writer.name("recommendations")
      Recommendation.obj().list().nullable().toJson(writer, customScalarAdapters, value.recommendations)
      writer.name("subjects")
      Subject.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.subjects)
      writer.name("selectedSubject")
      SelectedSubject.obj().nullable().toJson(writer, customScalarAdapters, value.selectedSubject)
      writer.name("themeLessons")
      ThemeLesson.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.themeLessons)
    }
  }

  /**
   * @see [HomeQuery.SelectedSubject]
   */
  object SelectedSubject: Adapter<HomeQuery.SelectedSubject> {
    val RESPONSE_NAMES = listOf<String>(
      "id"
    )        

    /**
     * Unlike its sibling fields, "id" is required: a response object without it leaves id null,
     * and the !! below throws a NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeQuery.SelectedSubject {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HomeQuery.SelectedSubject(
        id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeQuery.SelectedSubject) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * @see [HomeQuery.ThemeLesson]
   */
  object ThemeLesson: Adapter<HomeQuery.ThemeLesson> {
    val RESPONSE_NAMES = listOf<String>(
      "__typename"
    )     
      
    /**
     * The first pass takes only "__typename" into account. The loop ends at the first non-listed
     * result, so the object is not fully consumed here, which is why the reader is rewound before
     * the second pass.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeQuery.ThemeLesson {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      
      // Rewinding returns the reader to the start of the current object, which is possible only
      // because callers wrap this adapter in obj(true). Without it, the fragment adapter would
      // begin partway through the object and miss fields.
      reader.rewind()
      
      // The fragment adapter reads the whole object again from its first key, including
      // "__typename".
      val readThemeLessons = ThemeLessonsImpl_ResponseAdapter.ThemeLessons.fromJson(reader, customScalarAdapters, )
      
      // If the object had no "__typename" key, __typename is still null here and the !! throws,
      // even when the fragment read succeeded.
      return HomeQuery.ThemeLesson(
        __typename = __typename!!,
        themeLessons = readThemeLessons
      )
    }
    

    /**
     * No object is begun here: the enclosing obj() wrapper has already opened it, so "__typename"
     * and the fragment's fields are written into the same JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeQuery.ThemeLesson) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      
      ThemeLessonsImpl_ResponseAdapter.ThemeLessons.toJson(writer, customScalarAdapters, value.themeLessons, )
    }
  }

  /**
   * @see [HomeQuery.Subject]
   */
  object Subject: Adapter<HomeQuery.Subject> {
    val RESPONSE_NAMES = listOf<String>(
      "__typename"
    )     
      
    /**
     * The same two-pass pattern as ThemeLesson, with the second pass handed to the subject
     * fragment adapter; it depends on the caller's obj(true) for rewind to work.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeQuery.Subject {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      
      reader.rewind()
      
      val readSubject = SubjectImpl_ResponseAdapter.Subject.fromJson(reader, customScalarAdapters, )
      
      return HomeQuery.Subject(
        __typename = __typename!!,
        subject = readSubject
      )
    }
    

    /**
     * The mirror of fromJson: "__typename" is written first, then the fragment's fields go into
     * the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeQuery.Subject) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      
      SubjectImpl_ResponseAdapter.Subject.toJson(writer, customScalarAdapters, value.subject, )
    }
  }

  /**
   * @see [HomeQuery.Recommendation]
   */
  object Recommendation: Adapter<HomeQuery.Recommendation> {
    val RESPONSE_NAMES = listOf<String>(
      "id",
      "title",
      "heroImage",
      "xps",
      "coins",
      "quests"
    )        

    /**
     * Only "id" and "title" are required. For example, an object holding only {"id":"r1"} leaves
     * title null, and the !! in the constructor call throws a NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeQuery.Recommendation {
      var id: String? = null
      var title: String? = null
      var heroImage: String? = null
      var xps: Int? = null
      var coins: Int? = null
      var quests: List<HomeQuery.Quest>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // heroImage, xps and coins use the nullable scalar adapters, so JSON null maps to Kotlin
          // null instead of failing, as it could for the StringAdapter fields above.
          2 -> heroImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> xps = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> coins = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The quest objects are buffered because Quest.fromJson rewinds to read each one twice.
          5 -> quests = Quest.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HomeQuery.Recommendation(
        id = id!!,
        title = title!!,
        heroImage = heroImage,
        xps = xps,
        coins = coins,
        quests = quests
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeQuery.Recommendation) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("heroImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.heroImage)
      writer.name("xps")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.xps)
      writer.name("coins")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.coins)
      writer.name("quests")
      Quest.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.quests)
    }
  }

  /**
   * @see [HomeQuery.UserProfile]
   */
  object UserProfile: Adapter<HomeQuery.UserProfile> {
    val RESPONSE_NAMES = listOf<String>(
      "xps",
      "coins",
      "health",
      "maxHealth",
      "healthRefreshHours"
    )        

    /**
     * Every field is a nullable Int, so an empty JSON object {} produces a UserProfile with all
     * five values null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeQuery.UserProfile {
      var xps: Int? = null
      var coins: Int? = null
      var health: Int? = null
      var maxHealth: Int? = null
      var healthRefreshHours: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> xps = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> coins = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> health = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> maxHealth = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> healthRefreshHours = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HomeQuery.UserProfile(
        xps = xps,
        coins = coins,
        health = health,
        maxHealth = maxHealth,
        healthRefreshHours = healthRefreshHours
      )
    }

    /**
     * All five keys are written, null values included, in the order of RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeQuery.UserProfile) {
      writer.name("xps")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.xps)
      writer.name("coins")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.coins)
      writer.name("health")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.health)
      writer.name("maxHealth")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxHealth)
      writer.name("healthRefreshHours")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.healthRefreshHours)
    }
  }

  /**
   * @see [HomeQuery.Quest]
   */
  object Quest: Adapter<HomeQuery.Quest> {
    val RESPONSE_NAMES = listOf<String>(
      "__typename"
    )     
      
    /**
     * Another two-pass read: "__typename" first, then, after rewind, the quest fragment adapter
     * re-reads the buffered object from its first key.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeQuery.Quest {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      
      reader.rewind()
      
      val readQuest = QuestImpl_ResponseAdapter.Quest.fromJson(reader, customScalarAdapters, )
      
      return HomeQuery.Quest(
        __typename = __typename!!,
        quest = readQuest
      )
    }
    

    /**
     * The order matters for the output only: "__typename" leads, followed by whatever fields the
     * quest fragment adapter writes into the same open object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeQuery.Quest) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      
      QuestImpl_ResponseAdapter.Quest.toJson(writer, customScalarAdapters, value.quest, )
    }
  }
}
