/*
 * Events fed into the share flow: start with a campaign subtype, pick a target app package, set a
 * cached image URI, tap share, and report share success.
 */
package me.greenlight.social.share

import android.net.Uri

internal sealed class SocialShareUserAction {
    object ShareClicked : SocialShareUserAction()
    data class Started(val campaignSubType: String) : SocialShareUserAction()
    data class UpdateSelectedShareApp(val targetPackage: String) : SocialShareUserAction()
    data class SetImageCacheFile(val cacheUri: Uri) : SocialShareUserAction()
    data class LinkShared(val isSuccessful: Boolean) : SocialShareUserAction()
}
