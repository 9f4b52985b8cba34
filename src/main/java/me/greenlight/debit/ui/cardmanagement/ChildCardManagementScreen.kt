/*
 * Draws the child's card management screen as one LazyColumn whose content depends on whether the
 * CardManagementViewModel.State.Child it receives is Loading or Success. Loading shows shimmer
 * placeholders. Success shows the card image, notices, wallet option, delivery status, a
 * suggestion card and the card controls. User actions leave only through the callback parameters,
 * and no view model is touched here. One-shot events in state.uiEvent are acted on during
 * composition and acknowledged by sending UiEventRequest.UiEventConsumed through onInterfaceEvent.
 * The only local state is whether the suggestion card has been closed. The previews at the end
 * render fixed states inside GLUiTheme.
 */
package me.greenlight.debit.ui.cardmanagement

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.common.extensions.requireActivity
import me.greenlight.debit.R
import me.greenlight.debit.data.remote.dto.CardInformationDTO
import me.greenlight.debit.ui.DebitUiEvent
import me.greenlight.debit.ui.UiEventRequest
import me.greenlight.debit.ui.cardmanagement.views.CardControlArea
import me.greenlight.debit.ui.cardmanagement.views.CardDeliveryLoading
import me.greenlight.debit.ui.cardmanagement.views.CardDeliveryStatusBlock
import me.greenlight.debit.ui.cardmanagement.views.CardImageComponent
import me.greenlight.debit.ui.cardmanagement.views.CardLoadingComponent
import me.greenlight.debit.ui.cardmanagement.views.SaveToGooglePayCard
import me.greenlight.debit.ui.cardmanagement.views.DebitNeutralCard
import me.greenlight.debit.ui.cardmanagement.views.DebitWarningCard
import me.greenlight.debit.ui.cardmanagement.views.FullScreenLoadingOverlay
import me.greenlight.debit.ui.cardmanagement.views.ReportedLostOrStolen
import me.greenlight.debit.util.MobileWalletProvisioningManager
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.SmartSuggestion
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.shimmer
import me.greenlight.ui.token.GLUiTheme

/**
 * The opt-in is required by stickyHeader below, which is experimental in Compose Foundation.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ChildCardManagementScreen(
    state: CardManagementViewModel.State.Child,
    mobileWalletProvisioningManager: MobileWalletProvisioningManager? = null,
    onInterfaceEvent: (UiEventRequest) -> Unit,
    onUserActionEvent: (CardManagementViewModel.UserActionEvent) -> Unit,
    onCardManagementEvent: (CardManagementViewModel.Event) -> Unit,
    onBackClicked: () -> Unit,
) {
    val context = LocalContext.current
    // The string is resolved once and reused on every recomposition. CardImageComponent and
    // CardLoadingComponent share it, so both card states announce the same description.
    val contentDescription = remember { context.getString(R.string.description_greenlight_image) }
    // Starts true and is only ever set to false, by the suggestion card's close button. It is held
    // with remember rather than rememberSaveable, so it comes back as true whenever this
    // composable re-enters composition.
    val isBrazeCardVisible = remember { mutableStateOf(true) }

    // Starts adding the card to the wallet when provisioning is requested, then consumes the event.
    state.uiEvent?.let {
        // Any other event type leaves this block without effect and is handled, if at all, in the
        // sticky header.
        val store = it as? DebitUiEvent.RequestCardProvisioning ?: return@let
        // Keyed on the event instance, so addToWallet starts once per provisioning request rather
        // than on every recomposition. With no manager, as in previews, nothing is added but the
        // event is still consumed.
        // The event is consumed once addToWallet has run: consumed sooner, the next composition
        // drops this effect and cancels it before it starts.
        LaunchedEffect(store) {
            mobileWalletProvisioningManager?.addToWallet(context.requireActivity())
            onInterfaceEvent(UiEventRequest.UiEventConsumed(store.id))
        }
    }

    // Holds one sticky header and five items. Arrangement.spacedBy puts the sm gap between the
    // items, including the item that contains only a spacer.
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.sm),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Navigation, event handling and the loading overlay sit in the sticky header so they stay
        // pinned while the list scrolls. The nav bar gets an opaque background so scrolled content
        // does not show through it.
        stickyHeader {
            Component.TopNavBar.Back.Base(
                title = "",
                onBackClick = onBackClicked,
                modifier = Modifier
                    .background(GLUiTheme.colors.screenSurface)
                    .fillMaxWidth(),
            )

            // Dialog and CardProvisioned events are acted on only in the Success state. In Loading
            // they stay in state untouched.
            if (state is CardManagementViewModel.State.Child.Success) {
                val uiEvent = state.uiEvent
                if (uiEvent is DebitUiEvent.Dialog) {
                    // The dialog is composed on each recomposition for as long as this event
                    // remains in state.uiEvent.
                    uiEvent.AssembleDialogType()
                } else if (uiEvent is DebitUiEvent.CardProvisioned) {
                    // The event is acknowledged before any toast is requested, so a
                    // CardProvisioned event with no message is still consumed and shows nothing.
                    onInterfaceEvent(UiEventRequest.UiEventConsumed(uiEvent.id))
                    uiEvent.run {
                        // The toast is requested only when this check passes, and the !! below
                        // relies on it to have ruled out null. The toast carries the event's own
                        // isSuccess flag.
                        if (message.isNotNullOrEmpty()) {
                            onInterfaceEvent(
                                UiEventRequest.UiEventRequested(
                                    DebitUiEvent.Toast(message!!, isSuccess),
                                ),
                            )
                        }
                    }
                }
            }

            // The overlay appears only for Success with isFullLoadingIndicatorActive set. In
            // Loading, loadingText resolves to null through the safe cast.
            FullScreenLoadingOverlay(
                shouldShowElement = state is CardManagementViewModel.State.Child.Success &&
                    state.isFullLoadingIndicatorActive,
                loadingText = (state as? CardManagementViewModel.State.Child.Success)?.loadingText
            )
        }

        // The first item holds the card image or its placeholder. For Success it then adds the
        // lost or stolen banner, the wallet option and the notices, in that order.
        item {
            // Child states other than Success and Loading draw no card image here.
            when (state) {
                is CardManagementViewModel.State.Child.Success ->
                    CardImageComponent(
                        cardData = state.cardInfo,
                        contentDescription = contentDescription,
                        onCardLockedClick = {
                            onCardManagementEvent(
                                CardManagementViewModel.Event.ToggleCardLockedUnlocked(
                                    !state.cardInfo.cardLockStatus.isLocked,
                                ),
                            )
                        },
                    )

                is CardManagementViewModel.State.Child.Loading ->
                    CardLoadingComponent(contentDescription = contentDescription)

                else -> {}
            }

            if (state is CardManagementViewModel.State.Child.Success) {
                if (state.cardInfo.wasReportedLostOrStolen) {
                    Column(
                        modifier = Modifier.wrapContentHeight(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Element.Space.Vertical.Md()
                        // Inside this branch the flag is always true. The enclosing Column's scope
                        // is passed positionally as the third argument.
                        ReportedLostOrStolen(
                            isReportedLostOrStolen = state.cardInfo.wasReportedLostOrStolen,
                            alignment = Alignment.CenterHorizontally,
                            this,
                        )
                    }
                }

                Element.Space.Vertical.Lg()

                // Child: "Add to wallet" section in unlock/lock page
                AnimatedVisibility(
                    visible = state.shouldShowAddToWalletOption,
                ) {
                    // The click only emits AddCardToGooglePay. The only addToWallet call in this
                    // function runs when a RequestCardProvisioning event reaches the top of the
                    // screen.
                    SaveToGooglePayCard(
                        managementEventListener = {
                            onCardManagementEvent(CardManagementViewModel.Event.AddCardToGooglePay)
                        },
                    )
                }

                // A warning notice is shown whenever one is present and has no dismiss action. The
                // secondary CTA text and deeplink are both null when secondaryCTA is absent.
                state.cardInfo.warningNotice?.let { warning ->
                    Element.Space.Vertical.Md()
                    DebitWarningCard(
                        title = warning.title,
                        description = warning.subtitle,
                        primaryCTAText = warning.primaryCTA.title,
                        modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md),
                        primaryCTADeeplink = warning.primaryCTA.deeplink,
                        secondaryCTAText = warning.secondaryCTA?.title,
                        secondaryCTADeeplink = warning.secondaryCTA?.deeplink,
                    )
                }

                // A neutral notice needs both a non-null value and isVisible. Dismissing it only
                // sends DismissNeutralNotice, so it stays on screen until the view model's state
                // stops showing it.
                state.cardInfo.neutralNotice?.let { notice ->
                    if (!notice.isVisible) return@let

                    Element.Space.Vertical.Md()
                    DebitNeutralCard(
                        title = notice.title,
                        description = notice.subtitle,
                        primaryCTAText = notice.primaryCTA.title,
                        onDismiss = { onCardManagementEvent(CardManagementViewModel.Event.DismissNeutralNotice) },
                        modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md),
                        primaryCTADeeplink = notice.primaryCTA.deeplink,
                    )
                }
            }
        }

        item {
            // The value returned by also is discarded. For Success, the block only renders, and
            // only when cardOrderStatus is non-null.
            when (state) {
                is CardManagementViewModel.State.Child.Loading ->
                    CardDeliveryLoading()


                is CardManagementViewModel.State.Child.Success ->
                    state.cardInfo.cardOrderStatus?.also { orderStatus ->
                        Element.Space.Vertical.Lg()
                        // A tap is reported as DeliveryStatusTapped, carrying no data from
                        // orderStatus.
                        CardDeliveryStatusBlock(
                            cardOrderStatus = orderStatus,
                            onClick = { onCardManagementEvent(CardManagementViewModel.Event.DeliveryStatusTapped) },
                            modifier =
                                Modifier
                                    .fillMaxSize()
                                    .padding(horizontal = GLUiTheme.spacing.md),
                        )
                    }
            }
        }

        // This item's Lg space adds to the sm gap the LazyColumn already places on each side of
        // it.
        item {
            Element.Space.Vertical.Lg()
        }

        item {
            // Four conditions must all hold: Success state, showBrazeCard, non-null brazeData, and
            // the local flag still true.
            if (state is CardManagementViewModel.State.Child.Success && state.showBrazeCard) {
                state.brazeData?.let {
                    AnimatedVisibility(visible = isBrazeCardVisible.value) {
                        // Closing hides the card only on this screen and sends no event. The CTA
                        // sends the suggestion's ctaString inside BrazeCardClick.
                        Component.SmartSuggestion(
                            title = it.title,
                            subTitle = it.subtitle,
                            body = it.body,
                            ctaText = it.innerCtaText,
                            headerImage = it.imageUrl,
                            modifier =
                                Modifier
                                    .padding(horizontal = GLUiTheme.spacing.md)
                                    .clip(GLUiTheme.shapes.card.elevated.shape)
                                    .background(GLUiTheme.colors.primarySurface),
                            showCloseButton = true,
                            onCtaClick = {
                                onCardManagementEvent(CardManagementViewModel.Event.BrazeCardClick(it.ctaString))
                            },
                            onCloseClick = {
                                isBrazeCardVisible.value = false
                            },
                        )
                    }
                }
            }
        }

        item {
            when (state) {
                is CardManagementViewModel.State.Child.Loading -> {
                    // Stands in for the card controls while loading. Padding comes before height,
                    // so the shimmering box is 250dp tall and the item is 250dp plus twice the md
                    // spacing.
                    Spacer(
                        modifier =
                            Modifier
                                .padding(GLUiTheme.spacing.md)
                                .height(250.dp)
                                .clip(GLUiTheme.shapes.card.flat.shape)
                                .background(GLUiTheme.colors.primarySurface)
                                .fillMaxWidth()
                                .shimmer(),
                    )
                }


                is CardManagementViewModel.State.Child.Success -> {
                    // Both listeners are forwarded unchanged, and isChildPerspective is fixed to
                    // true on this screen.
                    CardControlArea(
                        childName = state.childName,
                        cardInfo = state.cardInfo,
                        isAccessToPaymentAppsEnabled = state.cardInfo.allowConnectedPaymentApps,
                        shouldShowAccessToPaymentApps = state.isConnectedAppsSessionVisible,
                        managementEventListener = onCardManagementEvent,
                        userActionEventListener = onUserActionEvent,
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(bottom = GLUiTheme.spacing.md)
                                .wrapContentHeight(),
                        isChildPerspective = true,
                        uiEventRequester = onInterfaceEvent,
                    )
                }
            }
        }
    }
}

/**
 * Renders Success with CardInformationDTO.EMPTY, the wallet option shown and the suggestion card
 * off. With no provisioning manager passed, a provisioning event would only be consumed.
 */
@Preview(name = "Child: Success, Redux")
@Composable
private fun ChildCardManagementMainScreenReduxPreview() {
    GLUiTheme {
        ChildCardManagementScreen(
            state =
                CardManagementViewModel.State.Child.Success(
                    childName = "Kiddo",
                    cardInfo = CardInformationDTO.EMPTY,
                    isFullLoadingIndicatorActive = false,
                    shouldShowAddToWalletOption = true,
                    showBrazeCard = false,
                ),
            onInterfaceEvent = {},
            onUserActionEvent = {},
            onCardManagementEvent = {},
            onBackClicked = {},
        )
    }
}

/**
 * Uses exactly the same state as the preview above.
 */
@Preview(name = "Child: Success")
@Composable
private fun ChildCardManagementMainScreenPreview() {
    GLUiTheme {
        ChildCardManagementScreen(
            state =
                CardManagementViewModel.State.Child.Success(
                    childName = "Kiddo",
                    cardInfo = CardInformationDTO.EMPTY,
                    isFullLoadingIndicatorActive = false,
                    shouldShowAddToWalletOption = true,
                    showBrazeCard = false,
                ),
            onInterfaceEvent = {},
            onUserActionEvent = {},
            onCardManagementEvent = {},
            onBackClicked = {},
        )
    }
}

/**
 * Same Success state as the previews above, except isFullLoadingIndicatorActive is true, so the
 * overlay renders with a null loadingText unless the state supplies one.
 */
@Preview(name = "Child: Success, Full Loading Indicator")
@Composable
private fun ChildCardManagementMainScreenFullLoadingPreview() {
    GLUiTheme {
        ChildCardManagementScreen(
            state =
                CardManagementViewModel.State.Child.Success(
                    childName = "Kiddo",
                    cardInfo = CardInformationDTO.EMPTY,
                    isFullLoadingIndicatorActive = true,
                    shouldShowAddToWalletOption = true,
                    showBrazeCard = false,
                ),
            onInterfaceEvent = {},
            onUserActionEvent = {},
            onCardManagementEvent = {},
            onBackClicked = {},
        )
    }
}

/**
 * A default Loading state exercises every placeholder branch: card, delivery and the 250dp control
 * shimmer.
 */
@Preview(name = "Child: Loading")
@Composable
private fun ChildCardManagementLoadingScreenPreview() {
    GLUiTheme {
        ChildCardManagementScreen(
            state = CardManagementViewModel.State.Child.Loading(),
            onInterfaceEvent = {},
            onUserActionEvent = {},
            onCardManagementEvent = {},
            onBackClicked = {},
        )
    }
}

/**
 * Delegates to ChildCardManagementErrorPreview instead of calling ChildCardManagementScreen.
 */
@Preview(name = "Child: Error")
@Composable
private fun ChildCardManagementErrorScreenPreview() {
    GLUiTheme {
        ChildCardManagementErrorPreview()
    }
}
