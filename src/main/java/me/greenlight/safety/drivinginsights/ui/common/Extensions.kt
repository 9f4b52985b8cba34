/*
 * Two UI helpers: a bottom-sheet offset that falls back to 0f, and a tab label chosen from an
 * optional user id.
 */
package me.greenlight.safety.drivinginsights.ui.common

import androidx.compose.material.BottomSheetState
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.foundation.identity.IdentityProvider

@ExcludeFromGeneratedCoverageReport
internal fun BottomSheetState.safeOffset() = try {
    requireOffset()
} catch (e: IllegalStateException) {
    0f
}

@ExcludeFromGeneratedCoverageReport
internal fun Int?.getLocationName(identityProvider: IdentityProvider): String {
    return if (this == null) {
        "family_tab"
    } else {
        if (this == identityProvider.provideIdentity().id) {
            "own_tab"
        } else {
            "child_tab"
        }
    }
}
