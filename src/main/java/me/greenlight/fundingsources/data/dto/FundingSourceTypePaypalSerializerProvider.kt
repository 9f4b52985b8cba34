/*
 * Supplies a serializer for the Paypal object of FundingSourceType: it writes an empty structure
 * under the name "paypal" and decodes back to that one instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package me.greenlight.fundingsources.data.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object FundingSourceTypePaypalSerializerProvider : () -> KSerializer<Any> {
  override fun invoke(): KSerializer<Any> = ObjectSerializer(
  serialName = "paypal", 
  objectInstance = FundingSourcesDTO.FundingSourceType.Paypal,
  classAnnotations = arrayOf(),
) as KSerializer<Any>
}
