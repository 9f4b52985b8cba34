/*
 * Converts a reward fragment between its JSON response form and the Reward data class. fromJson
 * walks the object's keys once. It matches each key against RESPONSE_NAMES by index and hands the
 * value to a per-field adapter for strings, the two enums or the date-time scalar. toJson writes
 * the same ten keys back in list order. Neither method opens or closes the JSON object, so the
 * caller must already have the reader inside the object or wrap the writer in one.
 */
package me.greenlight.learn.data.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.util.Date
import me.greenlight.learn.data.graphql.DateTimeAdapter
import me.greenlight.learn.data.graphql.type.RedemptionMethod
import me.greenlight.learn.data.graphql.type.RedemptionType
import me.greenlight.learn.data.graphql.type.adapter.RedemptionMethod_ResponseAdapter
import me.greenlight.learn.data.graphql.type.adapter.RedemptionType_ResponseAdapter

// Response adapters used to map GraphQL responses to this model
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object RewardImpl_ResponseAdapter {
  internal object Reward : Adapter<me.greenlight.learn.data.graphql.fragment.Reward> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        me.greenlight.learn.data.graphql.fragment.Reward {
      // Every field starts null so that a key missing from the response can be detected when the
      // object is built; if a key appears twice, the last value read wins.
      var redemptionRequestId: String? = null
      var expiresAt: String? = null
      var image: String? = null
      var thumbnail: String? = null
      var title: String? = null
      var description: String? = null
      var category: String? = null
      var method: RedemptionMethod? = null
      var type: RedemptionType? = null
      var createdAt: Date? = null
      while (true) {
        // The branches depend on RESPONSE_NAMES order: index 0 is redemptionRequestId and index 9
        // is createdAt, and any other result ends the loop. Reordering the list without the
        // branches would put values into the wrong fields.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> redemptionRequestId = StringAdapter.fromJson(reader, customScalarAdapters)
          // expiresAt, title, description and category are read through the nullable adapter
          // because a JSON null is accepted for them; the other six fields use non-null adapters.
          1 -> expiresAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> thumbnail = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> category = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> method = RedemptionMethod_ResponseAdapter.fromJson(reader, customScalarAdapters)
          8 -> type = RedemptionType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          9 -> createdAt = DateTimeAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! checks make redemptionRequestId, image, thumbnail, method, type and createdAt
      // required: if any of them was never read, building the Reward throws NullPointerException
      // instead of returning a partial object.
      return me.greenlight.learn.data.graphql.fragment.Reward(
        redemptionRequestId = redemptionRequestId!!,
        expiresAt = expiresAt,
        image = image!!,
        thumbnail = thumbnail!!,
        title = title,
        description = description,
        category = category,
        method = method!!,
        type = type!!,
        createdAt = createdAt!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: me.greenlight.learn.data.graphql.fragment.Reward
    ) {
      writer.name("redemptionRequestId")
      StringAdapter.toJson(writer, customScalarAdapters, value.redemptionRequestId)

      writer.name("expiresAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.expiresAt)

      writer.name("image")
      StringAdapter.toJson(writer, customScalarAdapters, value.image)

      writer.name("thumbnail")
      StringAdapter.toJson(writer, customScalarAdapters, value.thumbnail)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("category")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.category)

      writer.name("method")
      RedemptionMethod_ResponseAdapter.toJson(writer, customScalarAdapters, value.method)

      writer.name("type")
      RedemptionType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("createdAt")
      // createdAt is written with the same DateTimeAdapter that fromJson reads it with, so this
      // output can be read back by this adapter.
      DateTimeAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    }

    /**
     * Each name's position here is the index that fromJson's when branches switch on.
     */
    val RESPONSE_NAMES: List<String> = listOf("redemptionRequestId", "expiresAt", "image", "thumbnail", "title", "description", "category", "method", "type", "createdAt")
  }
}
