package me.greenlight.fundingsources.ui.landingpage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import me.greenlight.ui.component.RectangleShimmerItem
import me.greenlight.ui.token.GLUiTheme

/**
 * Placeholder bars shown while the funding sources load: the section title, the funding source
 * cards and the add button.
 */
@Composable
fun FundingSourcesLoadingSkeleton(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(GLUiTheme.spacing.md))
        RectangleShimmerItem(modifier = Modifier.height(24.dp).width(150.dp))
        repeat(3) {
            Spacer(modifier = Modifier.height(GLUiTheme.spacing.md))
            RectangleShimmerItem(modifier = Modifier.fillMaxWidth().height(80.dp))
        }
        Spacer(modifier = Modifier.height(GLUiTheme.spacing.lg))
        RectangleShimmerItem(modifier = Modifier.fillMaxWidth().height(56.dp))
    }
}
