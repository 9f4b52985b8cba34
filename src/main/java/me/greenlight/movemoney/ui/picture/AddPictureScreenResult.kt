/*
 * Parcelable value the add-picture screen hands back, holding a picture that may be null.
 */
package me.greenlight.movemoney.ui.picture

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AddPictureScreenResult(
    val pictureInfo: PictureInfo?
) : Parcelable
