/*
 * Declares a composable contract that renders a trip preview from a modifier, title and
 * description.
 */
package me.greenlight.safety.profile.hub

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
abstract interface TripPreview {

    @Composable
    fun invoke(modifier: Modifier,title: String, description: String)
}
