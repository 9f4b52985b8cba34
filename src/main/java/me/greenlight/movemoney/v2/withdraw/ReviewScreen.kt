/*
 * Draws the withdraw review panel: a source slot, a titled destination slot, and a disclaimer with
 * a withdraw button pinned to the bottom. The caller supplies both slots as composables, and
 * SelectedDestination is one such slot, showing an account inside an outlined card. The sample
 * accounts and previews below feed SelectedDestination into both slots of ReviewScreen.
 */
package me.greenlight.movemoney.v2.withdraw

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.movemoney.ui.AccountInfo
import me.greenlight.movemoney.v2.withdraw.data.Account
import me.greenlight.ui.element.Description
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Outlined
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Xxl
import me.greenlight.ui.token.GLUiTheme

@Composable
fun ReviewScreen(
    source: @Composable () -> Unit,
    destination: @Composable () -> Unit,
    withdrawButtonText: String,
    disclaimerText: String,
    selectedDestinationTitle: String,
    onWithdrawClick: () -> Unit,
    showLoading: Boolean,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here. Clip comes first so the background is cut to the shape. The
    // two-argument RoundedCornerShape rounds only the top-start and top-end corners. Padding comes
    // last, so the 24.dp inset sits inside the coloured area.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .clip(RoundedCornerShape(24.dp, 24.dp))
            .background(GLUiTheme.colors.primarySurface)
            .padding(24.dp),
    ) {
        Column {
            source()

            Element.Space.Vertical.Xxl()

            Element.Text.Title4(selectedDestinationTitle)

            Element.Space.Vertical.Md()

            destination()

            // With weight(1f), this column takes the height the outer column has left after the
            // slots and spacers. Arrangement.Bottom then pushes the disclaimer and button to its
            // lower edge instead of directly under the destination.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Element.Text.Description(
                    text = disclaimerText
                )

                Element.Space.Vertical.Md()

                Element.Button.Primary.Full(
                    text = withdrawButtonText,
                    onClick = onWithdrawClick,
                    modifier = Modifier
                        .testTag("withdraw:withdraw-button")
                ,
                    loading = showLoading
                )
            }
        }
    }
}

/**
 * Accepts only a Destination account, and passes onClick to the card unchanged. When onClick is
 * null, the card gets no handler.
 */
@Composable
fun SelectedDestination(
    account: Account.Destination,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    Element.Card.Outlined(
        modifier = modifier,
        onClick = onClick,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // weight(1f) lets the account info fill the row's width. The description is always
            // null here, so only the image, name and number are shown.
            AccountInfo(
                image = account.image,
                title = account.name,
                subtitle = account.number,
                description = null,
                modifier = Modifier.weight(1f),
            )
        }
    }
}

/**
 * Preview-only sample. It is passed where Account.Destination is expected, so Account.Bank must be
 * a Destination.
 */
private val Checking = Account.Bank(
    id = "checking",
    image = Account.Image.Icon(name = "ic_bank"),
    name = "Checking",
    number = "****1234",
    balance = Account.Balance(value = "120.00", currency = "USD"),
    details = null,
    availableText = null,
    status = Account.Status.Active,
    isSelectable = true,
)

/**
 * copy changes only the id, name and number, so Debit keeps Checking's image, balance and status.
 */
private val Debit = Checking.copy(id = "debit", name = "Debit card", number = "****5678")

@Preview
@Composable
private fun DestinationPreview() {
    GLUiTheme {
        SelectedDestination(
            account = Checking,
            modifier = Modifier.padding(8.dp),
        )
    }
}

@Preview
@Composable
private fun ReviewScreenPreview() {
    GLUiTheme {
        // Checking goes in as the source and Debit as the destination, both wrapped in
        // SelectedDestination, with loading off.
        ReviewScreen(
            source = {
                SelectedDestination(
                    account = Checking,
                )
            },
            destination = {
                SelectedDestination(
                    account = Debit,
                )
            },
            onWithdrawClick = {},
            withdrawButtonText = "Next",
            disclaimerText = "This may take 2-3 business days",
            showLoading = false,
            modifier = Modifier.padding(8.dp),
            selectedDestinationTitle = "Where to?",
        )
    }
}
