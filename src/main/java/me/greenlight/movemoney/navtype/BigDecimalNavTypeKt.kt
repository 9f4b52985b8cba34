/*
 * Builds the shared BigDecimal nav type on the library's default Serializable serializer. The cast
 * adapts that serializer to the constructor's generic type.
 */
@file:JvmName("BigDecimalNavTypeKt")

package me.greenlight.movemoney.navtype

import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.serializable.DefaultSerializableNavTypeSerializer

import java.io.Serializable

val bigDecimalNavType =
  BigDecimalNavType(DefaultSerializableNavTypeSerializer() as DestinationsNavTypeSerializer<Serializable>)
