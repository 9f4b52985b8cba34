/*
 * Supplies, on each invoke, a kotlinx.serialization enum serializer for
 * RequestMoneyDTO.Item.SelectableAccountType under its fully qualified serial name, so other
 * serializers can obtain it through this function object. The eleven serial names are paired with
 * values() by position, so their order must follow the enum entries, and no entry or class
 * annotations are attached.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package me.greenlight.movemoney.v3.requestmoney

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

internal object RequestMoneyDTOItemSelectableAccountTypeCompanion1 : () -> KSerializer<*> {
  public override operator fun invoke(): KSerializer<*> =
    createAnnotatedEnumSerializer(
      "me.greenlight.movemoney.v3.requestmoney.RequestMoneyDTO.Item.SelectableAccountType",
      RequestMoneyDTO.Item.SelectableAccountType.values(),
      arrayOf(
          "SPEND_ANYWHERE",
          "GENERAL_SAVINGS",
          "SAVINGS_GOAL",
          "SAVINGS_ACCOUNT",
          "FAMILY_MEMBER",
          "PREPAID_SPEND_ACCOUNT",
          "PREPAID_PARENT_ACCOUNT",
          "CATEGORY",
          "MERCHANT",
          "GIVING",
          "CASH_TO_WITHDRAW"
      ),
      arrayOfNulls(11),
      null
    )
}
