package me.greenlight.learn.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import me.greenlight.learn.data.graphql.HomeQuery

public object HomeQuery_VariablesAdapter : Adapter<HomeQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HomeQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HomeQuery,
  ) {
    if (value.subjectId is Optional.Present) {
      writer.name("subjectId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.subjectId)
    }
    if (value.riskSessionId is Optional.Present) {
      writer.name("riskSessionId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.riskSessionId)
    }
  }
}
