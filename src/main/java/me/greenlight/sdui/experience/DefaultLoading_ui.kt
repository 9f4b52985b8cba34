/*
 * Renders a placeholder skeleton for server-driven content that is still loading: a top-aligned
 * column of shimmering rounded bars, each followed by a gap. Padding comes from the SDUI container
 * composition locals, so the placeholder sits inside the same insets that the surrounding
 * container provides.
 */
package me.greenlight.sdui.experience

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.sdui.R
import me.greenlight.sdui.component.standard.containers.LocalSDUiBottomPadding
import me.greenlight.sdui.component.standard.containers.LocalSDUiContainerHorizontalPadding
import me.greenlight.sdui.component.standard.containers.LocalSDUiContainerInterElementPadding
import me.greenlight.sdui.component.standard.containers.LocalSDUiTopPadding
import me.greenlight.ui.element.shimmer
import me.greenlight.ui.token.GLUiTheme

@Composable
public fun DefaultLoading(
    modifier: Modifier = Modifier,
    loadingItems: Int = 5,
) {
    // The string is resolved once and set as the content description of the whole column, so
    // accessibility services announce a single loading indicator rather than each bar.
    val progressBarSemantics = stringResource(R.string.cd_experience_loading)
    val topPadding = LocalSDUiTopPadding.current
    val bottomPadding = LocalSDUiBottomPadding.current
    val interElementPadding = LocalSDUiContainerInterElementPadding.current
    val horizontalPadding = LocalSDUiContainerHorizontalPadding.current
    Column(
        modifier = modifier
            .semantics { this.contentDescription = progressBarSemantics }
            .fillMaxSize()
            .padding(
                start = horizontalPadding,
                top = topPadding,
                end = horizontalPadding,
                bottom = bottomPadding
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A spacer follows every bar, including the last, so the default 5 items give 5 gaps; a
        // count of zero or less draws an empty padded column.
        repeat(loadingItems) {
            RectangleShimmerItem(
                modifier = Modifier
                    .fillMaxWidth(),
            )
            Spacer(
                modifier = Modifier.height(interElementPadding),
            )
        }
    }
}

@Composable
private fun RectangleShimmerItem(modifier: Modifier = Modifier) {
    // The clip comes before the shimmer modifier, so anything that modifier draws is bounded by
    // the 8dp rounded shape.
    Spacer(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .aspectRatio(3.5f)
            .shimmer(),
    )
}

@Preview(showBackground = true)
@Composable
private fun LoadingFullScreenPreview() {
    GLUiTheme {
        // Uses the default of five items, with padding from whatever defaults the locals provide
        // outside a real container.
        DefaultLoading()
    }
}
