/*
 * Finishes the activity with RESULT_OK, returning a safety deep link string in the legacy_redirect
 * extra.
 */
package me.greenlight.safety.ui.ext

import android.app.Activity
import android.net.Uri
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
fun FragmentActivity.redirectToBottomNavSafety(userId: Int? = null) {
	// With a userId, the link carries a user_id query parameter; a null userId gives the bare
	// link.
	val uriString = userId?.let {
		Uri
			.Builder()
			.scheme("greenlightme")
			.authority("safety")
			.appendQueryParameter("user_id", userId.toString())
			.build()
	} ?: "greenlightme://safety".toUri()

	// The activity's own launching intent is modified and returned as the result data.
	intent.apply { putExtra("legacy_redirect", uriString.toString()) }.let {
		setResult(Activity.RESULT_OK, it)
		finish()
	}
}
