/*
 * Supplies a serializer for the Venmo object of FundingSourceType: it writes an empty structure
 * under the name "venmo" and decodes back to that one instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package me.greenlight.fundingsources.data.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object FundingSourceTypeVenmoSerializerProvider : () -> KSerializer<Any> {
  override fun invoke(): KSerializer<Any> = ObjectSerializer(
  serialName = "venmo", 
  objectInstance = FundingSourcesDTO.FundingSourceType.Venmo,
  classAnnotations = arrayOf(),
) as KSerializer<Any>
}
