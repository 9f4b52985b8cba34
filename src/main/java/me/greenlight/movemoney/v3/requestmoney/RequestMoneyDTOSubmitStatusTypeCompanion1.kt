/*
 * Supplies, on each invoke, a kotlinx.serialization enum serializer for
 * RequestMoneyDTO.Submit.StatusType, pairing the four listed serial names with values() by
 * position, so their order must follow the enum entries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package me.greenlight.movemoney.v3.requestmoney

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

internal object RequestMoneyDTOSubmitStatusTypeCompanion1 : () -> KSerializer<*> {
  public override operator fun invoke(): KSerializer<*> =
    createAnnotatedEnumSerializer(
      "me.greenlight.movemoney.v3.requestmoney.RequestMoneyDTO.Submit.StatusType",
      RequestMoneyDTO.Submit.StatusType.values(),
      arrayOf(
          "COMPLETED",
          "PROCESSING",
          "CANCELED",
          "REJECTED"
      ),
      arrayOfNulls(4),
      null
    )
}
