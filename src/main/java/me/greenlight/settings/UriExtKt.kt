package me.greenlight.settings

import android.net.Uri
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageView
import com.canhub.cropper.options

/**
 * 1920:1080 is a 16:9 ratio.
 */
private const val RECTANGLE_ASPECT_RATIO_X = 1920
private const val RECTANGLE_ASPECT_RATIO_Y = 1080

fun Uri.cropImageOptions(): CropImageContractOptions = options(this) {
    setGuidelines(CropImageView.Guidelines.ON)
    setAspectRatio(RECTANGLE_ASPECT_RATIO_X, RECTANGLE_ASPECT_RATIO_Y)
    // Locks the crop frame to the 16:9 ratio, so users can't resize it freely.
    setFixAspectRatio(true)
    setAllowFlipping(true)
}
