/*
 * Builds the shared PictureInfo nav type on a default Parcelable serializer for that class. The
 * cast widens it to the constructor's type.
 */
@file:JvmName("PictureInfoNavTypeKt")

package me.greenlight.movemoney.navtype

import android.os.Parcelable

import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer

import me.greenlight.movemoney.ui.picture.PictureInfo

val pictureInfoNavType =
  PictureInfoNavType(DefaultParcelableNavTypeSerializer(PictureInfo::class.java) as DestinationsNavTypeSerializer<Parcelable>)
