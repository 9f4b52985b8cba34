/*
 * Lets any Context ask for fragment navigation: when the context implements LegacyNavigation the
 * call is passed on to it, and otherwise nothing opens and only an error is logged under the
 * caller's tag.
 */
package me.greenlight.platform.refresh.util

import android.content.Context
import androidx.fragment.app.Fragment
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.foundation.LegacyNavigation

private const val LEGACY_NAVIGATION_ERROR = "Provided context does not implement LegacyNavigation"

@ExcludeFromGeneratedCoverageReport
fun Context.openFragment(
    errorLogTag: String,
    tag: String? = null,
    addToBackStack: Boolean = true,
    fragment: () -> Fragment
) {
    // The smart cast lets this three-argument call reach LegacyNavigation, because the enclosing
    // extension needs errorLogTag first.
    if (this is LegacyNavigation) {
        openFragment(tag, addToBackStack, fragment)
    } else {
        GLLog.e(errorLogTag, LEGACY_NAVIGATION_ERROR)
    }
}

@ExcludeFromGeneratedCoverageReport
fun Context.addFragmentsToBackStack(errorLogTag: String, fragments: List<Fragment>) {
    if (this is LegacyNavigation) {
        addFragmentsToBackStack(fragments)
    } else {
        GLLog.e(errorLogTag, LEGACY_NAVIGATION_ERROR)
    }
}
