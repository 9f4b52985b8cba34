/*
 * Supplies a serializer for the Ach object of FundingSourceType: it encodes an empty structure
 * named "ach", and decoding always returns that single Ach instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package me.greenlight.fundingsources.data.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object FundingSourceTypeAchSerializerProvider : () -> KSerializer<Any> {
  override fun invoke(): KSerializer<Any> = ObjectSerializer(
  serialName = "ach", 
  objectInstance = FundingSourcesDTO.FundingSourceType.Ach,
  classAnnotations = arrayOf(),
) as KSerializer<Any>
}
