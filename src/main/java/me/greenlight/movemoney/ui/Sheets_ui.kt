/*
 * Builds the bottom-sheet bodies for the move-money flow: a sheet with two stacked actions, and a
 * sheet where the user picks one instant funding source and then confirms it. Both open with the
 * private Headline and differ only in what follows it. InstantFundsSheet holds no state of its
 * own: the caller passes selectedItemId, receives taps through onItemSelected, and must send the
 * new id back for the radio buttons to move. The loading flag locks every input at once and puts
 * the primary button into its loading state. Previews render each sheet inside GLUiTheme.
 */
package me.greenlight.movemoney.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import me.greenlight.movemoney.data.ImageDTO
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.Stacked
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Illustration
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Outlined
import me.greenlight.ui.element.RadioButton
import me.greenlight.ui.element.RemoteImage
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title2
import me.greenlight.ui.element.Xl
import me.greenlight.ui.element.Xxl
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Start
import me.greenlight.ui.token.GLUiTheme

/**
 * Stateless sheet that shows a headline above two full-width buttons and passes each press
 * straight to its callback, so the caller owns all navigation.
 */
@Composable
internal fun TwoButtonSheet(
    title: String,
    subtitle: String,
    ctaButtonText: String,
    onCtaButtonPressed: () -> Unit,
    continueCtaText: String,
    onContinueCtaPressed: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        Element.Space.Vertical.Lg()
        Headline(title, subtitle)
        Element.Space.Vertical.Lg()
        // The first slot holds the primary call to action and the second holds the lower-emphasis
        // text button.
        Component.ButtonGroup.Stacked(
            {
                Element.Button.Primary.Full(
                    text = ctaButtonText,
                    onClick = onCtaButtonPressed,
                )
            },
            {
                Element.Button.Text.Full(
                    text = continueCtaText,
                    onClick = onContinueCtaPressed,
                )
            }
        )
        // The bottom gap is larger than the top one, so the buttons sit clear of the sheet's lower
        // edge.
        Element.Space.Vertical.Xxl()
    }
}

/**
 * Draws one row per funding source, with the rows and the deposit button grouped inside an
 * outlined card. Which row is marked depends only on a match between selectedItemId and the item's
 * id, and the item's own isSelected value is not read here. For example, with selectedItemId "1",
 * only the row whose id is "1" shows a filled radio button.
 */
@Composable
internal fun InstantFundsSheet(
    title: String,
    subtitle: String,
    primaryCtaText: String,
    secondaryCtaText: String,
    instantFunds: ImmutableList<InstantFundItem>,
    onPrimaryCtaPressed: (fundingSourceId: String) -> Unit,
    onSecondaryCtaPressed: () -> Unit,
    selectedItemId: String,
    loading: Boolean,
    onItemSelected: (InstantFundItem) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        Element.Space.Vertical.Lg()
        Headline(title, subtitle)
        Element.Space.Vertical.Md()
        Element.Card.Outlined {
            Column {
                // Rows are spaced by the theme's md spacing, and the card's primary button sits
                // below the list.
                LazyColumn(
                    verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md)
                ) {
                    items(instantFunds) {
                        // The whole row is the click target, and it is disabled while loading so
                        // the selection cannot change during a pending deposit.
                        Row(
                            modifier = Modifier.selectable(
                                selected = selectedItemId == it.id,
                                enabled = !loading,
                                onClick = { onItemSelected(it) }
                            )
                        ) {
                            // A weight of 1 gives the text the remaining width, which pushes the
                            // radio button to the row's end.
                            FundingSourceItemContent(
                                modifier = Modifier.weight(1.0f),
                                item = it
                            )
                            // A null onClick leaves clicks to the row's selectable modifier, so
                            // one tap fires onItemSelected only once.
                            Element.RadioButton(
                                selected = selectedItemId == it.id,
                                onClick = null,
                                enabled = !loading,
                            )
                        }
                    }
                }

                Element.Space.Vertical.Xl()
                // The lambda reads selectedItemId when the button is pressed, so it sends whatever
                // id the caller last passed, even one that matches no listed item. Only loading is
                // set here, so the button's enabled state is left at its default.
                Element.Button.Primary.Full(
                    text = primaryCtaText,
                    onClick = { onPrimaryCtaPressed(selectedItemId) },
                    loading = loading
                )
            }
        }

        Element.Space.Vertical.Md()
        // This button is disabled while loading, like the rows.
        Element.Button.Text.Full(
            text = secondaryCtaText,
            onClick = onSecondaryCtaPressed,
            enabled = !loading,
        )
        Element.Space.Vertical.Xxl()
    }
}

/**
 * Picks a content pattern from the item's ImageDTO type and fills it with the item's name and
 * subtitle, so every row has the same text layout with a different leading image. If the icon
 * matches none of the four types, nothing is drawn.
 */
@Composable
internal fun FundingSourceItemContent(
    modifier: Modifier = Modifier,
    item: InstantFundItem
) {
    // Binding icon to a local value lets each branch smart-cast it and read that subtype's fields.
    when (val icon = item.icon) {
        is ImageDTO.Avatar -> {
            Pattern.Content.Avatar.Detail.Sm.Start(
                title = item.name,
                subtitle = item.subtitle,
                url = icon.url,
                modifier = modifier,
            )
        }
        is ImageDTO.Icon -> {
            // The icon is looked up by name and tinted with the theme's tertiary color.
            Pattern.Content.Icon.Detail.Sm.Start(
                title = item.name,
                subtitle = item.subtitle,
                icon = Icon.byName(icon.name),
                modifier = modifier,
                iconTint = GLUiTheme.colors.tertiary
            )
        }
        is ImageDTO.Illustration -> {
            Pattern.Content.Illustrated.Detail.Sm.Start(
                title = item.name,
                subtitle = item.subtitle,
                illustration = Illustration.byName(icon.name),
                modifier = modifier,
            )
        }
        is ImageDTO.Remote -> {
            // A remote image goes into the illustration slot, and the illustration named by the
            // same DTO is its placeholder until the URL loads. The null content description treats
            // the image as decorative.
            Pattern.Content.Illustrated.Detail.Sm.Start(
                title = item.name,
                subtitle = item.subtitle,
                illustration = {
                    RemoteImage(
                        url = icon.url,
                        contentDescription = null,
                        placeholder = painterResource(
                            Illustration.byName(icon.name).resId
                        ),
                    )
                },
                modifier = modifier,
            )
        }
    }
}

/**
 * Shared title and subtitle block, with a small gap between the title style and the body style.
 */
@Composable
private fun Headline(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        Element.Text.Title2(title)
        Element.Space.Vertical.Sm()
        Element.Text.Body1(subtitle)
    }
}

/**
 * Renders TwoButtonSheet with sample text and no-op callbacks.
 */
@Composable
@ScreenPreviews
private fun TwoButtonSheetPreview() {
    GLUiTheme {
        TwoButtonSheet(
            title = "Allow Move App to verify your bank?",
            subtitle = "To move your money using Move in the simplest and most secure way possible, we need to verify your bank and make sure the account is yours.",
            ctaButtonText = "I have more than one bank",
            onCtaButtonPressed = {},
            continueCtaText = "Continue",
            onContinueCtaPressed = {}
        )
    }
}

/**
 * Renders the picker with two avatar-backed sources, the first one selected and no loading in
 * progress.
 */
@Composable
@ScreenPreviews
private fun InstantFundsSheetPreview() {
    GLUiTheme {
        InstantFundsSheet(
            title = "What would you like this to funds from?",
            subtitle = "Please choose the account that you would like to use for your purchase today.",
            primaryCtaText = "Deposit",
            secondaryCtaText = "Add an account",
            instantFunds = persistentListOf(
                InstantFundItem(
                    id = "1",
                    isSelected = true,
                    name = "Visa debit ••••2222",
                    subtitle = "Instant",
                    icon = ImageDTO.Avatar(
                        url = "https://dummyimage.com/100x100",
                        firstName = "visa",
                        lastName = null
                    )
                ),
                InstantFundItem(
                    id = "2",
                    isSelected = false,
                    name = "MasterCard credit ••••2222",
                    subtitle = "1% fee",
                    icon = ImageDTO.Avatar(
                        url = "https://dummyimage.com/100x100",
                        firstName = "mastercard",
                        lastName = null
                    )
                )
            ),
            onPrimaryCtaPressed = {},
            onSecondaryCtaPressed = {},
            selectedItemId = "1",
            onItemSelected = {},
            loading = false
        )
    }
}

/**
 * Uses the same data as the previous preview with loading set to true, showing the rows, radio
 * buttons and secondary button disabled and the primary button in its loading state.
 */
@Composable
@ScreenPreviews
private fun InstantFundsSheetLoadingPreview() {
    GLUiTheme {
        InstantFundsSheet(
            title = "What would you like this to funds from?",
            subtitle = "Please choose the account that you would like to use for your purchase today.",
            primaryCtaText = "Deposit",
            secondaryCtaText = "Add an account",
            instantFunds = persistentListOf(
                InstantFundItem(
                    id = "1",
                    isSelected = true,
                    name = "Visa debit ••••2222",
                    subtitle = "Instant",
                    icon = ImageDTO.Avatar(
                        url = "https://dummyimage.com/100x100",
                        firstName = "visa",
                        lastName = null
                    )
                ),
                InstantFundItem(
                    id = "2",
                    isSelected = false,
                    name = "MasterCard credit ••••2222",
                    subtitle = "1% fee",
                    icon = ImageDTO.Avatar(
                        url = "https://dummyimage.com/100x100",
                        firstName = "mastercard",
                        lastName = null
                    )
                )
            ),
            onPrimaryCtaPressed = {},
            onSecondaryCtaPressed = {},
            selectedItemId = "1",
            onItemSelected = {},
            loading = true
        )
    }
}
