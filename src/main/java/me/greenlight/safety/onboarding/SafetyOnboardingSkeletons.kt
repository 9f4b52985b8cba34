package me.greenlight.safety.onboarding

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Number of step dots drawn in the placeholder row.
 */
private const val DOTS_COUNT = 3
private val DotSize = 8.dp
private val FeatureInfoImageHeight = 200.dp
private val FeatureInfoTextHeight = 80.dp

/**
 * Placeholder for the onboarding pager's dots row while the steps load.
 */
@Composable
internal fun HorizontalDotsSkeleton() {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        repeat(DOTS_COUNT) {
            Box(modifier = Modifier.padding(horizontal = 4.dp).size(DotSize))
        }
    }
}

/**
 * Placeholder for one onboarding step's feature info: an image area and its text below.
 */
@Composable
internal fun SafetyFeatureInfoSkeleton() {
    Column(modifier = Modifier.fillMaxWidth()) {
        Box(modifier = Modifier.height(FeatureInfoImageHeight).fillMaxWidth())
        Box(modifier = Modifier.height(FeatureInfoTextHeight).fillMaxWidth())
    }
}
