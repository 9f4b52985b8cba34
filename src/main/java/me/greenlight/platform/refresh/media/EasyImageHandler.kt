/*
 * Wraps the EasyImage picker so a screen can open a camera or gallery chooser and turn the
 * activity result into callbacks. The EasyImage instance is built lazily and registers this
 * handler as its state handler, so the library saves and restores its state through the held
 * Bundle. A caller opens the chooser first, then passes the matching activity result to one of the
 * handleActivityResult overloads. The lambda overload passes on only the first picked file, as a
 * file Uri, and reports an empty file as an error.
 */
package me.greenlight.platform.refresh.media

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

/**
 * Handler for picking and taking images from/with the camera.
 */
@ExcludeFromGeneratedCoverageReport
class EasyImageHandler(
    private val context: Activity,
    private val chooserType: ChooserType =  ChooserType.CAMERA_AND_GALLERY,
) : EasyImage.EasyImageStateHandler {

    companion object {
        const val TAG = "EasyImageHandler"
    }

    /**
     * Starts non-null, but saveEasyImageState may set it to null; restoreEasyImageState then
     * replaces it with a fresh empty Bundle.
     */
    private var bundle: Bundle? = Bundle()

    /**
     * Built on first access, so the chooser type and state handler come from the constructor
     * values at that moment.
     */
    private val easyImage: EasyImage by lazy {
        EasyImage.Builder(context)
            .setStateHandler(this)
            .setChooserType(chooserType).build()
    }

    override fun restoreEasyImageState(): Bundle {
        if (bundle == null) {
            bundle = Bundle()
        }
        return bundle as Bundle
    }

    override fun saveEasyImageState(state: Bundle?) {
        bundle = state
    }

    /**
     * An Activity wins when both are given; with neither, only an error is logged and no chooser
     * opens.
     */
    fun openChooser(fragment: Fragment? = null, activity: Activity? = null) {
        if (activity != null) {
            easyImage.openChooser(activity)
        } else if (fragment != null) {
            easyImage.openChooser(fragment)
        } else {
            GLLog.e(TAG, "Please provide either an Activity or a Fragment as parameter.")
        }
    }

    /**
     * Results are always resolved against the constructor Activity, whichever host opened the
     * chooser.
     */
    fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        returnedData: Intent? = null,
        defaultCallback: DefaultCallback
    ) {
        easyImage.handleActivityResult(
            requestCode,
            resultCode,
            returnedData,
            context,
            defaultCallback
        )
    }

    fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        returnedData: Intent? = null,
        onImagePickerError: (error: Throwable?) -> Unit = {},
        onCanceled: () -> Unit = {},
        onMediaFilesPicked: (imageFiles: Uri) -> Unit
    ) {
        easyImage.handleActivityResult(requestCode, resultCode, returnedData, context,
            object : EasyImage.Callbacks {
                override fun onCanceled(source: MediaSource) {
                    onCanceledCallback()
                }

                override fun onImagePickerError(error: Throwable, source: MediaSource) {
                    GLLog.w(TAG, error.stackTraceToString())
                    onErrorCallback(error)
                }

                override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                    // Only the first picked file is used; any further files are ignored.
                    val file = imageFiles.first().file
                    // An empty file goes to the error callback with a null Throwable instead of
                    // being reported as a pick.
                    if (FileUtils.isEmptyFile(file)) {
                        onErrorCallback(null)
                    } else {
                        val uri = Uri.fromFile(file)
                        onPickedCallback(uri)
                    }
                }

                // The lambdas are stored under distinct names so the override bodies call them
                // without clashing with the overridden methods of the same names.
                private val onCanceledCallback = onCanceled
                private val onErrorCallback = onImagePickerError
                private val onPickedCallback = onMediaFilesPicked
            }
        )
    }
}
