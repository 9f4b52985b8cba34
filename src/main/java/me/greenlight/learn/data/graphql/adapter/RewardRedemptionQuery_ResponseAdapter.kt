/*
 * Converts the JSON response of the reward redemption query into RewardRedemptionQuery objects and
 * back. Data reads the optional rewardRedemptions object, and RewardRedemptions reads its required
 * items list. Each Item reads __typename, then rewinds so the RewardRedemptionGroup fragment
 * adapter can read the same JSON object. Each fromJson loops on selectName against its
 * RESPONSE_NAMES, stores the value at the matched index and stops on any other result, so the
 * order of fields in the JSON does not matter.
 */
package me.greenlight.learn.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import me.greenlight.learn.data.graphql.RewardRedemptionQuery
import me.greenlight.learn.data.graphql.fragment.RewardRedemptionGroupImpl_ResponseAdapter

object RewardRedemptionQuery_ResponseAdapter {
  /**
   * @return
   * [RewardRedemptionQuery.Data]
   */
  object Data : Adapter<RewardRedemptionQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RewardRedemptionQuery.Data {
      // Stays null when the key is absent or its value is JSON null, and both cases yield Data
      // with rewardRedemptions = null.
      var _rewardRedemptions: RewardRedemptionQuery.RewardRedemptions? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() accepts a JSON null here, and obj() handles the braces of the nested object
          // around RewardRedemptions.fromJson.
          0 -> _rewardRedemptions = RewardRedemptions.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return RewardRedemptionQuery.Data(
        rewardRedemptions = _rewardRedemptions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RewardRedemptionQuery.Data
    ) {
      writer.name("rewardRedemptions")
      RewardRedemptions.obj().nullable().toJson(writer, customScalarAdapters,
          value.rewardRedemptions)
    }

    val RESPONSE_NAMES: List<String> = listOf("rewardRedemptions")
  }

  /**
   * @return
   * [RewardRedemptionQuery.Item]
   */
  object Item : Adapter<RewardRedemptionQuery.Item> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RewardRedemptionQuery.Item {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns the reader to the start of this item object, so the fragment adapter
      // sees every field, including ones the loop above skipped. This needs the buffered reader
      // that RewardRedemptions sets up with obj(true).
      reader.rewind()
      val _rewardRedemptionGroup = RewardRedemptionGroupImpl_ResponseAdapter.RewardRedemptionGroup.fromJson(reader, customScalarAdapters)
      // __typename!! throws when the item JSON had no __typename.
      return RewardRedemptionQuery.Item(
        __typename = __typename!!,
        rewardRedemptionGroup = _rewardRedemptionGroup
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RewardRedemptionQuery.Item
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the fragment, so its fields go into the same JSON object as
      // __typename.
      RewardRedemptionGroupImpl_ResponseAdapter.RewardRedemptionGroup.toJson(writer, customScalarAdapters, value.rewardRedemptionGroup)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * @return
   * [RewardRedemptionQuery.RewardRedemptions]
   */
  object RewardRedemptions : Adapter<RewardRedemptionQuery.RewardRedemptions> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RewardRedemptionQuery.RewardRedemptions {
      var _items: List<RewardRedemptionQuery.Item>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each item object, which Item.fromJson needs in order to rewind.
          // list() reads a JSON array, so an array of two objects becomes two Items in the same
          // order.
          0 -> _items = Item.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // items!! throws when the items key is missing, while an empty array gives an empty list.
      return RewardRedemptionQuery.RewardRedemptions(
        items = _items!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RewardRedemptionQuery.RewardRedemptions
    ) {
      writer.name("items")
      Item.obj(true).list().toJson(writer, customScalarAdapters, value.items)
    }

    val RESPONSE_NAMES: List<String> = listOf("items")
  }
}
