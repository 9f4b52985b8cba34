/*
 * Builds the savings screens in Compose. SavingsGoalScreen is a scrolling column: a goal header,
 * two equal-width buttons that call the caller's navigation lambdas, two toggle rows and a
 * full-width share button. SavingsGoalHeader centres a percentage label on a circular progress
 * ring above an amount and its goal. GeneralSavingsHeader puts a piggy bank icon on a rounded
 * white tile above a title and amount. The preview functions render these in the IDE.
 */
package me.greenlight.save.ui.save

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.save.R
import me.greenlight.save.ui.component.ToggleWithContentIcon
import me.greenlight.ui.element.Circular
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Description
import me.greenlight.ui.element.Display2
import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Title4
import me.greenlight.ui.token.GLUiTheme

@Composable
internal fun SavingsGoalScreen(
    navigateToMoveMoney: () -> Unit,
    navigateToAddMoney: () -> Unit
) {
    // Padding comes before verticalScroll, so the horizontal inset stays fixed and only the
    // content inside it scrolls.
    Column(
        modifier = Modifier
            .padding(horizontal = GLUiTheme.spacing.md)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SavingsGoalHeader()
        Spacer(modifier = Modifier.height(GLUiTheme.spacing.xl))
        // Each button has weight(1f), so after the fixed md spacer the remaining row width is
        // split evenly. With 300dp left, each button gets 150dp whatever its label length.
        Row(
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.Top
        ) {
            // Only the two navigation buttons reach the caller; the other controls on this screen
            // pass their own empty or fixed lambdas.
            Element.Button.Secondary.Full(
                text = stringResource(id = R.string.save_save_move_money),
                onClick = navigateToMoveMoney,
                modifier = Modifier.weight(1f)
            )
            Spacer(modifier = Modifier.width(GLUiTheme.spacing.md))
            Element.Button.Primary.Full(
                text = stringResource(id = R.string.save_save_add_money),
                onClick = navigateToAddMoney,
                modifier = Modifier.weight(1f)
            )
        }
        Spacer(modifier = Modifier.height(GLUiTheme.spacing.xxl))
        // The toggle holds no state here: what it shows comes only from isChecked, and the change
        // callback ignores the new value.
        ToggleWithContentIcon(
            text = stringResource(id = R.string.save_save_recurring_transfers),
            captionText = stringResource(id = R.string.save_none),
            descriptionText = "",
            isChecked = false,
            onCheckedStateChange = {}
        )
        ToggleWithContentIcon(
            text = stringResource(id = R.string.save_save_round_ups),
            captionText = stringResource(id = R.string.save_round_up_purchases_here),
            descriptionText = "",
            isChecked = false,
            onCheckedStateChange = {}
        )
        Spacer(modifier = Modifier.height(GLUiTheme.spacing.xl))
        Element.Button.Tertiary.Full(
            text = stringResource(id = R.string.save_invite_someone_to_contribute),
            onClick = {},
            icon = Icon.Share
        )
    }
}

@Composable
@Preview
internal fun PreviewSavingsGoalScreen() {
    // The screen reads GLUiTheme.spacing for its gaps, so this preview wraps it in GLUiTheme.
    GLUiTheme {
        SavingsGoalScreen(
            navigateToMoveMoney = {},
            navigateToAddMoney = {})
    }
}

@Composable
@Preview
internal fun PreviewSavingsGoalHeader() {
    SavingsGoalHeader()
}

@Composable
internal fun SavingsGoalHeader() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Element.Text.Title4(text = stringResource(id = R.string.save_do_not_spend), modifier = Modifier)
        Spacer(modifier = Modifier.height(GLUiTheme.spacing.md))
        // Both children set align(Alignment.Center), which overrides the box's TopStart default.
        // The label therefore sits over the middle of the 112dp ring, which sets the box's size.
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // The progress fraction and the "50%" label below are separate literals: 0.5 × 100 =
            // 50. Changing one does not update the other.
            Element.Progress.Circular(
                progress = .5f, size = 112.dp,
                modifier = Modifier.align(Alignment.Center)
            )
            Element.Text.Display3(
                text = "50%",
                modifier = Modifier.align(Alignment.Center)
            )
        }

        Spacer(modifier = Modifier.height(GLUiTheme.spacing.md))

        Element.Text.Display2(text = "$180.00")

        Element.Text.Description(text = "$200.00 Savings Goal")

    }
}

@Composable
@Preview
internal fun PreviewGeneralSavingsHeader() {
    GeneralSavingsHeader()
}

@Composable
internal fun GeneralSavingsHeader() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The white background belongs to the Box and the md padding to the icon. The tile
        // therefore covers the icon plus its padding, with corner radius 25% of the tile's shorter
        // side.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .background(Color.White, shape = RoundedCornerShape(percent = 25))
        ) {
            Icon.PiggyBank.Sm(
                modifier = Modifier.padding(GLUiTheme.spacing.md)
            )
        }

        Spacer(modifier = Modifier.width(GLUiTheme.spacing.sm))
        Element.Text.Title4(text = stringResource(id = R.string.save_general_savings))
        Element.Text.Display2(text = "$180.00")

    }
}
