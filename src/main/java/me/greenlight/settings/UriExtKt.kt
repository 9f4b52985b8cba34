/*
 * Builds the options for launching the image cropper on this Uri. Guidelines are always shown,
 * flipping is allowed and the crop frame is locked to a rectangle.
 */
package me.greenlight.settings

import android.net.Uri
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView

/**
 * 1920 by 1080 reduces to 16:9; with fixAspectRatio on, the crop frame keeps that shape.
 */
private const val RECTANGLE_ASPECT_RATIO_X = 1920
private const val RECTANGLE_ASPECT_RATIO_Y = 1080

fun Uri.cropImageOptions(): CropImageContractOptions = CropImageContractOptions(
    this,
    CropImageOptions(
        guidelines = CropImageView.Guidelines.ON,
        aspectRatioX = RECTANGLE_ASPECT_RATIO_X,
        aspectRatioY = RECTANGLE_ASPECT_RATIO_Y,
        fixAspectRatio = true,
        allowFlipping = true
    )
)
