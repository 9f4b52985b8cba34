package me.greenlight.learn.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import me.greenlight.learn.data.graphql.RedemptionRequestMutation
import me.greenlight.learn.data.graphql.type.adapter.RedemptionRequestInput_InputAdapter

public object RedemptionRequestMutation_VariablesAdapter : Adapter<RedemptionRequestMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RedemptionRequestMutation = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RedemptionRequestMutation,
  ) {
    writer.name("input")
    RedemptionRequestInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
