/*
 * Builds the kotlinx.serialization enum serializer for DeletionDisqualificationType, with the
 * suppressions letting it call the library's internal factory and cast the result to
 * KSerializer<Any>.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package me.greenlight.fundingsources.data.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

internal object DeletionDisqualificationTypeSerializerProvider : () -> KSerializer<Any> {
  override fun invoke(): KSerializer<Any> = createAnnotatedEnumSerializer(
  serialName = "me.greenlight.fundingsources.data.dto.FundingSourcesDTO.DeletionDisqualificationType", 
  values = FundingSourcesDTO.DeletionDisqualificationType.values(), 
  names = arrayOf("AUTO_FUNDING","PREFERRED"), 
  entryAnnotations = arrayOf(
    /* AUTO_FUNDING */ null, 
    /* PREFERRED */ null,
  ), 
  classAnnotations = null, 
) as KSerializer<Any>
}
