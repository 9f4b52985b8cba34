/*
 * Effects for the share screen to carry out: start a share with message, subject and optional
 * image or cached URI, or navigate back.
 */
package me.greenlight.social.share

import android.net.Uri

internal sealed class SocialShareSideEffect {

    data class ShareClicked(
        val shareMessage: String,
        val image: String?,
        val imageCache: Uri?,
        val shareSubject: String
    ) : SocialShareSideEffect()

    object NavigateBack : SocialShareSideEffect()
}
