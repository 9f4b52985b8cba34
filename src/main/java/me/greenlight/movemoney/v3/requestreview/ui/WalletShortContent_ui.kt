/*
 * Renders a wallet-choice screen: a title, a subtitle, an optional outlined card of selectable
 * wallet items with a primary button, and a secondary text button below. The caller owns all
 * state. WalletShortContent only compares each item id with selectedItemId, reports row taps
 * through onItemSelected, and passes the tapped CtaButton back through onCtaButtonClicked. Each
 * row is drawn by WalletShortBottomSheetItem, which picks a content pattern from the ImageDTO
 * subtype. A preview composable supplies sample data inside GLUiTheme.
 */
package me.greenlight.movemoney.v3.requestreview.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import me.greenlight.movemoney.data.ImageDTO
import me.greenlight.movemoney.v3.requestreview.RequestReviewDTO
import me.greenlight.movemoney.v3.requestreview.RequestReviewDTO.CtaButton
import me.greenlight.movemoney.v3.requestreview.RequestReviewDTO.Submit.Response.WalletShortChallenge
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
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Start
import me.greenlight.ui.token.GLUiTheme

/**
 * Stateless screen body: selection and submit progress come in as parameters, and every user
 * action leaves through the two callbacks, so the caller must update selectedItemId for the radio
 * state to change.
 */
@Composable
fun WalletShortContent(
    title: String,
    subtitle: String,
    items: ImmutableList<WalletShortChallenge.Item>?,
    selectedItemId: String?,
    primaryCta: CtaButton,
    secondaryCta: CtaButton,
    submitInProgress: Boolean,
    onItemSelected: (String) -> Unit,
    onCtaButtonClicked: (CtaButton) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // title
        Element.Text.Title2(text = title)
        Element.Space.Vertical.Sm()

        // subtitle
        Element.Text.Body1(text = subtitle)

        // A null or empty list collapses the card: only the primary button is shown, without a
        // loading state, followed by the secondary button. For example, items = null shows title,
        // subtitle, the primary button and the secondary button.
        if (items.isNullOrEmpty()) {
            Element.Space.Vertical.Lg()
            Element.Button.Primary.Full(text = primaryCta.text, onClick = { onCtaButtonClicked(primaryCta) })
        } else {
            // The spacing before the content is Md when the card is shown and Lg when only the
            // button is shown.
            Element.Space.Vertical.Md()

            Element.Card.Outlined {
                Column(horizontalAlignment = Alignment.Start) {
                    // items
                    Column(
                        horizontalAlignment = Alignment.Start,
                        verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md)
                    ) {
                        // The smart cast from isNullOrEmpty lets items be used as non-null here.
                        items.forEach {
                            // Every item whose id equals selectedItemId is marked selected, and a
                            // null selectedItemId marks none.
                            val isSelected = it.id == selectedItemId
                            // The whole row is the click target. Rows are disabled while
                            // submitInProgress is true, so the choice cannot change during a
                            // submit.
                            WalletShortBottomSheetItem(
                                image = it.image,
                                title = it.title,
                                subtitle = it.subtitle,
                                isSelected = isSelected,
                                modifier = Modifier
                                    .selectableGroup()
                                    .selectable(
                                        selected = isSelected,
                                        enabled = !submitInProgress,
                                        onClick = { onItemSelected(it.id) }
                                    )
                            )
                        }
                    }

                    // button
                    Element.Space.Vertical.Xl()
                    // Inside the card the primary button shows its loading state while
                    // submitInProgress is true.
                    Element.Button.Primary.Full(
                        text = primaryCta.text,
                        onClick = { onCtaButtonClicked(primaryCta) },
                        loading = submitInProgress
                    )
                }
            }
        }

        // button
        Element.Space.Vertical.Lg()
        // The secondary button is drawn in both branches and is not tied to submitInProgress.
        Element.Button.Text.Full(
            text = secondaryCta.text,
            onClick = { onCtaButtonClicked(secondaryCta) }
        )
    }
}

/**
 * One wallet row: image-specific content on the left and a radio indicator on the right.
 */
@Composable
private fun WalletShortBottomSheetItem(
    image: ImageDTO,
    title: String,
    subtitle: String,
    isSelected: Boolean,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // Each content pattern gets weight(1f), so it fills the width left over after the radio
        // button. Any other ImageDTO subtype draws no content, leaving only the radio button.
        when (image) {
            is ImageDTO.Icon ->
                Pattern.Content.Icon.Detail.Sm.Start(
                    modifier = Modifier.weight(1f),
                    title = title,
                    subtitle = subtitle,
                    icon = Icon.byName(image.name),
                    iconTint = GLUiTheme.colors.tertiary
                )

            is ImageDTO.Illustration ->
                Pattern.Content.Illustrated.Detail.Sm.Start(
                    modifier = Modifier.weight(1f),
                    title = title,
                    subtitle = subtitle,
                    illustration = Illustration.byName(image.name)
                )

            is ImageDTO.Avatar ->
                Pattern.Content.Avatar.Detail.Sm.Start(
                    modifier = Modifier.weight(1f),
                    title = title,
                    subtitle = subtitle,
                    url = image.url
                )

            is ImageDTO.Remote ->
                Pattern.Content.Illustrated.Detail.Sm.Start(
                    modifier = Modifier.weight(1f),
                    title = title,
                    subtitle = subtitle,
                    illustration = {
                        RemoteImage(
                            image.url,
                            null,
                            placeholder = painterResource(Illustration.byName(image.name).resId)
                        )
                    }
                )

            else -> {}
        }
        // The radio only reflects isSelected. Selection changes arrive through the row's
        // selectable modifier and onItemSelected.
        Element.RadioButton(isSelected, null)
    }
}

/**
 * Design-time preview with fixed sample text and no-op callbacks. The modifier parameter is not
 * passed on.
 */
@Composable
private fun WalletShortBottomSheetPreview(modifier: Modifier = Modifier) =
    GLUiTheme {
        // Two items and a selectedItemId exercise the card branch with a selection shown.
        WalletShortContent(
            title = "Alokasi Preview",
            subtitle = "Ini adalah preview subtitle text",
            primaryCta = CtaButton(
                text = "Switch Wallet",
                action = RequestReviewDTO.Action.WalletFundingTransfer,
            ),
            secondaryCta = CtaButton(
                text = "Batal",
                action = RequestReviewDTO.Action.WalletFundingCancel,
            ),
            items = persistentListOf(
                WalletShortChallenge.Item(
                    id = "~i.0",
                    walletFunding = emptyMap(),
                    title = "Alokasi Preview",
                    subtitle = "Ini adalah preview subtitle text",
                    image = ImageDTO.Illustration("SUCCESS"),
                ),
                WalletShortChallenge.Item(
                    id = "~i.0",
                    walletFunding = emptyMap(),
                    title = "Alokasi Preview",
                    subtitle = "Ini adalah preview subtitle text",
                    image = ImageDTO.Illustration("SUCCESS"),
                ),
            ),
            selectedItemId = "~i.0",
            submitInProgress = false,
            onItemSelected = {},
            onCtaButtonClicked = {}
        )
    }
