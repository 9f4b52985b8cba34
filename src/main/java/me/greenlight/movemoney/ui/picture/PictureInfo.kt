/*
 * Parcelable uuid and url of a picture, used in screen arguments and results.
 */
package me.greenlight.movemoney.ui.picture

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PictureInfo(
    val uuid: String,
    val url: String
) : Parcelable
