/*
 * Stand-in for EasyImage 3.x (com.github.jkwiecien:EasyImage, JitPack), which the Maven registry
 * does not serve. Only the members that the app calls: a chooser for the gallery and the camera,
 * and the result handling that copies the picked image into the app's cache and hands it back.
 */
package pl.aprilapps.easyphotopicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import java.io.File
import java.io.FileOutputStream

enum class ChooserType {
    CAMERA_AND_GALLERY,
    CAMERA_AND_DOCUMENTS,
}

enum class MediaSource {
    GALLERY,
    DOCUMENTS,
    CAMERA_IMAGE,
    CAMERA_VIDEO,
    CHOOSER,
}

class MediaFile(val uri: android.net.Uri, val file: File)

abstract class DefaultCallback : EasyImage.Callbacks {
    override fun onImagePickerError(error: Throwable, source: MediaSource) = Unit

    override fun onCanceled(source: MediaSource) = Unit
}

class EasyImage private constructor(
    private val chooserType: ChooserType,
    private val stateHandler: EasyImageStateHandler?,
) {

    interface Callbacks {
        fun onImagePickerError(error: Throwable, source: MediaSource)

        fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource)

        fun onCanceled(source: MediaSource)
    }

    interface EasyImageStateHandler {
        fun saveEasyImageState(state: Bundle?)

        fun restoreEasyImageState(): Bundle
    }

    fun openChooser(activity: Activity) {
        activity.startActivityForResult(chooserIntent(), REQUEST_CODE)
    }

    fun openChooser(fragment: Fragment) {
        fragment.startActivityForResult(chooserIntent(), REQUEST_CODE)
    }

    private fun chooserIntent(): Intent {
        stateHandler?.saveEasyImageState(Bundle().apply { putBoolean(KEY_PENDING, true) })
        val pick = when (chooserType) {
            ChooserType.CAMERA_AND_GALLERY -> Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            ChooserType.CAMERA_AND_DOCUMENTS -> Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
        }.setType("image/*")
        return Intent.createChooser(pick, null)
            .putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(Intent(MediaStore.ACTION_IMAGE_CAPTURE)))
    }

    fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        resultIntent: Intent?,
        activity: Activity,
        callbacks: Callbacks,
    ) {
        if (requestCode != REQUEST_CODE) return
        stateHandler?.saveEasyImageState(null)
        if (resultCode != Activity.RESULT_OK) {
            callbacks.onCanceled(MediaSource.CHOOSER)
            return
        }
        val picked = resultIntent?.data
        val source = if (picked != null) MediaSource.GALLERY else MediaSource.CAMERA_IMAGE
        try {
            val file = File(activity.cacheDir, "EasyImage").apply { mkdirs() }
                .let { File.createTempFile("picked_", ".jpg", it) }
            if (picked != null) {
                activity.contentResolver.openInputStream(picked).use { input ->
                    requireNotNull(input) { "Cannot open $picked" }
                    FileOutputStream(file).use { input.copyTo(it) }
                }
            } else {
                @Suppress("DEPRECATION")
                val bitmap = resultIntent?.extras?.get("data") as? Bitmap
                    ?: throw IllegalStateException("The camera returned no image")
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            }
            callbacks.onMediaFilesPicked(arrayOf(MediaFile(android.net.Uri.fromFile(file), file)), source)
        } catch (error: Exception) {
            callbacks.onImagePickerError(error, source)
        }
    }

    class Builder(@Suppress("UNUSED_PARAMETER") context: Context) {
        private var chooserType = ChooserType.CAMERA_AND_GALLERY
        private var stateHandler: EasyImageStateHandler? = null

        fun setChooserType(chooserType: ChooserType): Builder = apply { this.chooserType = chooserType }

        fun setStateHandler(stateHandler: EasyImageStateHandler): Builder = apply { this.stateHandler = stateHandler }

        fun build(): EasyImage = EasyImage(chooserType, stateHandler)
    }

    private companion object {
        const val REQUEST_CODE = 34961
        const val KEY_PENDING = "easyimage_pending"
    }
}
