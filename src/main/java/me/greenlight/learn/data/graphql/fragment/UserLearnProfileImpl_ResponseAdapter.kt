/*
 * Converts the UserLearnProfile fragment between Apollo's streaming JSON and its Kotlin model,
 * with one nested adapter object per shape in the response. UserLearnProfile reads the top-level
 * fields and hands list items to Award, EngagementEvent and Skin. Award and EngagementEvent read
 * only __typename, then rewind the same buffered reader so that OnBadge or OnLessonCompletedEvent
 * can read the type-specific fields. OnLessonCompletedEvent descends through Lesson into Lesson1.
 * Each fromJson expects the reader to be already inside the object, and each toJson writes names
 * into an object that is already open; obj() arranges both for nested values.
 */
package me.greenlight.learn.data.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import me.greenlight.learn.data.graphql.type.LandingScreenEnum
import me.greenlight.learn.data.graphql.type.ProfileState
import me.greenlight.learn.data.graphql.type.adapter.LandingScreenEnum_ResponseAdapter
import me.greenlight.learn.data.graphql.type.adapter.ProfileState_ResponseAdapter

/**
 * Groups the adapters; their only fields are fixed name lists, so the objects keep nothing between
 * calls.
 */
object UserLearnProfileImpl_ResponseAdapter {
  /**
   * @nodoc
   */
  object UserLearnProfile : Adapter<me.greenlight.learn.data.graphql.fragment.UserLearnProfile> {
    /**
     * Reads fields in whatever order they arrive: selectName maps each key to its index in
     * RESPONSE_NAMES, and the when stores the value in the matching local, so a repeated key
     * overwrites the earlier value. Only id, state and learnVisible are forced non-null at the
     * end; every other field stays null when its key is absent or its value is JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): me.greenlight.learn.data.graphql.fragment.UserLearnProfile {
      var _id: String? = null
      var _state: ProfileState? = null
      var _coins: Int? = null
      var _xps: Int? = null
      var _health: Int? = null
      var _maxHealth: Int? = null
      var _healthRefreshHours: Int? = null
      var _level: Int? = null
      var _xpsToNextLevel: Int? = null
      var _progressToNextLevel: Double? = null
      var _learnVisible: Boolean? = null
      var _selectedSkin: String? = null
      var _landingScreen: LandingScreenEnum? = null
      var _customerServiceCode: String? = null
      var _awards: List<me.greenlight.learn.data.graphql.fragment.UserLearnProfile.Award>? = null
      var _engagementEvents: List<me.greenlight.learn.data.graphql.fragment.UserLearnProfile.EngagementEvent>? = null
      var _completedLessonCount: Int? = null
      var _skins: List<me.greenlight.learn.data.graphql.fragment.UserLearnProfile.Skin>? = null
      // Loops until selectName yields an index with no branch, which ends the reading of this
      // object's fields.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _state = ProfileState_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _coins = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _xps = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _health = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _maxHealth = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _healthRefreshHours = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _level = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _xpsToNextLevel = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _progressToNextLevel = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          10 -> _learnVisible = BooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> _selectedSkin = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a Kotlin null without passing it to the enum
          // adapter.
          12 -> _landingScreen = LandingScreenEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          13 -> _customerServiceCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) reads each award in buffered form, which Award.fromJson needs because it
          // rewinds to re-read the element after checking __typename. list() maps a JSON array
          // element by element, and nullable() lets the whole array be null.
          14 -> _awards = Award.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          15 -> _engagementEvents = EngagementEvent.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          16 -> _completedLessonCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Skin never rewinds, so its items are read with the unbuffered obj().
          17 -> _skins = Skin.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id, state or learnVisible fails here with a NullPointerException from !!. For
      // example, a response that omits learnVisible reaches this call with _learnVisible still
      // null.
      return me.greenlight.learn.data.graphql.fragment.UserLearnProfile(
        id = _id!!,
        state = _state!!,
        coins = _coins,
        xps = _xps,
        health = _health,
        maxHealth = _maxHealth,
        healthRefreshHours = _healthRefreshHours,
        level = _level,
        xpsToNextLevel = _xpsToNextLevel,
        progressToNextLevel = _progressToNextLevel,
        learnVisible = _learnVisible!!,
        selectedSkin = _selectedSkin,
        landingScreen = _landingScreen,
        customerServiceCode = _customerServiceCode,
        awards = _awards,
        engagementEvents = _engagementEvents,
        completedLessonCount = _completedLessonCount,
        skins = _skins
      )
    }

    /**
     * Writes every field, nulls included, in RESPONSE_NAMES order, using the same adapter chains
     * as fromJson so that fromJson can read the output back.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: me.greenlight.learn.data.graphql.fragment.UserLearnProfile,
    ) {
      // Keys are written here as literal names, so renaming a field means changing this string as
      // well as the entry in RESPONSE_NAMES.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("state")
      ProfileState_ResponseAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("coins")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.coins)
      writer.name("xps")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.xps)
      writer.name("health")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.health)
      writer.name("maxHealth")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxHealth)
      writer.name("healthRefreshHours")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.healthRefreshHours)
      writer.name("level")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.level)
      writer.name("xpsToNextLevel")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.xpsToNextLevel)
      writer.name("progressToNextLevel")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.progressToNextLevel)
      writer.name("learnVisible")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.learnVisible)
      writer.name("selectedSkin")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.selectedSkin)
      writer.name("landingScreen")
      LandingScreenEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.landingScreen)
      writer.name("customerServiceCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.customerServiceCode)
      writer.name("awards")
      Award.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.awards)
      writer.name("engagementEvents")
      EngagementEvent.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.engagementEvents)
      writer.name("completedLessonCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.completedLessonCount)
      writer.name("skins")
      Skin.obj().list().nullable().toJson(writer, customScalarAdapters, value.skins)
    }

    /**
     * Position in this list is the index that each fromJson branch matches on. Moving "awards"
     * away from index 14 would send awards into another local, so this list and the when cases
     * must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "state", "coins", "xps", "health",
        "maxHealth", "healthRefreshHours", "level", "xpsToNextLevel", "progressToNextLevel",
        "learnVisible", "selectedSkin", "landingScreen", "customerServiceCode", "awards",
        "engagementEvents", "completedLessonCount", "skins")
  }

  /**
   * @nodoc
   */
  object EngagementEvent : Adapter<me.greenlight.learn.data.graphql.fragment.UserLearnProfile.EngagementEvent> {
    /**
     * Reads __typename first, then decides whether the element also carries the
     * LessonCompletedEvent fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): me.greenlight.learn.data.graphql.fragment.UserLearnProfile.EngagementEvent {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename the type condition below cannot be checked, so the element is rejected
      // with IllegalStateException.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      var onLessonCompletedEvent: me.greenlight.learn.data.graphql.fragment.UserLearnProfile.OnLessonCompletedEvent? = null
      // The condition is true only when __typename is LessonCompletedEvent. For any other
      // typename, onLessonCompletedEvent stays null and only __typename is kept.
      if(possibleTypes("LessonCompletedEvent").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // rewind() moves back to the start of this element so that OnLessonCompletedEvent can read
        // its lesson field from the same object. This works only because the list reads each
        // element with obj(true).
        reader.rewind()
        onLessonCompletedEvent = OnLessonCompletedEvent.fromJson(reader, customScalarAdapters)
      }
      return me.greenlight.learn.data.graphql.fragment.UserLearnProfile.EngagementEvent(
        __typename = __typename!!,
        onLessonCompletedEvent = onLessonCompletedEvent
      )
    }

    /**
     * Writes __typename and, for a LessonCompletedEvent, the lesson field into the same object,
     * which is the flat layout fromJson reads.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: me.greenlight.learn.data.graphql.fragment.UserLearnProfile.EngagementEvent,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // When onLessonCompletedEvent is null, nothing beyond __typename is written.
      value.onLessonCompletedEvent?.let { OnLessonCompletedEvent.toJson(writer, customScalarAdapters, it) }
    }

    /**
     * Holds a single name because the type-specific fields are read after the rewind by
     * OnLessonCompletedEvent, not here.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * @nodoc
   */
  object OnLessonCompletedEvent : Adapter<me.greenlight.learn.data.graphql.fragment.UserLearnProfile.OnLessonCompletedEvent> {
    /**
     * Fails with a NullPointerException at !! when the object has no lesson key.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        me.greenlight.learn.data.graphql.fragment.UserLearnProfile.OnLessonCompletedEvent {
      var _lesson: me.greenlight.learn.data.graphql.fragment.UserLearnProfile.Lesson? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The lesson value is itself an object with its own lesson key, handled by Lesson, so a
          // title is reached as lesson.lesson.title.
          0 -> _lesson = Lesson.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return me.greenlight.learn.data.graphql.fragment.UserLearnProfile.OnLessonCompletedEvent(
        lesson = _lesson!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: me.greenlight.learn.data.graphql.fragment.UserLearnProfile.OnLessonCompletedEvent,
    ) {
      // Lesson.obj() wraps Lesson's fields in their own JSON object under this key.
      writer.name("lesson")
      Lesson.obj().toJson(writer, customScalarAdapters, value.lesson)
    }

    val RESPONSE_NAMES: List<String> = listOf("lesson")
  }

  /**
   * @nodoc
   */
  object Lesson : Adapter<me.greenlight.learn.data.graphql.fragment.UserLearnProfile.Lesson> {
    /**
     * Unwraps one more level: the required lesson key holds the Lesson1 object with the lesson's
     * id, title and hero image, and a missing key fails at !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): me.greenlight.learn.data.graphql.fragment.UserLearnProfile.Lesson {
      var _lesson: me.greenlight.learn.data.graphql.fragment.UserLearnProfile.Lesson1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lesson = Lesson1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return me.greenlight.learn.data.graphql.fragment.UserLearnProfile.Lesson(
        lesson = _lesson!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: me.greenlight.learn.data.graphql.fragment.UserLearnProfile.Lesson,
    ) {
      writer.name("lesson")
      Lesson1.obj().toJson(writer, customScalarAdapters, value.lesson)
    }

    val RESPONSE_NAMES: List<String> = listOf("lesson")
  }

  /**
   * @nodoc
   */
  object Skin : Adapter<me.greenlight.learn.data.graphql.fragment.UserLearnProfile.Skin> {
    /**
     * Five of the six keys are required, read with StringAdapter and forced with !!; only
     * description may be missing or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): me.greenlight.learn.data.graphql.fragment.UserLearnProfile.Skin {
      var _id: String? = null
      var _reference: String? = null
      var _name: String? = null
      var _image: String? = null
      var _heroImage: String? = null
      var _description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _reference = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _image = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _heroImage = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, a skin object without heroImage reaches this point with _heroImage null and
      // fails at heroImage = _heroImage!!.
      return me.greenlight.learn.data.graphql.fragment.UserLearnProfile.Skin(
        id = _id!!,
        reference = _reference!!,
        name = _name!!,
        image = _image!!,
        heroImage = _heroImage!!,
        description = _description
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: me.greenlight.learn.data.graphql.fragment.UserLearnProfile.Skin,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("reference")
      StringAdapter.toJson(writer, customScalarAdapters, value.reference)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("image")
      StringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("heroImage")
      StringAdapter.toJson(writer, customScalarAdapters, value.heroImage)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }

    /**
     * Indices 0 to 5 here must line up with the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "reference", "name", "image", "heroImage",
        "description")
  }

  /**
   * @nodoc
   */
  object Lesson1 : Adapter<me.greenlight.learn.data.graphql.fragment.UserLearnProfile.Lesson1> {
    /**
     * heroImage is optional and id and title are required. Key order in the JSON does not matter
     * because selectName matches by name.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): me.greenlight.learn.data.graphql.fragment.UserLearnProfile.Lesson1 {
      var _heroImage: String? = null
      var _id: String? = null
      var _title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _heroImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return me.greenlight.learn.data.graphql.fragment.UserLearnProfile.Lesson1(
        heroImage = _heroImage,
        id = _id!!,
        title = _title!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: me.greenlight.learn.data.graphql.fragment.UserLearnProfile.Lesson1,
    ) {
      writer.name("heroImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.heroImage)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }

    val RESPONSE_NAMES: List<String> = listOf("heroImage", "id", "title")
  }

  /**
   * @nodoc
   */
  object Award : Adapter<me.greenlight.learn.data.graphql.fragment.UserLearnProfile.Award> {
    /**
     * Reads __typename and, when it is Badge, rewinds and reads the badge fields from the same
     * object into onBadge.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): me.greenlight.learn.data.graphql.fragment.UserLearnProfile.Award {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      var onBadge: me.greenlight.learn.data.graphql.fragment.UserLearnProfile.OnBadge? = null
      // For example, an element whose __typename is "Badge" gives an Award with onBadge filled,
      // while the same element with any other __typename leaves onBadge null.
      if(possibleTypes("Badge").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinding needs the buffered reader that obj(true) in UserLearnProfile supplies for each
        // award.
        reader.rewind()
        onBadge = OnBadge.fromJson(reader, customScalarAdapters)
      }
      return me.greenlight.learn.data.graphql.fragment.UserLearnProfile.Award(
        __typename = __typename!!,
        onBadge = onBadge
      )
    }

    /**
     * Writes the badge fields flat beside __typename, the same layout that fromJson expects to
     * rewind over.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: me.greenlight.learn.data.graphql.fragment.UserLearnProfile.Award,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onBadge?.let { OnBadge.toJson(writer, customScalarAdapters, it) }
    }

    /**
     * Only __typename is read directly; the badge fields are left to OnBadge after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * @nodoc
   */
  object OnBadge : Adapter<me.greenlight.learn.data.graphql.fragment.UserLearnProfile.OnBadge> {
    /**
     * id, name and image are required and forced with !!; description may be absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): me.greenlight.learn.data.graphql.fragment.UserLearnProfile.OnBadge {
      var _id: String? = null
      var _name: String? = null
      var _description: String? = null
      var _image: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _image = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return me.greenlight.learn.data.graphql.fragment.UserLearnProfile.OnBadge(
        id = _id!!,
        name = _name!!,
        description = _description,
        image = _image!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: me.greenlight.learn.data.graphql.fragment.UserLearnProfile.OnBadge,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("image")
      StringAdapter.toJson(writer, customScalarAdapters, value.image)
    }

    /**
     * The order must match the when indices in fromJson above: id 0, name 1, description 2, image
     * 3.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "description", "image")
  }
}
