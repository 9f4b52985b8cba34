/*
 * Opens a URL in a Custom Tab with slide animations and a toolbar color.
 */
package me.greenlight.growth.utils

import android.content.Context
import android.net.Uri

import androidx.annotation.ColorRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

import me.greenlight.growth.R

import timber.log.Timber

object ViewUtils {

    fun customTabIntent(context: Context, url: String, @ColorRes toolbarColor: Int) {
        val uri = Uri.parse(url)
        // Uri.parse does not reject bad input, so a URL like "example.com" parses with a null
        // scheme; that case is only logged and no tab opens.
        if (uri.scheme.isNullOrEmpty()) {
            Timber.e(IllegalArgumentException("customTabIntent: Url ($url) must contain url scheme (eg: https://)"))
        } else {
            val customTabIntent = CustomTabsIntent.Builder().run {
                setStartAnimations(context, R.anim.enter_from_right, R.anim.exit_to_left)
                setExitAnimations(context, R.anim.enter_from_left, R.anim.exit_to_right)
                // toolbarColor is a color resource ID, resolved to an ARGB value here.
                setToolbarColor(ContextCompat.getColor(context, toolbarColor))
                build()
            }
            customTabIntent.launchUrl(context, uri)
        }
    }
}
