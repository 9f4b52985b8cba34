/*
 * Builds the enum serializer for VerificationStatus, so its constants are read and written as
 * lower snake-case strings such as "micro_deposits", not as their Kotlin names.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package me.greenlight.fundingsources.data.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

internal object VerificationStatusSerializerProvider : () -> KSerializer<Any> {
  override fun invoke(): KSerializer<Any> = createAnnotatedEnumSerializer(
  serialName = "me.greenlight.fundingsources.data.dto.FundingSourcesDTO.VerificationStatus", 
  values = FundingSourcesDTO.VerificationStatus.values(), 
  names = arrayOf("verified","micro_deposits","trial_withdrawal","instant_ach_reverification","pending"), 
  entryAnnotations = arrayOf(
    /* verified */ null, 
    /* micro_deposits */ null, 
    /* trial_withdrawal */ null, 
    /* instant_ach_reverification */ null, 
    /* pending */ null,
  ), 
  classAnnotations = null, 
) as KSerializer<Any>
}
