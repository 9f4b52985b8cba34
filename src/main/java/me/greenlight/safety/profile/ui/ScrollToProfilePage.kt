/*
 * Jumps the pager straight to the given page index without animation.
 */
package me.greenlight.safety.profile.ui

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollToProfilePage(pagerState: PagerState, index: Int) {
    pagerState.scrollToPage(index)
}
