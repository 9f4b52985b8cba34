package me.greenlight.upgrades.extensions

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.upgrades.R

@ExcludeFromGeneratedCoverageReport
fun Context.openCustomTabIntent(url: String, toolbarColor: Int) {
    val uri = Uri.parse(url)
    val scheme = uri.scheme
    // if scheme is null or empty, then we have an invalid URL
    // and we need to avoid opening the custom tabs
    if (scheme.isNullOrEmpty())
        return
    // Enter and exit animations mirror each other, so the tab slides in from the right and slides
    // back out to the right when closed.
    CustomTabsIntent.Builder()
        .setStartAnimations(this, R.anim.enter_from_right, R.anim.exit_to_left)
        .setExitAnimations(this, R.anim.enter_from_left, R.anim.exit_to_right)
        .setToolbarColor(toolbarColor)
        .build()
        .also { intent ->
            intent.launchUrl(this, uri)
        }
}
