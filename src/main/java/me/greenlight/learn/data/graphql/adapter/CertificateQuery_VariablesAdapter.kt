package me.greenlight.learn.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import me.greenlight.learn.data.graphql.CertificateQuery

public object CertificateQuery_VariablesAdapter : Adapter<CertificateQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CertificateQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CertificateQuery,
  ) {
    if (value.redemptionRequestId is Optional.Present) {
      writer.name("redemptionRequestId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.redemptionRequestId)
    }
    if (value.completedCertId is Optional.Present) {
      writer.name("completedCertId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.completedCertId)
    }
  }
}
