/*
 * Builds the shared ItemSelectionScreenArgs nav type on the library's default Parcelable
 * serializer for that class.
 */
@file:JvmName("ItemSelectionScreenArgsNavTypeKt")

package me.greenlight.movemoney.navtype

import android.os.Parcelable

import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer

import me.greenlight.movemoney.v3.requestmoney.itemselection.ItemSelectionScreenArgs

/**
 * The cast widens the class-specific serializer to the constructor's Parcelable type. Values are
 * cast back in parseValue.
 */
val itemSelectionScreenArgsNavType = ItemSelectionScreenArgsNavType(
  DefaultParcelableNavTypeSerializer(
    ItemSelectionScreenArgs::class.java
  ) as DestinationsNavTypeSerializer<Parcelable>
)
