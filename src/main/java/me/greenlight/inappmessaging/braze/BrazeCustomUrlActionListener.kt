/*
 * Handles the custom URL actions of Braze HTML in-app messages. A tap on the share placeholder URL
 * logs a "CTA Tapped" analytics event and reads the share fields from the message extras. If
 * subject, message and referral link are all present, it hides the displayed message and, after a
 * short delay, calls the share-sheet callback inside the stored coroutine scope. Any other URL
 * goes to the interface's default handling. updateDependencies must run before a complete share
 * action arrives, because the scope and the callback are lateinit and reading them unset throws
 * UninitializedPropertyAccessException.
 */
package me.greenlight.inappmessaging.braze

import android.os.Bundle
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.listeners.IHtmlInAppMessageActionListener
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Analytics

/***
 * Listens to custom URL actions of Braze in-app messages.
 * The share placeholder URL logs an analytics event and opens the share sheet with the
 * subject, message, referral link and image taken from the in-app message extras.
 */
@Singleton
public class BrazeCustomUrlActionListener @Inject constructor(
    private val analytics: Analytics,
    private val settings: Settings,
) : IHtmlInAppMessageActionListener {

    /**
     * Because the class is a singleton, each updateDependencies call replaces the scope and
     * callback used by every later share action.
     */
    private lateinit var coroutineScope: CoroutineScope
    private lateinit var launchShareSheet: (
        subject: String,
        message: String,
        referralLink: String,
        imageUrl: String?,
    ) -> Unit

    /**
     * Returns true for the share URL even when required extras are missing, so that URL never
     * reaches the default handling.
     */
    override fun onOtherUrlAction(inAppMessage: IInAppMessage, url: String, queryBundle: Bundle): Boolean {
        return if (url == SHARE_BUTTON_PLACEHOLDER_URL) {
            analytics.logEvent(
                "CTA Tapped",
                mutableMapOf(
                    "name" to "share",
                    "product" to "growth_success_screen",
                    "role" to settings.getUserRole(),
                )
            )
            // A missing key yields null; only the image may be absent, as it is the one field not
            // checked below.
            val shareSubject = inAppMessage.extras[ARG_SHARE_SUBJECT]
            val shareMessage = inAppMessage.extras[ARG_SHARE_MESSAGE]
            val shareImageUrl = inAppMessage.extras[ARG_SHARE_IMAGE]
            val shareReferralLink = inAppMessage.extras[ARG_SHARE_LINK]
            if (shareSubject == null || shareMessage == null || shareReferralLink == null) {
                GLLog.e(TAG, "cannot open share sheet, missing required fields from Braze campaign")
            } else {
                // The work runs asynchronously, so true is returned before the message is hidden
                // or the share sheet opens.
                coroutineScope.launch {
                    BrazeInAppMessageManager.getInstance().hideCurrentlyDisplayingInAppMessage(true)
                    // Order matters here: hide first, then wait DELAY_TIME_MILLIS (200 ms), then
                    // launch.
                    delay(DELAY_TIME_MILLIS)
                    launchShareSheet(
                        shareSubject,
                        shareMessage,
                        shareReferralLink,
                        shareImageUrl
                    )
                }
            }
            true
        } else {
            // Non-matching URLs fall through to the interface's default implementation.
            super.onOtherUrlAction(inAppMessage, url, queryBundle)
        }
    }

    /***
     * Sets the scope the share sheet is launched in and the callback that opens it.
     */
    public fun updateDependencies(
        coroutineScope: CoroutineScope,
        callback: (
            subject: String,
            message: String,
            referralLink: String,
            imageUrl: String?
        ) -> Unit
    ) {
        this.coroutineScope = coroutineScope
        this.launchShareSheet = callback
    }

    public companion object {
        const val SHARE_BUTTON_PLACEHOLDER_URL: String = "greenlightme://referrals/share"

        private const val TAG = "BrazeCustomUrlActionListener"
        public const val DELAY_TIME_MILLIS: Long = 200L

        public const val ARG_SHARE_SUBJECT: String = "GROWTH_SHARE_SUBJECT"
        public const val ARG_SHARE_MESSAGE: String = "GROWTH_SHARE_MESSAGE"
        public const val ARG_SHARE_IMAGE: String = "GROWTH_SHARE_IMAGE"
        public const val ARG_SHARE_LINK: String = "GROWTH_SHARE_REFERRAL_LINK"
    }
}
