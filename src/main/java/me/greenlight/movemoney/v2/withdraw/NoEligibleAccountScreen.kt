/*
 * Renders a screen that tells the user no destination account qualifies, shows the current
 * destinations grouped by section, and adds a help paragraph with a tappable support link and a
 * full-width button below. NoEligibleAccountScreen holds no state: every text comes from its
 * parameters, and both taps are passed back through the caller's lambdas. The private AccountsList
 * walks each section and its accounts, drawing a title and one flat card per account. A preview
 * shows the screen inside GLUiTheme with sample data.
 */
package me.greenlight.movemoney.v2.withdraw

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.movemoney.ui.AccountInfo
import me.greenlight.movemoney.v2.withdraw.data.Account
import me.greenlight.movemoney.v2.withdraw.data.Section
import me.greenlight.movemoney.v2.withdraw.data.SectionList
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.ClickableBody1
import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Xxl
import me.greenlight.ui.token.GLUiTheme

@Composable
fun NoEligibleAccountScreen(
    pageTitle: String,
    pageSubtitle: String,
    destinations: SectionList<Account.Destination>,
    helpTitle: String,
    helpText: String,
    helpCustomerSupportText: String,
    ctaText: String,
    onContactSupportClick: () -> Unit,
    onCtaClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied only to this outer column, so the caller must size the
    // screen. Inside it, the scrolling content and then the button are stacked top to bottom.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // Scrollable content fills the remaining space above the button
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
        ) {
            // Small spacers separate related texts, and larger ones separate blocks: Sm after a
            // title, Lg before the list, Xxl before the help block.
            Element.Text.Display3(text = pageTitle)
            Element.Space.Vertical.Sm()
            Element.Text.Body1(text = pageSubtitle)
            Element.Space.Vertical.Lg()
            // If the list has no sections, nothing is drawn here, and only the Lg and Xxl spacers
            // remain between the subtitle and the help title.
            AccountsList(destinations)
            Element.Space.Vertical.Xxl()
            Element.Text.Title4(text = helpTitle)
            Element.Space.Vertical.Sm()
            // helpCustomerSupportText is passed as the clickable part of the help paragraph. Its
            // tap goes straight to onContactSupportClick.
            Element.Text.ClickableBody1(
                text = helpText,
                clickableText = helpCustomerSupportText,
                onClick = onContactSupportClick
            )
        }
        // The button sits outside the scroll column, so it stays in place while the content above
        // it scrolls. Compose UI tests find it through this tag string, so the tag should stay
        // stable.
        Element.Button.Primary.Full(
            text = ctaText,
            onClick = onCtaClick,
            modifier = Modifier.testTag("withdraw:no-eligible-account-ok-button")
        )
    }
}

/**
 * The caller's modifier goes on the wrapping column only, and each card's AccountInfo fills the
 * card's width.
 */
@Composable
private fun AccountsList(
    list: SectionList<Account.Destination>,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // Sections and their accounts are drawn in list order. A section with no accounts still
        // shows its title and the Sm spacer.
        for (section in list.sections) {
            Element.Text.Title4(text = section.title)
            Element.Space.Vertical.Sm()
            for (destination in section.accounts) {
                Element.Card.Flat {
                    // The destination's number is shown as the subtitle and its
                    // availableAmountTitle as the description.
                    AccountInfo(
                        image = destination.image,
                        title = destination.name,
                        subtitle = destination.number,
                        description = destination.availableAmountTitle,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                // An Md spacer follows every card, the last one included, so it is also the gap
                // before the next section's title.
                Element.Space.Vertical.Md()
            }
        }
    }
}

/**
 * Preview with one section holding a single active bank account.
 */
@Preview
@Composable
private fun NoEligibleAccountScreenPreview() {
    GLUiTheme {
        NoEligibleAccountScreen(
            pageTitle = "You don't have any eligible account to use for this transfer.",
            pageSubtitle = "Add a new account or choose a different transfer method.",
            destinations = SectionList(
                name = null,
                sections = listOf(
                    Section(
                        accounts = listOf(
                            Account.Bank(
                                id = "grow_savings",
                                image = Account.Image.Icon(name = "ic_account"),
                                name = "Grow Savings",
                                number = "345354",
                                balance = Account.Balance(value = "400", currency = "USD"),
                                details = "Pending transfer",
                                availableText = "Max allowed",
                                status = Account.Status.Active,
                                isSelectable = true,
                            )
                        ),
                        title = "Remove",
                        disclaimer = null,
                    )
                )
            ),
            helpTitle = "Help with a different transfer method?",
            helpText = "Firstname Lastname, our support team is here to help you with any transfer method questions.",
            helpCustomerSupportText = "Customer Support.",
            ctaText = "Got it",
            onContactSupportClick = {},
            onCtaClick = {}
        )
    }
}
