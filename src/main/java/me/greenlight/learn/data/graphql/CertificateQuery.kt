/*
 * Defines a GraphQL query that fetches certificate details, either by a redemption request id or
 * by a completed certificate id, both optional. Apollo calls `id`, `document` and `name` to build
 * the request. Apollo also calls `serializeVariables` to write the two ids, which is delegated to
 * CertificateQuery_VariablesAdapter. The response is parsed by CertificateQuery_ResponseAdapter
 * into the nested `Data` classes below. `rootField` exposes the compiled selections for the root
 * `data` field.
 */
package me.greenlight.learn.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import me.greenlight.learn.data.graphql.adapter.CertificateQuery_ResponseAdapter
import me.greenlight.learn.data.graphql.adapter.CertificateQuery_VariablesAdapter
import me.greenlight.learn.data.graphql.selections.CertificateQuerySelections
import me.greenlight.learn.data.graphql.type.RedemptionType

/**
 * Defaulting to `Optional.Absent` leaves a variable out of the request entirely.
 * `Optional.Present(null)` would instead send an explicit null.
 */
data class CertificateQuery(
  val redemptionRequestId: Optional<String?> = Optional.Absent, val completedCertId: Optional<String?> = Optional.Absent) : Query<CertificateQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CertificateQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CertificateQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = me.greenlight.learn.data.graphql.type.Query.type
  ).selections(CertificateQuerySelections.__root).build()

  data class Data(
    val certificateDetails: CertificateDetails?
  ) : Query.Data

  data class CertificateDetails(
    val completedCert: CompletedCert?,
    val certificate: Certificate?
  )

  data class CompletedCert(
    val id: String,
    val imageUrl: String,
    val rewardDetails: RewardDetails?,
    val rewardType: RedemptionType?
  )

  /**
   * `__typename` holds the concrete reward type. `onClaimCodeReward` is filled only when that type
   * matches the `... on ClaimCodeReward` inline fragment; otherwise it is null.
   */
  data class RewardDetails(
    val __typename: String,
    val redemptionRequestId: String,
    val onClaimCodeReward: OnClaimCodeReward?
  )

  data class OnClaimCodeReward(
    val redemptionRequestId: String,
    val claimCode: String,
    val claimImage: String,
    val claimDeeplink: String?
  )

  /**
   * Fields selected through the `certificate` fragment are grouped in the fragment's own class
   * rather than copied into this one.
   */
  data class Certificate(
    val __typename: String,
    val certificate: me.greenlight.learn.data.graphql.fragment.Certificate
  )

  companion object {
    const val OPERATION_ID: String =
        "105100d2d609d4bafee21f44023d2f6a92c5ad751d7e32bcea3cea2cb2e775f5"

    /**
     * The text must stay in step with the data classes and CertificateQuerySelections. It ends
     * with the `certificate` fragment definition, which the query body spreads in.
     */
    val OPERATION_DOCUMENT: String
      get() = "query Certificate(${'$'}redemptionRequestId: ID, ${'$'}completedCertId: ID) { certificateDetails(redemptionRequestId: ${'$'}redemptionRequestId, completedCertId: ${'$'}completedCertId) { completedCert { id imageUrl rewardDetails { __typename ... on ClaimCodeReward { redemptionRequestId claimCode claimImage claimDeeplink } redemptionRequestId } rewardType } certificate { __typename ...certificate } } }  fragment certificate on Certificate { id awardType name description screenTitle screenInstructions screenTerms screenCTA shareText thumbnail imageUrl screenTerms screenTermsHighlightedText screenTermsLink }"

    const val OPERATION_NAME: String = "Certificate"
  }
}
