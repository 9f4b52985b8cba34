package me.greenlight.ssg.spend.dashboard.sdui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Description
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title5
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.greenlightDarkColors

@Composable
fun SpendCategoryBalance(
    icon: Icon,
    title: String,
    subtitle: String?,
    balance: String,
    ctaAccessibilityLabel: String?,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    // Descendants merge into one accessibility node, so the row is read as a single item.
    // Clickable is applied only when onClick is non-null, so ctaAccessibilityLabel has no effect
    // without it. Clickable and the caller's modifier come before padding, so the padding is part
    // of the touch area. With a subtitle, children align to the top so the icon and balance line
    // up with the title rather than the middle of both lines.
    Row(
        modifier =
            Modifier
                .semantics(mergeDescendants = true) { }
                .then(if (onClick != null) Modifier.clickable(onClickLabel = ctaAccessibilityLabel, onClick = onClick) else Modifier)
                .then(modifier)
                .padding(vertical = GLUiTheme.spacing.sm),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = if (subtitle != null) Alignment.Top else Alignment.CenterVertically,
    ) {
        icon.Sm()
        Element.Space.Horizontal.Sm()

        // Weight makes the text column take the remaining width, so long text wraps and the
        // balance stays at the end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Element.Text.Body2(title)
            subtitle?.let { Element.Text.Description(it) }
        }

        Element.Space.Horizontal.Sm()

        Element.Text.Title5(balance)
    }
}

@Preview
@Composable
private fun SpendCategoryBalancePreview() {
    GLUiTheme {
        SpendCategoryBalance(
            icon = Icon.ArrowForward,
            title = "Available Balance",
            subtitle = "Set aside money for specific use cases like saving for the future, for\ninstance.",
            balance = "$100234.12",
            onClick = null,
            ctaAccessibilityLabel = "Say hello",
        )
    }
}

/**
 * Covers the null-subtitle path, where the row centers its children vertically.
 */
@Preview
@Composable
private fun SpendCategoryBalanceNoSubtitlePreview() {
    GLUiTheme {
        SpendCategoryBalance(
            icon = Icon.ArrowForward,
            title = "Available Balance",
            subtitle = null,
            balance = "$100234.12",
            onClick = null,
            ctaAccessibilityLabel = "Say hello",
        )
    }
}

@Preview
@Composable
private fun SpendCategoryBalanceDarkPreview() {
    GLUiTheme(colors = greenlightDarkColors()) {
        SpendCategoryBalance(
            icon = Icon.ArrowForward,
            title = "Available Balance",
            subtitle = "Set aside money for specific use cases like saving for the future, for instance.",
            balance = "$100234.12",
            onClick = null,
            ctaAccessibilityLabel = "Say hello",
        )
    }
}
