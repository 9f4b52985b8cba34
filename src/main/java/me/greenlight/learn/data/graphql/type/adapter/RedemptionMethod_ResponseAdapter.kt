package me.greenlight.learn.data.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import me.greenlight.learn.data.graphql.type.RedemptionMethod

public object RedemptionMethod_ResponseAdapter : Adapter<RedemptionMethod> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RedemptionMethod {
    val rawValue = reader.nextString()!!
    return RedemptionMethod.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RedemptionMethod,
  ) {
    writer.value(value.rawValue)
  }
}
