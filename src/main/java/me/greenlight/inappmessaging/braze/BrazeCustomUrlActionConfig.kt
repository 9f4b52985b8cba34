/*
 * Connects Braze custom HTML in-app message actions to an Android share sheet for the current
 * activity. configure registers a result launcher, wraps it in a ShareIntentHelper, gives the
 * listener the activity's coroutine scope and a share callback, and installs the listener on
 * Braze's manager. A share request formats the text, optionally downloads an image and shares it
 * through a FileProvider URI. When the share activity returns, an analytics event records the app
 * the user picked. clearInstances drops the helper again.
 */
package me.greenlight.inappmessaging.braze

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope

import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.bumptech.glide.Glide

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

import me.greenlight.R
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Analytics
import me.greenlight.referrals.util.ShareIntentFactory
import me.greenlight.referrals.util.ShareIntentHelper

@Singleton
class BrazeCustomUrlActionConfig @Inject constructor(
    private val analytics: Analytics,
    private val settings: Settings,
    private val brazeCustomUrlActionListener: BrazeCustomUrlActionListener
) {

    private var shareIntentHelper: ShareIntentHelper? = null
    /**
     * Holds the last app name reported by the helper, which the result callback reads for
     * analytics.
     */
    private val selectedApplication: MutableStateFlow<String?> = MutableStateFlow(null)

    fun configure(activity: AppCompatActivity) {

        val activityResultLauncher = createActivityForResult(activity)
        // Replaces any helper from an earlier activity, so later shares and results go through
        // this activity's launcher.
        shareIntentHelper = ShareIntentHelper(
            activityResultLauncher,
            { applicationName ->
                selectedApplication.value = applicationName
            }
        )

        // The share lambda captures this activity, so shares start from the activity passed to the
        // latest configure call.
        brazeCustomUrlActionListener.updateDependencies(
            activity.lifecycleScope
        ) { shareSubject, shareMessage, shareLink, shareImage ->
            initiateShare(activity, shareSubject, shareMessage, shareLink, shareImage)
        }

        BrazeInAppMessageManager.getInstance()
            .setCustomHtmlInAppMessageActionListener(brazeCustomUrlActionListener)
    }

    /**
     * The let returns a launched Job, which is never null, so the plain-text share after the elvis
     * runs only when shareImage is null, and then at once on the caller's thread.
     */
    private fun initiateShare(
        activity: AppCompatActivity,
        shareSubject: String,
        shareMessage: String,
        shareLink: String?,
        shareImage: String?
    ) {

        // The final share text is built from the string resource with the message and the link as
        // its format arguments.
        val totalMessage = activity.baseContext.getString(
            R.string.referrals_braze_share_message_format,
            shareMessage,
            shareLink
        )

        // With an image, the download runs on IO and is capped at DOWNLOAD_TIMEOUT seconds. A
        // timeout or download error logs and falls back to a text-only share; a failed rename
        // only logs, and nothing is shared.
        shareImage?.let { imageUrl ->

            activity.lifecycleScope.launch(Dispatchers.IO) {
                try {

                    // The get call blocks this IO thread for up to DOWNLOAD_TIMEOUT seconds, and a
                    // timeout exception reaches the catch below.
                    val downloadedFile: File = Glide.with(activity.baseContext)
                        .download(imageUrl).submit()
                        .get(DOWNLOAD_TIMEOUT, TimeUnit.SECONDS)

                    // Renames the downloaded file in place so it ends in ".jpg", for example "x"
                    // becomes "x.jpg" in the same folder.
                    val fileWithJpegExtension = downloadedFile.addExtension(JPG_EXTENSION)

                    if (fileWithJpegExtension == null) {
                        GLLog.e(TAG, "Image adding jpeg extension failed")
                    } else {
                        // The authority is "<package>.fileprovider". It must match a declared
                        // FileProvider, or getUriForFile throws and the catch below handles it.
                        val imageUri: Uri = FileProvider.getUriForFile(
                            activity.baseContext,
                            "${activity.packageName}$FILEPROVIDER_SUFFIX",
                            fileWithJpegExtension
                        )

                        // This launch runs on the IO coroutine with the base context, and the safe
                        // call skips it if clearInstances already set the helper to null.
                        shareIntentHelper?.launchIntent(
                            activity.baseContext,
                            ShareIntentFactory.createShareImageIntent(
                                shareSubject = shareSubject,
                                shareMessage = totalMessage,
                                shareImageUri = imageUri
                            )
                        )
                    }
                } catch (exception: Exception) {
                    GLLog.e(TAG, "Failed to share an image: ${exception.message}")
                    // The fallback switches to the main thread and launches with the activity
                    // itself.
                    withContext(Dispatchers.Main) {
                        shareIntentHelper?.launchIntent(
                            activity,
                            ShareIntentFactory.createPlainTextShareIntent(
                                shareSubject = shareSubject,
                                shareMessage = totalMessage
                            )
                        )
                    }
                }
            }
        } ?: shareIntentHelper?.launchIntent(
            activity,
            ShareIntentFactory.createPlainTextShareIntent(
                shareSubject = shareSubject,
                shareMessage = totalMessage
            )
        )
    }

    /**
     * The receiver is unregistered before the reference is dropped, so a later share finds no
     * helper and does nothing.
     */
    fun clearInstances(context: Context) {
        shareIntentHelper?.unRegisterReceiver(context)
        shareIntentHelper = null
    }

    /**
     * Registers the launcher for the activity. Its callback logs success only for RESULT_OK, uses
     * an empty destination when no app was reported, and adds the user role from settings.
     */
    private fun createActivityForResult(
        activity: AppCompatActivity
    ): ActivityResultLauncher<Intent> = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        analytics.logEvent(
            "Referral Link Shared",
            mutableMapOf(
                "product" to "growth_success_screen",
                "link_destination" to (selectedApplication.value ?: ""),
                "success" to (result.resultCode == Activity.RESULT_OK),
                "role" to settings.userRole
            )
        )
    }

    /**
     * Return the renamed File or null if it could not be renamed
     */
    internal fun File.addExtension(newExt: String): File? {
        // Keeps the name and appends the extension, without replacing any existing one.
        val newFile = File(this.parent, "$name$newExt")
        return if (!this.renameTo(newFile)) null else newFile
    }

    companion object {
        private const val TAG = "BrazeCustomUrlActionConfig"
        /**
         * Timeout in seconds for the image download.
         */
        private const val DOWNLOAD_TIMEOUT = 3L
        private const val FILEPROVIDER_SUFFIX = ".fileprovider"
        private const val JPG_EXTENSION = ".jpg"
    }
}
