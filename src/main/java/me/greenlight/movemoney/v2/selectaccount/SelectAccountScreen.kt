/*
 * Shows a screen where the user picks an account and turns the view model's one-shot events into
 * navigation. SelectAccountScreen gets the view model from the Dagger registry, collects its state
 * and hands the title and sections to TransferAccount. Each account click or add-funding-source
 * event runs its navigation once inside a LaunchedEffect. The event is then cleared by id so the
 * next state no longer carries it. TransferAccount lays out each section as optional title,
 * header, account list and footer, and the private helpers below it draw each of those pieces.
 */
package me.greenlight.movemoney.v2.selectaccount

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.dagger.compose.viewModelRegistry
import me.greenlight.movemoney.data.ImageDTO
import me.greenlight.movemoney.v2.data.Section.ButtonCta
import me.greenlight.movemoney.v2.selectaccount.SelectAccountViewModel.TransferAccountUiEvent
import me.greenlight.movemoney.v2.selectaccount.SourceSection.Account
import me.greenlight.movemoney.v2.selectaccount.SourceSection.AccountSection
import me.greenlight.movemoney.v2.selectaccount.SourceSection.SectionItem
import me.greenlight.movemoney.v2.ui.AccountInfo
import me.greenlight.platform.foundation.compose.LocalNavigation
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Secondary
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title3
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Xs
import me.greenlight.ui.element.DefaultCardPadding
import me.greenlight.ui.token.GLUiTheme

/**
 * Tag values kept next to the screen; the tag sent back in SelectAccountResult is copied from the
 * click event, not chosen here.
 */
internal const val SOURCE_SELECTION_TAG = "from"
internal const val DESTINATION_SELECTION_TAG = "to"

/**
 * Events are handled only through state, so any screen change has to go through a uiEvent and then
 * clearEvent.
 */
@Composable
internal fun SelectAccountScreen(
    navigator: DestinationsNavigator,
    route: String,
    modifier: Modifier = Modifier,
    // Created through the Dagger view model registry with a SavedStateHandle.
    model: SelectAccountViewModel = run {
        // Fails with an IllegalStateException and this message when no owner is provided, for
        // example in a composition outside an activity or nav entry.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val registry = viewModelRegistry()
        // The initializer runs only when the owner has no stored instance yet, so later
        // recompositions reuse the same view model. createSavedStateHandle reads the creation
        // extras that this initializer scope provides.
        viewModel(viewModelStoreOwner) {
            registry.factory(SelectAccountViewModel.Factory::class.java).create(createSavedStateHandle())
        }
    },
    navigateBack: (SelectAccountResult) -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED, so events are not acted on while the
    // screen is in the background.
    val state by model.state.collectAsStateWithLifecycle()
    val uiEvent = state.uiEvent
    // Events of other types fall through both branches and are neither handled nor cleared here.
    if (uiEvent is TransferAccountUiEvent.AccountItemClicked) {
        // Keying on the event object means the effect starts once per distinct event and is not
        // restarted by recomposition with the same event.
        LaunchedEffect(uiEvent) {
            // Navigating back to the calling screen with the selection result of the user.
            navigateBack.invoke(SelectAccountResult(accountId = uiEvent.account.id, tag = uiEvent.tag))
            // Cleared after navigating, so if clearing came first a new state without the event
            // could cancel the effect before navigateBack ran.
            model.clearEvent(uiEvent.id)
        }
    } else if (uiEvent is TransferAccountUiEvent.NavigateToAddFundingSource) {
        // Read here because composition locals can't be read inside the LaunchedEffect coroutine.
        val navigation = LocalNavigation.current
        LaunchedEffect(uiEvent) {
            // Pop the back stack up to and including this screen's route
            navigator.popBackStack(route, inclusive = true)

            // Navigate to add funding source flow
            navigation.navigate("fundsin:add-funding-source", Bundle.EMPTY)
            model.clearEvent(uiEvent.id)
        }
    }
    // Pass the state to the UI.
    Screen {
        // The view model's handlers are passed as method references, and the back arrow calls
        // navigateUp directly without going through the view model.
        TransferAccount(
            pageTitle = state.pageTitle,
            sections = state.sections,
            onItemClick = model::onAccountClicked,
            onButtonClick = model::onButtonClick,
            onBackClick = { navigator.navigateUp() },
            modifier = modifier
        )
    }
}

/**
 * Draws one rounded card holding all accounts, with a divider before every item except the first.
 * For example, three accounts give two dividers. An empty list still emits the clipped, tinted
 * column, but it has no content.
 */
@Composable
private fun AccountItems(
    items: List<SourceSection.Account>,
    onItemClick: (SourceSection.Account) -> Unit,
    modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(GLUiTheme.spacing.md))
            .background(GLUiTheme.colors.primarySurface)
    ) {
        items.forEachIndexed { index, item ->
            if (index != 0) {
                Element.Line.Horizontal(modifier = Modifier.padding(start = DefaultCardPadding))
            }
            AccountInfo(
                image = item.image,
                title = item.title,
                subtitle = item.subtitle,
                details = item.details,
                modifier = Modifier.fillMaxWidth(),
                onClick = { onItemClick(item) }
            )
        }
    }
}

/**
 * Stateless layout that is driven entirely by its parameters, which is how the previews below can
 * render it with sample data.
 */
@Composable
fun TransferAccount(
    pageTitle: String,
    sections: List<SourceSection.AccountSection>,
    onItemClick: (SourceSection.Account) -> Unit,
    onButtonClick: (ButtonCta) -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Component.TopNavBar.Back.Base(
            title = pageTitle,
            onBackClick = onBackClick
        )
        // Only the section area scrolls, while the top bar above it stays fixed.
        Column(
            modifier = Modifier
                .padding(horizontal = GLUiTheme.spacing.md)
                .verticalScroll(rememberScrollState())
                .testTag("moveMoney:categoryList")
        ) {
            sections.forEachIndexed { index, section ->
                if (index == 0) Element.Space.Vertical.Sm()
                // A null or empty title is skipped along with its trailing space.
                section.title.takeIf { it.isNotNullOrEmpty() }?.let { title ->
                    Element.Text.Title4(title)
                    Element.Space.Vertical.Sm()
                }

                // The medium gap goes after the header but before the footer, so each one is
                // separated from the account card.
                section.header?.let { header ->
                    HeaderFooterItem(header, onButtonClick)
                    Element.Space.Vertical.Md()
                }

                AccountItems(section.accounts, onItemClick)

                section.footer?.let { footer ->
                    Element.Space.Vertical.Md()
                    HeaderFooterItem(item = footer, onButtonClick)
                }

                // The large gap follows every section, including the last, so a section made of
                // only a footer still gets spacing below it.
                Element.Space.Vertical.Lg()
            }
        }
    }
}

@Composable
private fun HeaderFooterItem(
    item: SourceSection.SectionItem,
    onButtonClick: (ButtonCta) -> Unit,
    modifier: Modifier = Modifier
) {
    // Buttons send their cta to onButtonClick, while cards have no click action.
    when (item) {
        is SourceSection.SectionItem.Button -> ActionButton(
            text = item.text,
            iconName = item.iconName,
            style = item.style,
            onButtonClick = { onButtonClick(item.cta) },
            modifier = modifier
        )

        is SourceSection.SectionItem.Card -> MessageCard(
            title = item.title,
            subtitle = item.subtitle,
            modifier = modifier
        )
    }
}

@Composable
private fun ActionButton(
    text: String,
    iconName: String?,
    style: String?,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The style string is matched against the ButtonStyle values. A null or unmatched style draws
    // no button at all.
    when (style) {
        ButtonStyle.TertiaryFull.value -> {
            ButtonTertiaryFull(
                text = text,
                iconName = iconName,
                onButtonClick = onButtonClick,
                modifier = modifier
            )
        }

        ButtonStyle.TextFull.value -> {
            ButtonTextFull(
                text = text,
                iconName = iconName,
                onButtonClick = onButtonClick,
                modifier = modifier
            )
        }
    }
}

@Composable
private fun ButtonTertiaryFull(
    text: String,
    iconName: String?,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // When iconName is null no lookup is made and the button has no icon.
    Element.Button.Tertiary.Full(
        text = text,
        onClick = onButtonClick,
        modifier = modifier,
        icon = iconName?.let { Icon.byName(it) }
    )
}

@Composable
private fun ButtonTextFull(
    text: String,
    iconName: String?,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Element.Button.Text.Full(
        text = text,
        onClick = onButtonClick,
        modifier = modifier,
        icon = iconName?.let { Icon.byName(it) }
    )
}

@Composable
private fun MessageCard(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier
) {
    // Both texts are centred, so a title with an embedded line break stays centred on each line.
    Element.Card.Secondary(
        modifier = modifier
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Element.Text.Title3(title, textAlign = TextAlign.Center)
            Element.Space.Vertical.Xs()
            Element.Text.Body2(subtitle, textAlign = TextAlign.Center)
        }
    }
}

/**
 * Sample rendering with a single untitled section of balance accounts and no header or footer.
 */
@Composable
private fun ViewAllBalancePreview() {
    GLUiTheme {
        TransferAccount(
            pageTitle = "Move to",
            sections = listOf(
                AccountSection(
                    header = null,
                    title = null,
                    accounts = balanceList,
                    footer = null,
                )
            ),
            onItemClick = {},
            onButtonClick = {},
            modifier = Modifier,
            onBackClick = {}
        )
    }
}

/**
 * Sample rendering with four sections: a text-style header button, one funding source, a footer
 * card and a tertiary footer button, each with an empty account list except the second.
 */
@Composable
private fun NoFundingSourcesPreview() {
    GLUiTheme {
        TransferAccount(
            pageTitle = "Pay from",
            sections = listOf(
                AccountSection(
                    header = SectionItem.Button(
                        id = "echeck",
                        text = "Send us an eCheck",
                        iconName = "ic_chat_send_message",
                        style = ButtonStyle.TextFull.value,
                        cta = ButtonCta.AddFundingSource
                    ),
                    title = null,
                    accounts = emptyList(),
                    footer = null,
                ),
                AccountSection(
                    header = null,
                    title = null,
                    accounts = listOf(
                        fundingSourceList.first()
                    ),
                    footer = null,
                ),
                AccountSection(
                    header = null,
                    title = null,
                    accounts = emptyList(),
                    footer = SectionItem.Card(
                        id = "benefits",
                        title = "Benefits of adding\nan external account:",
                        subtitle = "Faster transferring"
                    )
                ),
                AccountSection(
                    header = null,
                    title = null,
                    accounts = emptyList(),
                    footer = SectionItem.Button(
                        id = "add_funding_source",
                        text = "Add funding source",
                        iconName = "ic_plus",
                        style = ButtonStyle.TertiaryFull.value,
                        cta = ButtonCta.AddFundingSource
                    )
                )
            ),
            onItemClick = {},
            onButtonClick = {},
            modifier = Modifier,
            onBackClick = {}
        )
    }
}

/**
 * Sample funding sources, and the preview above takes only the first entry.
 */
private val fundingSourceList = listOf(
    Account(
        id = "test_bank_checking",
        image = ImageDTO.Icon(name = "ic_bank"),
        title = "Test Bank CHECKING",
        subtitle = "\u2022\u2022\u2022\u20229999",
        details = "Preferred account",
        type = ""
    ),
    Account(
        id = "visa",
        image = ImageDTO.Icon(name = "ic_card"),
        title = "VISA",
        subtitle = "\u2022\u2022\u2022\u20221234",
        details = "",
        type = ""
    ),

    )

/**
 * Sample balance accounts, and only the first one sets a non-empty type.
 */
private val balanceList = listOf(
    Account(
        id = "123456",
        title = "Jamie's Spend Anywhere",
        subtitle = "$100.0",
        image = ImageDTO.Icon(name = "ic_avatar"),
        details = "",
        type = "SPEND_ANYWHERE"
    ),
    Account(
        id = "1234567",
        title = "Jamie's Headphones goal",
        subtitle = "$100.0",
        image = ImageDTO.Icon(name = "ic_avatar"),
        details = "",
        type = ""
    ),
    Account(
        id = "1234568",
        title = "Jamie's Giving",
        subtitle = "$100.0",
        image = ImageDTO.Icon(name = "ic_avatar"),
        details = "",
        type = ""
    )
)
