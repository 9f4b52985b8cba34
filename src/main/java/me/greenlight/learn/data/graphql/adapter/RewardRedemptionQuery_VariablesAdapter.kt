package me.greenlight.learn.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import me.greenlight.learn.data.graphql.RewardRedemptionQuery

public object RewardRedemptionQuery_VariablesAdapter : Adapter<RewardRedemptionQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RewardRedemptionQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RewardRedemptionQuery,
  ) {
    if (value.profileId is Optional.Present) {
      writer.name("profileId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.profileId)
    }
  }
}
