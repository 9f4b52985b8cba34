package me.greenlight.learn.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import me.greenlight.learn.data.graphql.SetSelectedSkinMutation
import me.greenlight.learn.data.graphql.type.adapter.SetSelectedSkinInput_InputAdapter

public object SetSelectedSkinMutation_VariablesAdapter : Adapter<SetSelectedSkinMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetSelectedSkinMutation = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetSelectedSkinMutation,
  ) {
    writer.name("input")
    SetSelectedSkinInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
