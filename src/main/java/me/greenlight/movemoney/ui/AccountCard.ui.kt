/*
 * Renders a labelled account card for a money-movement screen, showing the chosen account's image,
 * short title and, where the account type carries one, its formatted eligible balance, or a
 * placeholder prompt when no account is chosen. AccountCard picks a clickable or static card
 * shell, fills it with AccountCardContent, and beneath it animates an error caption in and out.
 * The same errorLabel drives both the caption and the balance colour, so one value keeps the two
 * in step. AccountImage maps each ImageDTO variant to its matching image element and is shared
 * outside this file.
 */
package me.greenlight.movemoney.ui

import me.greenlight.movemoney.data.AmountDTO
import java.math.BigDecimal
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.movemoney.data.ImageDTO
import me.greenlight.movemoney.v2.data.AccountDTO
import me.greenlight.ui.animation.ShakeController
import me.greenlight.ui.animation.shake
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Caption
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Illustration
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.element.Secondary
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Xs
import me.greenlight.ui.token.GLUiTheme

/**
 * Stateless card: the caller owns the selected account, the error text and the shake controller,
 * and recomposes with new values to change what is shown.
 */
@Composable
internal fun AccountCard(
    label: String,
    errorLabel: String?,
    account: AccountDTO?,
    noAccountText: String,
    errorShakeController: ShakeController,
    modifier: Modifier = Modifier,
    onCardClicked: (() -> Unit)? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A click handler picks the Flat card with onClick; without one the Secondary card is used
        // and takes no clicks. Both shells hold identical content.
        if (onCardClicked != null) {
            Element.Card.Flat(Modifier, onClick = onCardClicked) {
                AccountCardContent(
                    label = label,
                    errorLabel = errorLabel,
                    selectedAccount = account,
                    noAccountText = noAccountText,
                )
            }
        } else {
            Element.Card.Secondary(Modifier) {
                AccountCardContent(
                    label = label,
                    errorLabel = errorLabel,
                    selectedAccount = account,
                    noAccountText = noAccountText,
                )
            }
        }
        // Keyed on errorLabel, so going from null to a message, or between messages, fades the old
        // caption out and the new one in while SizeTransform animates the height change. A null or
        // blank target renders nothing, for example "  " shows no caption.
        AnimatedContent(
            targetState = errorLabel,
            transitionSpec = { fadeIn() togetherWith fadeOut() using SizeTransform() },
            label = "",
        ) { targetState ->
            if (!targetState.isNullOrBlank()) {
                Column {
                    Element.Space.Vertical.Sm()
                    // Shake is applied only to the caption, not the card, and the start padding of
                    // spacing.md indents it from the card edge.
                    val errorLabelModifier = Modifier
                        .shake(errorShakeController)
                        .padding(start = GLUiTheme.spacing.md)
                    ErrorLabel(
                        label = targetState,
                        modifier = errorLabelModifier,
                    )
                }
            }
        }
    }
}

/**
 * Lays out the label, then either the account summary or the placeholder text, in one full-width
 * row with spacing.sm gaps.
 */
@Composable
private fun AccountCardContent(
    label: String,
    errorLabel: String?,
    selectedAccount: AccountDTO?,
    noAccountText: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.sm),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Element.Text.Title4(label)
        if (selectedAccount != null) {
            // weight(1f) gives this inner row all width left after the label and balance, so a
            // long short title is cut to one line with an ellipsis instead of pushing the balance
            // out of view.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.sm),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AccountImage(image = selectedAccount.image)
                Element.Text.Title4(
                    text = selectedAccount.shortTitle,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // Only accounts of the HasEligibleBalance type show an amount; other account types
            // show just image and title.
            if (selectedAccount is AccountDTO.HasEligibleBalance) {
                val amount = selectedAccount.formattedEligibleBalance
                // Uses the same isNullOrBlank test as the caption, so the amount turns to the
                // error colour exactly when the caption is visible.
                if (errorLabel.isNullOrBlank()) {
                    AmountLabel(amount)
                } else {
                    ErrorAmountLabel(amount)
                }
            }
        } else {
            // Overrides the content colour with the theme's primary colour so the prompt stands
            // out from the label.
            CompositionLocalProvider(
                LocalContentColor provides GLUiTheme.colors.primary,
            ) {
                Element.Text.Title4(
                    text = noAccountText,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}

@Composable
private fun AmountLabel(
    amount: String,
    modifier: Modifier = Modifier,
) {
    Element.Text.Body1(
        text = amount,
        modifier = modifier,
        textAlign = TextAlign.End,
    )
}

/**
 * Same as AmountLabel but tinted with onNegativeAsset for the error state.
 */
@Composable
private fun ErrorAmountLabel(
    amount: String,
    modifier: Modifier = Modifier,
) {
    CompositionLocalProvider(
        LocalContentColor provides GLUiTheme.colors.onNegativeAsset,
    ) {
        Element.Text.Body1(
            text = amount,
            modifier = modifier,
            textAlign = TextAlign.End,
        )
    }
}

/**
 * Start-aligned caption tinted with onNegativeAsset, matching the error amount colour.
 */
@Composable
private fun ErrorLabel(
    label: String,
    modifier: Modifier = Modifier
) {
    CompositionLocalProvider(
        LocalContentColor provides GLUiTheme.colors.onNegativeAsset,
    ) {
        Element.Text.Caption(
            text = label,
            modifier = modifier,
            textAlign = TextAlign.Start,
        )
    }
}

@Composable
internal fun AccountImage(image: ImageDTO) {
    // Exhaustive over the four ImageDTO variants. Remote loads image.url and shows the
    // illustration resource named by image.name as its placeholder while loading. Icon is tinted
    // with onPrimarySurface.
    when (image) {
        is ImageDTO.Avatar -> Element.Avatar.Xs(
            url = image.url,
            firstName = image.firstName,
            lastName = image.lastName,
        )
        is ImageDTO.Illustration -> Illustration.byName(image.name)
        is ImageDTO.Icon -> Icon.byName(image.name).Sm(tint = GLUiTheme.colors.onPrimarySurface)
        is ImageDTO.Remote ->
            Element.remoteImage(
                image.url,
                null,
                placeholder = painterResource(Illustration.byName(image.name).resId)
            )
    }
}

/**
 * Sample account shared by the previews, with a $25.00 formatted balance and a wallet icon.
 */
private val accountDTO: AccountDTO = AccountDTO.SpendAnywhere(
    id = "1",
    name = "Spend Anywhere",
    type = "SPEND_ANYWHERE",
    image = ImageDTO.Icon("wallet"),
    shortTitle = "Spend",
    eligibleBalance = AmountDTO("USD", BigDecimal("25.00")),
    formattedEligibleBalance = "$25.00",
    isSelectable = true,
    childCardId = "1",
)

/**
 * Preview with the sample account and an error message set, so the caption and the error-coloured
 * amount both show.
 */
@Composable
@Preview
private fun AccountCardPreview() {
    GLUiTheme {
        AccountCard(
            label = "To",
            errorLabel = "Choose an account with a balance",
            account = accountDTO,
            noAccountText = "Choose an account",
            errorShakeController = ShakeController(),
        )
    }
}

/**
 * Preview of the empty state: no account and no error, so only the label and the primary-coloured
 * prompt show.
 */
@Composable
@Preview
private fun AccountCardNoAccountPreview() {
    GLUiTheme {
        AccountCard(
            label = "To",
            errorLabel = null,
            account = null,
            noAccountText = "Choose an account",
            errorShakeController = ShakeController(),
        )
    }
}

/**
 * Same inputs as the first preview except the label "From".
 */
@Composable
@Preview
private fun AccountCardWithErrorPreview() {
    GLUiTheme {
        AccountCard(
            label = "From",
            errorLabel = "Choose an account with a balance",
            account = accountDTO,
            noAccountText = "Choose an account",
            errorShakeController = ShakeController(),
        )
    }
}
