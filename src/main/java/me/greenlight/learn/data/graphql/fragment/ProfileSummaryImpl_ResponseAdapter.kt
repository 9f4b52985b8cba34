/*
 * Converts the ProfileSummary fragment between JSON and its data class. fromJson loops over the
 * fields with selectName and fills nullable locals in whatever order the fields arrive. It builds
 * the result when the loop ends, and id and state are required, failing through !! if absent.
 * state goes through ProfileState_ResponseAdapter, while level and completedLessonCount accept
 * JSON null. toJson writes the four names and values in list order without opening or closing the
 * object, so the caller must do that.
 */
package me.greenlight.learn.data.graphql.fragment

import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import me.greenlight.learn.data.graphql.type.ProfileState
import me.greenlight.learn.data.graphql.type.adapter.ProfileState_ResponseAdapter

/**
 * Fragment adapter
 *
 */
public object ProfileSummaryImpl_ResponseAdapter {

  /**
   * @see [me.greenlight.learn.data.graphql.fragment.ProfileSummary]
   */
  public object ProfileSummary : Adapter<me.greenlight.learn.data.graphql.fragment.ProfileSummary> {
    /**
     * Indices into this list drive the when branches in fromJson, so its order must match them.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "state", "level", "completedLessonCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        me.greenlight.learn.data.graphql.fragment.ProfileSummary {
      var id: String? = null
      var state: ProfileState? = null
      var level: Int? = null
      var completedLessonCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // state is read through ProfileState_ResponseAdapter into a ProfileState value.
          1 -> state = ProfileState_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> level = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> completedLessonCount = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // level and completedLessonCount pass through as null when they are absent or null in the
      // JSON.
      return me.greenlight.learn.data.graphql.fragment.ProfileSummary(
          id = id!!,
          state = state!!,
          level = level,
          completedLessonCount = completedLessonCount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: me.greenlight.learn.data.graphql.fragment.ProfileSummary,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("state")
      ProfileState_ResponseAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("level")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.level)
      writer.name("completedLessonCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.completedLessonCount)
    }
  }
}
