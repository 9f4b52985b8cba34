/*
 * Converts a reward redemption group between JSON and the RewardRedemptionGroup model. The group
 * adapter reads category and the rewards array, and decodes each element through the nested Reward
 * adapter. That adapter reads __typename, then rewinds and reads the same JSON object again as a
 * full Reward fragment. So the typename and the fragment's fields sit side by side in one object,
 * with no nested reward key.
 */
package me.greenlight.learn.data.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

// Response adapters used to map GraphQL responses to this model
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object RewardRedemptionGroupImpl_ResponseAdapter {
  internal object Reward : Adapter<me.greenlight.learn.data.graphql.fragment.RewardRedemptionGroup.Reward> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        me.greenlight.learn.data.graphql.fragment.RewardRedemptionGroup.Reward {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind goes back to the start of the current object, so the fragment adapter sees every
      // key, including any this loop passed over. This relies on the element being buffered, which
      // the obj(true) wrapping in the group adapter arranges.
      reader.rewind()
      val reward = RewardImpl_ResponseAdapter.Reward.fromJson(reader, customScalarAdapters)

      return me.greenlight.learn.data.graphql.fragment.RewardRedemptionGroup.Reward(
        __typename = __typename!!,
        reward = reward
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: me.greenlight.learn.data.graphql.fragment.RewardRedemptionGroup.Reward
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's keys go into the same object right after __typename, matching how fromJson
      // reads them from one object.
      RewardImpl_ResponseAdapter.Reward.toJson(writer, customScalarAdapters, value.reward)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  internal object RewardRedemptionGroup : Adapter<me.greenlight.learn.data.graphql.fragment.RewardRedemptionGroup> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        me.greenlight.learn.data.graphql.fragment.RewardRedemptionGroup {
      var category: String? = null
      var rewards: List<me.greenlight.learn.data.graphql.fragment.RewardRedemptionGroup.Reward>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> category = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) wraps each array element as a buffered object, which the rewind in the
          // Reward adapter needs; list() applies that to every element of the JSON array.
          1 -> rewards = Reward.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return me.greenlight.learn.data.graphql.fragment.RewardRedemptionGroup(
        category = category,
        rewards = rewards!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: me.greenlight.learn.data.graphql.fragment.RewardRedemptionGroup
    ) {
      writer.name("category")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.category)

      writer.name("rewards")
      Reward.obj(true).list().toJson(writer, customScalarAdapters, value.rewards)
    }

    val RESPONSE_NAMES: List<String> = listOf("category", "rewards")
  }
}
