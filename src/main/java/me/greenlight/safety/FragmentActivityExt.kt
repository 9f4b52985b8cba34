/*
 * Helpers for activities and fragments: one finishes the activity with a result that carries the
 * safety deep link. The others show a tagged dialog only when no fragment with that tag is already
 * attached, or dismiss a child dialog by its tag.
 */
package me.greenlight.safety

import android.app.Activity
import android.net.Uri
import androidx.core.net.toUri
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import me.greenlight.safety.core.analytics.SafetyHubReferrer

fun FragmentActivity.redirectToBottomNavSafety(userId: Int? = null, referrer: SafetyHubReferrer = SafetyHubReferrer.DASHBOARD) {
    // Without a user id, the bare link is used and the referrer is dropped. With an id such as 42,
    // the link gains user_id=42 and the referrer's tracking value as query parameters.
    val redirect =
        if (userId == null) {
            "greenlightme://safety".toUri()
        } else {
            Uri.Builder()
                .scheme("greenlightme")
                .authority("safety")
                .appendQueryParameter("user_id", userId.toString())
                .appendQueryParameter("referrer", referrer.trackingValue)
                .build()
        }

    // The link travels as a string extra on the activity's own launch intent, which is handed back
    // as the result.
    val intent = intent.apply {
        putExtra("legacy_redirect", redirect.toString())
    }

    setResult(Activity.RESULT_OK, intent)
    finish()
}

fun FragmentActivity.showDialogIfNecessary(tag: String? = null, builder: () -> DialogFragment) =
    showDialogIfNecessary(supportFragmentManager, tag, builder)

fun Fragment.showChildDialogIfNecessary(tag: String? = null, builder: () -> DialogFragment) =
    showDialogIfNecessary(childFragmentManager, tag, builder)

private fun showDialogIfNecessary(fragmentManager: FragmentManager, tag: String?, builder: () -> DialogFragment) {
    // A null tag skips the duplicate check, so each call shows a new dialog.
    if (tag != null && fragmentManager.findFragmentByTag(tag) != null) return
    builder().show(fragmentManager, tag)
}

fun Fragment.dismissChildDialogIfNecessary(tag: String? = null) {
    if (tag == null) return
    (childFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dismiss()
}
