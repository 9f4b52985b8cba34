/*
 * Shows a modal sheet, 90% of the available height, that lists which of a child's features are
 * off, explains them and offers a button to send instructions to a parent. The caller's state
 * supplies the child's name, gender, a pending flag and the disabled feature keys. SheetContent
 * turns these into pronouns and texts, then draws a header with a close icon, one row per matched
 * key, a footer paragraph and a collapsible list of numbered steps. Dismissing the sheet and
 * tapping the close icon both end in onCloseButtonClicked. The bottom button reports the state's
 * parent name together with a fixed link string.
 */
package me.greenlight.safety.profile.reactivation

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.user.Gender
import me.greenlight.safety.profile.R
import me.greenlight.ui.bottomsheet.ModalBottomSheet
import me.greenlight.ui.bottomsheet.rememberModalBottomSheetState
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Element.Button.Primary
import me.greenlight.ui.element.Element.Space
import me.greenlight.ui.element.Element.Text
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Xl
import me.greenlight.ui.element.Xxl
import me.greenlight.ui.token.GLUiTheme

/**
 * Numbers drawn in the round badges of InstructionRow; getInstructionsList pairs each with its
 * text, so list order sets the order on screen.
 */
private const val INSTRUCTION_ONE = 1
private const val INSTRUCTION_TWO = 2
private const val INSTRUCTION_THREE = 3
private const val INSTRUCTION_FOUR = 4

// Keys of the features that can be disabled
private const val FEATURE_FLS = "fls"
/**
 * A feature row is drawn only when disabledFeatures contains its key; any key other than these
 * four draws nothing.
 */
private const val FEATURE_SOS = "sos"
private const val FEATURE_CD = "cd"
private const val FEATURE_DR = "dr"

/**
 * Entry point: hosts the sheet and passes both callbacks through, with the send callback narrowed
 * so the body needs no arguments.
 */
@Composable
fun ParentReactivationBottomSheet(
    state: ParentReactivationBottomSheetState,
    onCloseButtonClicked: () -> Unit,
    onSendInstructionsClicked: (parentName: String, shareableLink: String) -> Unit
) {
    BoxWithConstraints {
        // skipPartiallyExpanded = true opens the sheet straight to full height, with no
        // half-height stop.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        // Starts true and is kept across configuration changes by rememberSaveable; dismissal sets
        // it to false.
        val openBottomSheet = rememberSaveable {
            mutableStateOf(true)
        }
        // Swipe-down or outside taps land here, so the caller gets the same onCloseButtonClicked
        // call as from the header's close icon.
        val sheetOnDismissRequest: () -> Unit = {
            openBottomSheet.value = false
            onCloseButtonClicked()
        }

        ModalBottomSheet(
            onDismissRequest = sheetOnDismissRequest,
            modifier = Modifier
                .fillMaxHeight(0.9f),
            sheetState = sheetState
        ) {
            // The argument-free lambda fills in parentName from state plus a fixed link string,
            // keeping both out of SheetContent.
            SheetContent(
                state = state,
                onCloseButtonClicked = onCloseButtonClicked,
                onSendInstructionsClicked = {
                    onSendInstructionsClicked(state.parentName, "https://reactivation.example/activate_safety")
                }
            )
        }
    }
}

/**
 * Resolves every gender- and state-dependent text once, then lays out the scrollable body above a
 * full-width button.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
private fun SheetContent(
    state: ParentReactivationBottomSheetState,
    onCloseButtonClicked: () -> Unit,
    onSendInstructionsClicked: () -> Unit
) {
    // FEMALE and MALE get their own pronoun strings; every other Gender value falls to the
    // other-pronoun string.
    val childPronoun = when (state.childGender) {
        Gender.FEMALE -> stringResource(R.string.gender_female_pronoun)
        Gender.MALE -> stringResource(R.string.gender_male_pronoun)
        else -> stringResource(R.string.gender_other_pronoun)
    }
    // Differs from childPronoun only for MALE, which uses the secondary male string; FEMALE and
    // other reuse their primary strings.
    val childSecondaryPronoun = when (state.childGender) {
        Gender.FEMALE -> stringResource(R.string.gender_female_pronoun)
        Gender.MALE -> stringResource(R.string.gender_male_pronoun_secondary)
        else -> stringResource(R.string.gender_other_pronoun)
    }
    // The same header string is used whether activation is pending or not.
    val reactivationSheetHeader = stringResource(R.string.activation_sheet_header_title_pending)
    // Both branches format the child's name into the title; only the resource differs.
    val reactivationSheetTitle = when (state.isActivationPending) {
        true -> stringResource(R.string.activation_sheet_title_pending, state.childName)
        false -> stringResource(R.string.reactivation_sheet_title_disabled, state.childName)
    }
    // Kept as a resource id and formatted later with name, secondary pronoun and pronoun, in that
    // order.
    val footerTitle = if (state.isActivationPending) {
        R.string.reactivation_sheet_footer_title_pending
    } else {
        R.string.reactivation_sheet_footer_title_disabled
    }

    // SpaceBetween with the weighted LazyColumn lets the body take all spare height, which keeps
    // the button at the bottom.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .padding(bottom = 24.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // body
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = GLUiTheme.spacing.lg,
                    top = GLUiTheme.spacing.lg,
                    end = GLUiTheme.spacing.lg,
                    bottom = GLUiTheme.spacing.sm
                )
        ) {
            // The whole body is one lazy item, so it composes and scrolls as a single block.
            item {
                Header(reactivationSheetHeader, onCloseButtonClicked = { onCloseButtonClicked() })

                // Title
                Element.Space.Vertical.Xxl()
                // Xxl and Sm stack to form the gap between the header and the title.
                Element.Space.Vertical.Sm()
                Element.Text.Title4(reactivationSheetTitle)

                // Rows follow the fixed order fls, cd, dr, sos, whatever order the keys have in
                // disabledFeatures; each present key adds a row and a gap.
                Element.Space.Vertical.Xl()
                // Disabled features list
                if (state.disabledFeatures.contains(FEATURE_FLS)) {
                    ReactivationItem(
                        label = stringResource(R.string.reactivation_sheet_item_fls),
                        iconResource = R.drawable.ic_location
                    )
                    Element.Space.Vertical.Lg()
                }

                if (state.disabledFeatures.contains(FEATURE_CD)) {
                    ReactivationItem(
                        label = stringResource(R.string.reactivation_sheet_item_crash_detection),
                        iconResource = R.drawable.ic_crash
                    )
                    Element.Space.Vertical.Lg()
                }
                if (state.disabledFeatures.contains(FEATURE_DR)) {
                    ReactivationItem(
                        label = stringResource(R.string.reactivation_sheet_item_driving_reports),
                        iconResource = R.drawable.ic_steering_wheel
                    )
                    Element.Space.Vertical.Lg()
                }
                if (state.disabledFeatures.contains(FEATURE_SOS)) {
                    ReactivationItem(
                        label = stringResource(R.string.reactivation_sheet_item_sos),
                        iconResource = R.drawable.ic_error_circle
                    )
                    // Only the sos row is followed by Xl rather than Lg, so the gap above the
                    // footer depends on whether sos is present.
                    Element.Space.Vertical.Xl()
                }

                // Features footer
                Element.Text.Body1(stringResource(footerTitle, state.childName, childSecondaryPronoun, childPronoun))
                Element.Space.Vertical.Xl()
                // The secondary pronoun is passed here and becomes the childPronoun used inside
                // the step texts.
                ReactivationInstructions(state.childName, childSecondaryPronoun, state.isActivationPending)
            }
        }

        // Reactivation button
        Primary.Full(
            text = stringResource(R.string.reactivation_sheet_button_title),
            onClick = onSendInstructionsClicked,
            modifier = Modifier
                .padding(
                    start = GLUiTheme.spacing.md,
                    end = GLUiTheme.spacing.md
                )
        )
    }
}

/**
 * Close icon at the start, title next, and a trailing Lg spacer; SpaceBetween spreads these three
 * across the width.
 */
@Composable
private fun Header(header: String, onCloseButtonClicked: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // The button is shrunk to 24 dp, so its touch area is only as large as the icon.
        IconButton(
            onClick = onCloseButtonClicked,
            modifier = Modifier
                .then(
                    Modifier
                        .size(24.dp)
                        .padding(0.dp)
                )
        ) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = "Localized description",
                tint = GLUiTheme.colors.onScreenSurface
            )
        }
        // Title
        Element.Text.Title4(header)
        Element.Space.Horizontal.Lg()
    }
}

// Used to display components describing suspended features
@Composable
private fun ReactivationItem(
    label: String,
    @DrawableRes iconResource: Int
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // byResId may yield null; then no icon is drawn, but the spacer and label still are.
        Icon.byResId(iconResource)
            ?.Md(
                tint = GLUiTheme.colors.onScreenSurface
            )
        Element.Space.Horizontal.Md()
        Element.Text.Title4(label)
    }
}

// Used to display instructions
@Composable
private fun ReactivationInstructions(childName: String, childPronoun: String, isActivationPending: Boolean) {
    // Plain remember, not rememberSaveable, so the steps start collapsed and collapse again after
    // recreation.
    val showInstructions = remember { mutableStateOf(false) }
    // Texts are read through Context because the helpers below are plain functions; they are
    // rebuilt on every recomposition.
    val context = LocalContext.current
    val instructionHeaderTitle = getInstructionHeaderTitle(isActivationPending, context)
    val instructionTitle = getInstructionTitle(isActivationPending, childName, context)
    val instructionsList = getInstructionsList(childPronoun, context)
    Row(
        modifier = Modifier
            .clickable {
                // A tap anywhere on the row flips between shown and hidden.
                showInstructions.value = !showInstructions.value
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Chevron points up while the steps are shown and down while they are hidden.
        Icon(
            painter = painterResource(
                id = if (showInstructions.value) Icon.ChevronUp.resId else Icon.ChevronDown.resId
            ),
            contentDescription = null,
            modifier = Modifier
                .size(28.dp)
                .padding(top = 4.dp),
            tint = GLUiTheme.colors.primary
        )
        Element.Space.Horizontal.Md()
        Text(
            text = instructionHeaderTitle,
            style = TextStyle(
                color = GLUiTheme.colors.primary,
                fontSize = 16.sp,
                fontWeight = FontWeight.W500
            )
        )
    }

    // The expanded part is emitted after the row into the caller's layout, so it appears directly
    // below the toggle.
    if (showInstructions.value) {
        Element.Space.Vertical.Lg()
        Element.Text.Title4(instructionTitle)
        Element.Space.Vertical.Md()

        // Each pair becomes one numbered row followed by an Md gap, the last one included.
        instructionsList.forEach {
            InstructionRow(it.first, it.second)
            Element.Space.Vertical.Md()
        }
    }
}

/**
 * Picks the toggle label: the pending resource when activation is pending, the disabled resource
 * otherwise.
 */
private fun getInstructionHeaderTitle(
    isActivationPending: Boolean,
    context: Context
): String = if (isActivationPending) {
    context.getString(R.string.activation_sheet_instructions_button_title_pending)
} else {
    context.getString(R.string.reactivation_sheet_instructions_button_title_disabled)
}

/**
 * Same choice for the title shown above the steps, with the child's name formatted in.
 */
private fun getInstructionTitle(
    isActivationPending: Boolean,
    childName: String,
    context: Context
): String = if (isActivationPending) {
    context.getString(R.string.activation_sheet_instructions_title_pending, childName)
} else {
    context.getString(R.string.reactivation_sheet_instructions_title_disabled, childName)
}

/**
 * The four steps are the same in both states; only steps one and two take the pronoun, e.g.
 * pronoun P gives one(P), two(P), three, four.
 */
private fun getInstructionsList(
    childPronoun: String,
    context: Context
): List<Pair<Int, String>> = listOf(
    INSTRUCTION_ONE to context.getString(R.string.reactivation_sheet_instructions_disabled_one, childPronoun),
    INSTRUCTION_TWO to context.getString(R.string.reactivation_sheet_instructions_disabled_two, childPronoun),
    INSTRUCTION_THREE to context.getString(R.string.reactivation_sheet_instructions_disabled_three),
    INSTRUCTION_FOUR to context.getString(R.string.reactivation_sheet_instructions_disabled_four)
)

/**
 * Draws the number centred in a 24 dp tertiary circle, then the text, both aligned to the top so
 * long labels wrap under themselves.
 */
@Composable
private fun InstructionRow(number: Int, label: String) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .size(24.dp)
                .clip(CircleShape)
                .background(GLUiTheme.colors.tertiary),
            contentAlignment = Alignment.Center
        ) {
            Element.Text.Body1(number.toString())
        }
        Element.Space.Horizontal.Md()
        Element.Text.Body1(label)
    }
}

@Preview
@Composable
fun Preview() {
    GLUiTheme {
    }
}
