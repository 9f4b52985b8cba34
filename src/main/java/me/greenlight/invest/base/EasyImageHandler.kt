/*
 * Wraps the EasyImage photo picker for one activity and keeps the picker's saved state in an
 * in-memory Bundle, because this class is the picker's state handler. openChooser starts the
 * chooser from an activity or a fragment. The host then forwards its activity result to
 * handleActivityResult. The lambda overload turns the picker's callbacks into plain functions and
 * delivers the first picked file as a file Uri. An empty file is reported as an error with a null
 * throwable.
 */
package me.greenlight.invest.base

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.Fragment

import me.greenlight.common.utils.FileUtils
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

import pl.aprilapps.easyphotopicker.ChooserType
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

@ExcludeFromGeneratedCoverageReport
class EasyImageHandler(private val context: Activity, private val chooserType: ChooserType = ChooserType.CAMERA_AND_GALLERY) : EasyImage.EasyImageStateHandler {
    // --------------------------------
    // memory variables
    private var bundle: Bundle? = Bundle()

    // --------------------------------
    // picker instance, built on first use
    private val easyImage: EasyImage by lazy {
        // Built lazily, so nothing is created until the first openChooser or handleActivityResult
        // call; passing this as state handler routes the picker's state through the bundle field.
        EasyImage.Builder(context)
            .setStateHandler(this)
            .setChooserType(chooserType)
            .build()
    }

    // --------------------------------
    // override methods
    override fun restoreEasyImageState(): Bundle {
        // After a null state was saved, a fresh empty Bundle is stored as well as returned, so
        // later restores get the same instance.
        return this.bundle ?: Bundle().also { bundle = it }
    }

    override fun saveEasyImageState(state: Bundle?) {
        this.bundle = state
    }

    //-----------------------------------
    // public functions
    fun openChooser(fragment: Fragment? = null, activity: Activity? = null) {
        // The activity wins when both are given; with neither, only an error is logged and no
        // chooser opens.
        when {
            activity != null -> easyImage.openChooser(activity)
            fragment != null -> easyImage.openChooser(fragment)
            else -> GLLog.e(TAG, "Please provide either an Activity or a Fragment as parameter.")
        }
    }

    fun handleActivityResult(
            requestCode: Int,
            resultCode: Int,
            returnedData: Intent? = null,
            defaultCallback: DefaultCallback) {
        // The constructor's activity is always passed as context, even if the chooser was opened
        // from a fragment.
        easyImage.handleActivityResult(requestCode, resultCode, returnedData, context, defaultCallback)
    }

    fun handleActivityResult(requestCode: Int,
                             resultCode: Int,
                             returnedData: Intent? = null,
                             onImagePickerError: (Throwable?) -> Unit = {},
                             onCanceled: () -> Unit = {},
                             onMediaFilesPicked: (uriAvatar: Uri) -> Unit) {
        easyImage.handleActivityResult(requestCode, resultCode, returnedData, context, object : EasyImage.Callbacks {
            override fun onCanceled(source: MediaSource) {
                onCanceled.invoke()
            }

            override fun onImagePickerError(error: Throwable, source: MediaSource) {
                // The full stack trace is logged as a warning before the caller's handler runs.
                GLLog.w(TAG, error.stackTraceToString())
                onImagePickerError.invoke(error)
            }

            override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                // Only the first picked file is used; any others are ignored.
                imageFiles.first().file.let {
                    if (FileUtils.isEmptyFile(it)) {
                        // The handler gets null here rather than a Throwable, so
                        // onImagePickerError must accept null.
                        onImagePickerError.invoke(null)
                    } else {
                        onMediaFilesPicked.invoke(Uri.fromFile(it))
                    }
                }
            }
        })
    }

    companion object {
        const val TAG = "EasyImageHandler"
    }
}
