/*
 * Exposes a library enum nav type so TransferIntent values can travel as navigation arguments.
 */
@file:JvmName("EnumCustomNavTypesKt")

package me.greenlight.movemoney.navtype

import com.ramcosta.composedestinations.navargs.primitives.DestinationsEnumNavType

import me.greenlight.movemoney.v3.transfer.TransferIntent

val transferIntentEnumNavType = DestinationsEnumNavType(TransferIntent::class.java)
