package me.greenlight.movemoney.ui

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
 * Placeholder bars shown while a move money screen loads: title, amount grid, source and
 * destination cards.
 */
@Composable
fun LoadingSkeleton(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        RectangleShimmerItem(modifier = Modifier.height(24.dp).width(150.dp))
        Spacer(modifier = Modifier.height(GLUiTheme.spacing.lg))
        RectangleShimmerItem(modifier = Modifier.fillMaxWidth().height(130.dp))
        repeat(2) {
            Spacer(modifier = Modifier.height(GLUiTheme.spacing.md))
            RectangleShimmerItem(modifier = Modifier.fillMaxWidth().height(100.dp))
        }
        Spacer(modifier = Modifier.height(GLUiTheme.spacing.sm))
        RectangleShimmerItem(modifier = Modifier.height(16.dp).width(125.dp))
    }
}
