/*
 * Builds the shared Disclaimer nav type on the kotlinx serializer generated for
 * TransferMoneyDTO.Disclaimer.
 */
@file:JvmName("DisclaimerNavTypeKt")

package me.greenlight.movemoney.navtype

import me.greenlight.movemoney.navargs.ktxserializable.DefaultKtxSerializableNavTypeSerializer
import me.greenlight.movemoney.v3.transfer.TransferMoneyDTO

val disclaimerNavType = DisclaimerNavType(
  DefaultKtxSerializableNavTypeSerializer(TransferMoneyDTO.Disclaimer.serializer())
)
