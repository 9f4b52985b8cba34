/*
 * Previews LoadingContent on its own, width-capped and padded, to check the loading state of the
 * review screen.
 */
package me.greenlight.movemoney.v3.requestreview

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import me.greenlight.movemoney.ui.MAX_WIDTH
import me.greenlight.ui.Screen
import me.greenlight.ui.token.GLUiTheme

@Preview
@Composable
fun RequestReviewLoadingPreview() {
    Screen {
        // Padding comes after widthIn, so the md horizontal padding falls inside the MAX_WIDTH cap
        // rather than adding to it.
        LoadingContent(
            modifier = Modifier
                .widthIn(max = MAX_WIDTH)
                .padding(horizontal = GLUiTheme.spacing.md)
        )
    }
}
