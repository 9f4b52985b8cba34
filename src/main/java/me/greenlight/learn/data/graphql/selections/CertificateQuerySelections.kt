/*
 * Describes the selection tree for a certificate-details query. One root field takes
 * completedCertId and redemptionRequestId from the operation's variables and returns an optional
 * completed certificate and an optional certificate. The certificate branch reuses the shared
 * certificateSelections tree. The completed branch nests reward details whose extra fields depend
 * on their runtime type. Child lists are declared before the lists that embed them because object
 * properties initialize from top to bottom.
 */
package me.greenlight.learn.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import me.greenlight.learn.data.graphql.fragment.selections.certificateSelections
import me.greenlight.learn.data.graphql.type.CertRewardDetails
import me.greenlight.learn.data.graphql.type.Certificate
import me.greenlight.learn.data.graphql.type.CertificateDetails
import me.greenlight.learn.data.graphql.type.CompletedCertificate
import me.greenlight.learn.data.graphql.type.GraphQLID
import me.greenlight.learn.data.graphql.type.GraphQLString
import me.greenlight.learn.data.graphql.type.RedemptionType

public object CertificateQuerySelections {
  /**
   * Fields added only when the reward's __typename is ClaimCodeReward; claimDeeplink is the one
   * optional field.
   */
  private val onClaimCodeReward: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "redemptionRequestId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "claimCode",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "claimImage",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "claimDeeplink",
      type = GraphQLString.type
    ).build()
  )

  /**
   * redemptionRequestId appears both inside the ClaimCodeReward fragment and at this level. It is
   * therefore read for every reward type, while the claim code, image and deeplink apply only to
   * ClaimCodeReward.
   */
  private val rewardDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ClaimCodeReward",
      possibleTypes = listOf("ClaimCodeReward")
    ).selections(onClaimCodeReward).build(),
    CompiledField.Builder(
      name = "redemptionRequestId",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * rewardDetails and rewardType are both nullable, so a completed certificate may come back with
   * neither.
   */
  private val completedCert: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "imageUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rewardDetails",
      type = CertRewardDetails.type
    ).selections(rewardDetails).build(),
    CompiledField.Builder(
      name = "rewardType",
      type = RedemptionType.type
    ).build()
  )

  /**
   * Wraps the shared certificate tree in an inline fragment on Certificate. __typename is
   * requested alongside it so the runtime can check the type condition.
   */
  private val certificate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Certificate",
      possibleTypes = listOf("Certificate")
    ).selections(certificateSelections.__root).build()
  )

  private val certificateDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "completedCert",
      type = CompletedCertificate.type
    ).selections(completedCert).build(),
    CompiledField.Builder(
      name = "certificate",
      type = Certificate.type
    ).selections(certificate).build()
  )

  /**
   * Each CompiledVariable refers to a variable by name, and its value is taken from the
   * operation's variables when this selection is used. The certificateDetails result as a whole
   * may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "certificateDetails",
      type = CertificateDetails.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "completedCertId",
        value = CompiledVariable("completedCertId")
      ).build(),
      CompiledArgument.Builder(
        name = "redemptionRequestId",
        value = CompiledVariable("redemptionRequestId")
      ).build()
    )).selections(certificateDetails).build()
  )
}
