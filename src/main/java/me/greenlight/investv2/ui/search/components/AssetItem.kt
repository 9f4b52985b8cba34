/*
 * Renders one search-result row for an asset: a 40 dp circular image, the item's symbol and title,
 * and a badge for its percentage change, followed by spacing and a divider. AssetItem lays out the
 * row and passes item.change to AssetItemDelta, which formats the number and picks a positive,
 * negative or neutral badge by its sign. The last three functions build fixed sample items whose
 * changes reach each of the three badge branches.
 */
package me.greenlight.investv2.ui.search.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.math.BigDecimal
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.investv2.ui.search.AssetListItem
import me.greenlight.ui.element.Caption
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Negative
import me.greenlight.ui.element.Neutral
import me.greenlight.ui.element.Positive
import me.greenlight.ui.element.RemoteImage
import me.greenlight.ui.element.Title4
import me.greenlight.ui.token.GLUiTheme

@Composable
fun AssetItem(modifier: Modifier = Modifier, item: AssetListItem) {
    // Only start and top padding sit on the outer column, so the divider below is inset on the
    // left but reaches the right edge, while the row adds its own end padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = GLUiTheme.spacing.md, top = GLUiTheme.spacing.md),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .padding(end = GLUiTheme.spacing.md),
            horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.sm),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RemoteImage(
                null,
                null,
                Modifier
                    .size(40.dp)
                    .align(Alignment.CenterVertically)
                    .clip(CircleShape),
            )
            // As the only weighted child, this column takes the width left after the image and the
            // badge, which keep their natural size. Long titles wrap to two lines and then end in
            // an ellipsis.
            Column(
                modifier = Modifier
                    .weight(3f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Element.Text.Caption(text = item.symbol)
                Element.Text.Title4(text = item.title, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
            AssetItemDelta(deltaValuePercentage = item.change)
        }
        Element.Space.Vertical.Md()
        Divider()
    }
}

@Composable
private fun AssetItemDelta(modifier: Modifier = Modifier, deltaValuePercentage: Double) {
    // Going through BigDecimal keeps plain notation where Double.toString would use an exponent.
    // For example, 1.0E-5 becomes 0.000010%, 1.53 gives 1.53%, and -41.53 keeps its sign as
    // -41.53%. A NaN or infinite value makes the BigDecimal constructor throw.
    val formattedDeltaValue = "${BigDecimal(deltaValuePercentage.toString()).toPlainString()}%"
    // A value of exactly zero, including -0.0, matches neither comparison and falls through to the
    // neutral badge.
    when {
        deltaValuePercentage > 0.0 -> Element.Badge.Positive(
            text = formattedDeltaValue,
            modifier = modifier,
            icon = Icon.ArrowUpFilled,
        )

        deltaValuePercentage < 0.0 -> Element.Badge.Negative(
            text = formattedDeltaValue,
            modifier = modifier,
            icon = Icon.ArrowDownFilled,
        )

        else -> Element.Badge.Neutral(
            text = formattedDeltaValue,
            modifier = modifier,
            icon = Icon.More,
        )
    }
}

@Composable
private fun AssetItemPositiveDeltaPreview() {
    AssetItem(
        item = AssetListItem(
            symbol = "APPL",
            title = "Apple",
            change = 1.53,
            logoUrl = "LogoUrl",
        ),
    )
}

@Composable
private fun AssetItemNegativeDeltaPreview() {
    AssetItem(
        item = AssetListItem(
            symbol = "APPL",
            title = "Apple",
            change = -41.53,
            logoUrl = "LogoUrl",
        ),
    )
}

@Composable
private fun AssetItemZeroDeltaPreview() {
    AssetItem(
        item = AssetListItem(
            symbol = "APPL",
            title = "Apple",
            change = 0.0,
            logoUrl = "LogoUrl",
        ),
    )
}
