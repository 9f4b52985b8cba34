package me.greenlight.learn.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import me.greenlight.learn.data.graphql.ClaimLearnProfileMutation
import me.greenlight.learn.data.graphql.type.adapter.ClaimLearnProfileInput_InputAdapter

public object ClaimLearnProfileMutation_VariablesAdapter : Adapter<ClaimLearnProfileMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ClaimLearnProfileMutation = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ClaimLearnProfileMutation,
  ) {
    writer.name("input")
    ClaimLearnProfileInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
