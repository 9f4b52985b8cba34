package me.greenlight.ssg.save.dashboard.sdui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.sdui.component.standard.containers.LocalSDUiContainerHorizontalPadding
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title5
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.greenlightDarkColors

/**
 * Displays a savings category row with icon, title, balance, and an optional progress bar.
 *
 * The row shows the category icon, its title and its balance; the progress bar below it is shown
 * only when [progress] is not null.
 *
 * @param iconName The icon name resolved via [Icon.byName], or null if no icon should be shown.
 * @param title The category title text (e.g., "Vault Reserve", "Goals", "Essentials").
 * @param balance The balance text (e.g., "0 MXN").
 * @param modifier Optional [Modifier] for layout customization.
 * @param progress Optional value to display as a progress bar.
 */
@Composable
fun SaveCategoryBalance(
    iconName: String?,
    title: String,
    balance: String,
    modifier: Modifier = Modifier,
    progress: Float? = null,
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // Row with icon, title, and balance
    Row(
        Modifier
            .semantics(mergeDescendants = true) { }
            .padding(
                horizontal = LocalSDUiContainerHorizontalPadding.current,
                vertical = GLUiTheme.spacing.sm
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When iconName is null, the icon and its trailing spacer are both skipped, so the title
        // starts right at the horizontal padding with no leading gap.
        iconName?.let {
            Icon.byName(it).Sm()
            Sm(Element.Space.Horizontal)
        }
        // weight(1f) gives the title all width left after the icon and balance, which pushes the
        // balance to the row's end edge.
        Body2(Element.Text, title, Modifier.weight(1f))
        // This keeps a minimum gap between the title and the balance even when the title fills its
        // space.
        Sm(Element.Space.Horizontal)
        Title5(Element.Text, balance)
    }
    
    // Progress bar (only if progress is provided)
    progress?.let {
        // fillMaxWidth comes before padding, so the bar is inset by the same horizontal padding as
        // the row above and lines up with its content. The progress value is passed on as given,
        // with no clamping here.
        Horizontal(
            Element.Progress,
            it,
            Modifier
                .fillMaxWidth()
                .height(GLUiTheme.spacing.sm)
                .padding(horizontal = LocalSDUiContainerHorizontalPadding.current),
            color = GLUiTheme.colors.tertiary
        )
    }
}

/**
 * Rows without progress, in the default light colors.
 */
@Preview
@Composable
private fun SaveCategoryBalancePreview() = GLUiTheme {
    Column {
        SaveCategoryBalance(
            iconName = "vault",
            title = "Vault Reserve",
            balance = "0 MXN"
        )
        SaveCategoryBalance(
            iconName = "wallet",
            title = "Essentials",
            balance = "0 MXN"
        )
    }
}

@Preview
@Composable
private fun SaveCategoryBalanceDarkPreview() = GLUiTheme(colors = greenlightDarkColors()) {
    Column {
        SaveCategoryBalance(
            iconName = "vault",
            title = "Vault Reserve",
            balance = "0 MXN"
        )
        SaveCategoryBalance(
            iconName = "wallet",
            title = "Essentials",
            balance = "0 MXN"
        )
    }
}

/**
 * A row without progress sits between two with progress, so mixed row heights show in one column.
 */
@Preview
@Composable
private fun SaveCategoryBalanceWithProgressPreview() = GLUiTheme {
    Column {
        SaveCategoryBalance(
            iconName = "vault",
            title = "Vault Reserve",
            balance = "0 MXN",
            progress = 0.2f
        )
        SaveCategoryBalance(
            iconName = "wallet",
            title = "Essentials",
            balance = "0 MXN"
        )
        SaveCategoryBalance(
            iconName = "trophy_bolt",
            title = "Goals",
            balance = "0 MXN",
            progress = 0.15f
        )
    }
}

/**
 * The progress bar uses the tertiary color, so it is also checked against dark colors.
 */
@Preview
@Composable
private fun SaveCategoryBalanceWithProgressDarkPreview() = GLUiTheme(colors = greenlightDarkColors()) {
    Column {
        SaveCategoryBalance(
            iconName = "vault",
            title = "Vault Reserve",
            balance = "0 MXN",
            progress = 0.2f
        )
        SaveCategoryBalance(
            iconName = "wallet",
            title = "Essentials",
            balance = "0 MXN"
        )
        SaveCategoryBalance(
            iconName = "trophy_bolt",
            title = "Goals",
            balance = "0 MXN",
            progress = 0.15f
        )
    }
}

/**
 * With no icon, titles align flush with the progress bar's start.
 */
@Preview
@Composable
private fun SaveCategoryBalanceWithProgressNoIconPreview() = GLUiTheme {
    Column {
        SaveCategoryBalance(
            iconName = null,
            title = "Vault Reserve",
            balance = "0 MXN",
            progress = 0.2f
        )
        SaveCategoryBalance(
            iconName = null,
            title = "Essentials",
            balance = "0 MXN"
        )
    }
}
