/*
 * Lets a fragment navigate based on its host activity: under the launch activity it routes the URI
 * through the external deep link router.
 */
package me.greenlight.domain.dashboard

import android.net.Uri

import androidx.fragment.app.Fragment

import me.greenlight.launch.LaunchActivity
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.platform.foundation.LegacyNavigation
import me.greenlight.platform.navigation.findLegacyNavigationController

fun Fragment.tryNavigate(uri: Uri, legacyNavBlock: LegacyNavigation.() -> Unit) {
    // Otherwise the block runs on the legacy navigation controller and the URI is not used.
    if (this.activity is LaunchActivity) findExternalDeepLinkRouter().route(uri)
    else findLegacyNavigationController().legacyNavBlock()
}
