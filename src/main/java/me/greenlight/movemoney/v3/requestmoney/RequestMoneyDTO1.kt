/*
 * Function object that builds a kotlinx.serialization ObjectSerializer for the RequestMoneyDTO
 * singleton under its fully qualified serial name, with no class annotations.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package me.greenlight.movemoney.v3.requestmoney

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object RequestMoneyDTO1 : () -> KSerializer<*> {
  public override operator fun invoke(): KSerializer<*> =
    ObjectSerializer(
      "me.greenlight.movemoney.v3.requestmoney.RequestMoneyDTO",
      RequestMoneyDTO,
      arrayOf()
    )
}
