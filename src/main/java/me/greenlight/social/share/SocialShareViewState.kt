/*
 * Immutable screen state; each field starts empty or null until loaded content or user actions
 * replace it through copy.
 */
package me.greenlight.social.share

import android.net.Uri

data class SocialShareViewState(
    val image: String? = null,
    val title: String = "",
    val subtitle: String = "",
    val buttonText: String = "",
    val shareSubject: String = "",
    val shareMessage: String = "",
    val sharePackageName: String = "",
    val cacheUri: Uri? = null
)
