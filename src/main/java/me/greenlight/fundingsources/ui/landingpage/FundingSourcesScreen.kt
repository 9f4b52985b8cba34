/*
 * Renders the funding-sources landing screen in three layers: a navigation entry point, a layer
 * driven by the view model, and a stateless UI layer. The entry point gets the view model from
 * Hilt, forwards results from the verify and details screens to it, and records a screen
 * impression on each resume. The middle layer collects the view model's state and turns its
 * one-shot events into navigation, deep-link routing, toasts or a dialog. Each event is handled in
 * an effect keyed on that event and then cleared by its id. User actions travel back up as
 * view-model method references. Preview composables and the fixed state they draw come last.
 */
package me.greenlight.fundingsources.ui.landingpage

import me.greenlight.fundingsources.analytics.FundingSourceAnalytics

import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootNavGraph
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient
import me.greenlight.common.extensions.requireActivity
import me.greenlight.fundingsources.LocalDeepLinkRouter
import me.greenlight.fundingsources.R
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO
import me.greenlight.fundingsources.ui.add.fundingsource.AddFundingSourceModalBottomSheet
import me.greenlight.fundingsources.ui.add.fundingsource.PendingFundingSourceBottomSheet
import me.greenlight.fundingsources.ui.add.fundingsource.PlaidVerificationBottomSheet
import me.greenlight.fundingsources.ui.commons.GeneralErrorScreen
import me.greenlight.fundingsources.ui.destinations.AddFundsScreenDestination
import me.greenlight.fundingsources.ui.destinations.AddManualBankScreenDestination
import me.greenlight.fundingsources.ui.destinations.FundingSourceDetailsScreenDestination
import me.greenlight.fundingsources.ui.destinations.FundingSourcesScreenDestination
import me.greenlight.fundingsources.ui.destinations.VerifyFundingSourceScreenDestination
import me.greenlight.fundingsources.ui.details.FundingSourceDetailsScreenResult
import me.greenlight.fundingsources.ui.verifyfundingsource.VerifyFundingSourceScreenResult
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.LocalAnalytics
import me.greenlight.platform.foundation.compose.LocalNavigation
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.ui.AlertDialog
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.Icon
import me.greenlight.ui.element.Caption
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Secondary
import me.greenlight.ui.element.Title4
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.util.UiMessage

/**
 * Start destination of the root navigation graph. Obtains FundingSourcesViewModel, routes results
 * from the verify and details destinations into it, and fires a FundingSources impression on every
 * resume. It then hosts the view-model-driven overload inside Screen and hands it the navigator, a
 * back action and a pop-to-root action.
 */
@RootNavGraph(start = true)
@Destination
@Composable
fun FundingSourcesScreen(
    navigator: DestinationsNavigator,
    verifyFundingSourceScreenResult: ResultRecipient<VerifyFundingSourceScreenDestination, VerifyFundingSourceScreenResult>,
    fundingSourceDetailsScreenResult: ResultRecipient<FundingSourceDetailsScreenDestination, FundingSourceDetailsScreenResult>,
) {
    // hiltViewModel ties the instance to the current ViewModelStoreOwner, so the same view model
    // serves every recomposition and is still there when child screens pop back here.
    val fundingSourcesViewModel = hiltViewModel<FundingSourcesViewModel>()
    // Nullable when the composition has no dispatcher owner; the navigateBack lambda below then
    // does nothing instead of failing.
    val onBackPressedDispatcher =
        LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    // A Canceled result means the verify screen closed without sending a value; it is ignored so
    // the view model only ever sees real outcomes.
    verifyFundingSourceScreenResult.onNavResult { result ->
        if (result is NavResult.Canceled) return@onNavResult
        if (result is NavResult.Value) {
            // Only a delivered value reaches the view model, which decides how the list or
            // messages change after verification.
            fundingSourcesViewModel.onVerifyFundingSourceResult(result.value)
        }
    }

    // Same handling as the verify result: cancellations are dropped and only a delivered details
    // result is forwarded.
    fundingSourceDetailsScreenResult.onNavResult { result ->
        if (result is NavResult.Canceled) return@onNavResult
        if (result is NavResult.Value) {
            fundingSourcesViewModel.onFundingSourceDetailsResult(result.value)
        }
    }

    val analytics = LocalAnalytics.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on analytics, so the collector restarts only if a different analytics instance is
    // provided; recomposition alone does not relaunch it.
    LaunchedEffect(analytics) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) { // runs each time the screen reaches the resumed state
            // Because this call sits inside repeatOnLifecycle, backgrounding and returning to the
            // app, or coming back from a child screen, logs another impression.
            FundingSourceAnalytics.impressScreen(analytics, FundingSourceAnalytics.Screen.FundingSources)
        }
    }

    Screen {
        // popToTheRoot pops every destination stacked above this screen but keeps this screen
        // (inclusive = false). It is remembered per navigator so the lambda keeps one identity
        // across recompositions.
        FundingSourcesScreen(
            viewModel = fundingSourcesViewModel,
            fundingSourceNavigation = navigator,
            navigateBack = { onBackPressedDispatcher?.onBackPressed() },
            popToTheRoot = remember(navigator) {
                { navigator.popBackStack(FundingSourcesScreenDestination.route, inclusive = false) }
            },
        )
    }
}

/**
 * Observes the view model's state and shows a skeleton, the error screen or the full screen. Side
 * effects are run for the pending event: each is performed inside LaunchedEffect(uiEvent) and then
 * removed with clearEvent(uiEvent.id). Clearing takes the event out of state, so a later fresh
 * composition cannot replay it; LaunchedEffect alone only prevents repeats within one composition.
 */
@Composable
fun FundingSourcesScreen(
    viewModel: FundingSourcesViewModel,
    fundingSourceNavigation: DestinationsNavigator,
    navigateBack: () -> Unit,
    popToTheRoot: () -> Unit,
) {
    val context = LocalContext.current
    val toaster = LocalToaster.current
    val navigation = LocalNavigation.current
    // Router for in-app deep links; the external-app and add-debit-card events go through it
    // instead of the navigator.
    val deepLinkRouter = LocalDeepLinkRouter.current

    // Collection pauses while the lifecycle is below STARTED and resumes with the latest value, so
    // events are not handled while the screen is stopped.
    val screenState by viewModel.state.collectAsStateWithLifecycle()

    // Loading, Error and Data are drawn; any other State subtype renders nothing.
    when (val state = screenState) {
        is FundingSourcesViewModel.State.Loading -> {
            // Skeleton fills the screen with medium horizontal padding from the theme.
            FundingSourcesLoadingSkeleton(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = GLUiTheme.spacing.md,
                        end = GLUiTheme.spacing.md,
                    ),
            )
        }

        is FundingSourcesViewModel.State.Error -> {
            val uiEvent = state.uiEvent

            // ContactSupport is the only event handled in the Error state; any other event carried
            // there is ignored.
            if (uiEvent is FundingSourcesViewModel.Event.ContactSupport) {
                LaunchedEffect(uiEvent) {
                    // Order matters: this screen is left first, then the contact support route is
                    // opened, and the event is cleared last, only after both navigation calls have
                    // returned.
                    navigateBack()
                    navigation.navigate("fundingsources:contact_support", Bundle.EMPTY)
                    viewModel.clearEvent(uiEvent.id)
                }
            }

            // A phone-number tap only notifies the view model; this screen navigates only when a
            // ContactSupport event arrives in state.
            GeneralErrorScreen(
                onPhoneNumberClicked = viewModel::onContactSupportClicked,
                onBackClick = navigateBack,
            )
        }

        is FundingSourcesViewModel.State.Data -> {
            val uiEvent = state.uiEvent

            // At most one event is handled per composition, since state holds a single uiEvent.
            // The full screen below is drawn whichever event is present.
            when (uiEvent) {
                is FundingSourcesViewModel.Event.NavigateToKycFlow -> {
                    LaunchedEffect(uiEvent) {
                        // Popping back to this screen before starting the KYC flow means the flow
                        // opens above the landing screen, not above a child screen left on the
                        // stack.
                        popToTheRoot()
                        navigation.navigate("fundingsources:kyc_flow", Bundle.EMPTY)
                        viewModel.clearEvent(uiEvent.id)
                    }
                }

                is FundingSourcesViewModel.Event.NavigateToFundingSourceDetails -> {
                    LaunchedEffect(uiEvent) {
                        // Pushed on top without popping. Whatever the details screen returns
                        // arrives through fundingSourceDetailsScreenResult in the entry point.
                        fundingSourceNavigation.navigate(
                            FundingSourceDetailsScreenDestination(
                                fundingSource = uiEvent.fundingSource,
                                fundingSourceDetailsMetadata = uiEvent.fundingSourceDetailsMetadata,
                            )
                        )
                        viewModel.clearEvent(uiEvent.id)
                    }
                }

                is FundingSourcesViewModel.Event.NavigateToVerifyManualFundingSource -> {
                    LaunchedEffect(uiEvent) {
                        // Arguments are positional, so their order must match the destination's
                        // parameter list. The outcome returns through
                        // verifyFundingSourceScreenResult.
                        fundingSourceNavigation.navigate(
                            VerifyFundingSourceScreenDestination(
                                uiEvent.fundingSourceId,
                                uiEvent.fundingSourceName,
                                uiEvent.fundingSourceType,
                                uiEvent.verificationStatus,
                            ),
                        )
                        viewModel.clearEvent(uiEvent.id)
                    }
                }

                is FundingSourcesViewModel.Event.NavigateToVerifyWithPlaid -> {
                    LaunchedEffect(uiEvent) {
                        popToTheRoot()

                        // The account id and public token travel in a bundle under fixed keys. The
                        // target flow must read exactly these key strings.
                        navigation.navigate(
                            "fundingsources:verify-with-plaid",
                            bundleOf(
                                "fundingsources:verify-with-plaid:account-id" to uiEvent.accountId,
                                "fundingsources:verify-with-plaid:public-token" to uiEvent.publicToken,
                            ),
                        )
                        viewModel.clearEvent(uiEvent.id)
                    }
                }

                is FundingSourcesViewModel.Event.ShowSuccessToast,
                is FundingSourcesViewModel.Event.ShowErrorToast,
                is FundingSourcesViewModel.Event.ShowInfoToast,
                is FundingSourcesViewModel.Event.ShowErrorDialog,
                -> {
                    // The four message events share one outer branch and are split again here by
                    // type.
                    when (uiEvent) {
                        is FundingSourcesViewModel.Event.ShowSuccessToast -> {
                            // The text is resolved during composition, before the effect starts,
                            // and the effect captures the resulting string. The success, error and
                            // info branches differ only in the toast factory used.
                            val message = uiEvent.message.value()
                            LaunchedEffect(uiEvent) {
                                // The toaster needs the host activity, taken from the
                                // composition's context.
                                toaster.showToast(
                                    context.requireActivity(),
                                    Toaster.ToastMessage.success(message)
                                )

                                viewModel.clearEvent(uiEvent.id)
                            }
                        }

                        is FundingSourcesViewModel.Event.ShowErrorToast -> {
                            val message = uiEvent.message.value()
                            LaunchedEffect(uiEvent) {
                                toaster.showToast(
                                    context.requireActivity(),
                                    Toaster.ToastMessage.error(message)
                                )

                                viewModel.clearEvent(uiEvent.id)
                            }
                        }

                        is FundingSourcesViewModel.Event.ShowInfoToast -> {
                            val message = uiEvent.message.value()
                            LaunchedEffect(uiEvent) {
                                toaster.showToast(
                                    context.requireActivity(),
                                    Toaster.ToastMessage.info(message)
                                )

                                viewModel.clearEvent(uiEvent.id)
                            }
                        }

                        is FundingSourcesViewModel.Event.ShowErrorDialog -> {
                            // No effect here: the dialog is part of the composition and stays
                            // visible for as long as this event is current. Both the button and
                            // dismissal clear the event, which removes the dialog on the next
                            // state update.
                            AlertDialog.Info(
                                title = uiEvent.title.value(),
                                buttonText = UiMessage(
                                    R.string.funding_sources_verify_debit_card_failed_dialog_button
                                ).value(),
                                onButtonClick = { viewModel.clearEvent(uiEvent.id) },
                                onDismissRequest = { viewModel.clearEvent(uiEvent.id) },
                                description = uiEvent.description.value(),
                            )
                        }

                        else -> {}
                    }
                }

                is FundingSourcesViewModel.Event.NavigateToAddFundsScreen -> {
                    LaunchedEffect(uiEvent) {
                        // The event's fundingSourceId becomes the destination's
                        // financialInstrumentId argument.
                        fundingSourceNavigation.navigate(
                            AddFundsScreenDestination(financialInstrumentId = uiEvent.fundingSourceId)
                        )
                        viewModel.clearEvent(uiEvent.id)
                    }
                }

                is FundingSourcesViewModel.Event.NavigateToAddWithPlaid -> {
                    LaunchedEffect(uiEvent) {
                        popToTheRoot()

                        // Opened after popping to this screen; the link token is the only bundle
                        // entry.
                        navigation.navigate(
                            "fundingsources:add-with-plaid",
                            bundleOf(
                                "fundingsources:add-funding-source-with-plaid:link-token" to uiEvent.linkToken
                            ),
                        )
                        viewModel.clearEvent(uiEvent.id)
                    }
                }

                is FundingSourcesViewModel.Event.NavigateToAddManualBank -> {
                    LaunchedEffect(uiEvent) {
                        popToTheRoot()

                        // Pushed after popping to this screen, carrying the event's disclaimer
                        // metadata for the manual bank form.
                        fundingSourceNavigation.navigate(
                            AddManualBankScreenDestination(uiEvent.disclaimerMetadata),
                        )
                        viewModel.clearEvent(uiEvent.id)
                    }
                }

                is FundingSourcesViewModel.Event.NavigateToExternalApp -> {
                    LaunchedEffect(uiEvent) {
                        // The target link is not opened directly. It is wrapped as the query
                        // parameter of an internal URI, which Uri.Builder percent-encodes, and
                        // handed to the deep-link router.
                        val deeplinkUri = Uri.Builder()
                            .scheme("greenlightme")
                            .authority("funding-sources")
                            .appendPath("external-deeplink")
                            .appendQueryParameter(
                                "deeplink",
                                uiEvent.deeplink,
                            )
                            .build()
                        deepLinkRouter.route(deeplinkUri)
                        viewModel.clearEvent(uiEvent.id)
                    }
                }

                // Matched without is, so this event is a single object with no payload.
                FundingSourcesViewModel.Event.NavigateToAddDebitCard -> {
                    val debitCardAnalytics = LocalAnalytics.current
                    val lifecycleOwner = LocalLifecycleOwner.current
                    // An AddDebit impression is logged on each resume, but only while this branch
                    // is in composition, meaning while NavigateToAddDebitCard is the current
                    // event. The effect is cancelled when the branch leaves composition.
                    LaunchedEffect(debitCardAnalytics) {
                        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) { // runs each time the screen reaches the resumed state
                            FundingSourceAnalytics.impressScreen(debitCardAnalytics, FundingSourceAnalytics.Screen.AddDebit)
                        }
                    }
                    LaunchedEffect(uiEvent) {
                        // A path-only URI with no query parameters; the router decides which
                        // screen it opens.
                        val deepLinkUri = Uri
                            .Builder()
                            .scheme("greenlightme")
                            .authority("funding-sources")
                            .appendPath("add-debit-card")
                            .build()
                        deepLinkRouter.route(deepLinkUri)
                        viewModel.clearEvent(uiEvent.id)
                    }
                }

                else -> {}
            }

            // The state and its three bottom-sheet states are passed separately, and every action
            // is a view-model method reference.
            FundingSourcesScreen(
                screenState = state,
                addFundingSourceBottomSheetState = state.addFundingSourceBottomSheetState,
                plaidReVerificationBottomSheetState = state.plaidReVerificationBottomSheetState,
                pendingFundingSourceBottomSheetState = state.pendingFundingSourceBottomSheetState,
                onFundingSourceClicked = viewModel::onFundingSourceClicked,
                onAddFundingSourceClicked = viewModel::onAddFundingSourceClicked,
                onAddFundingSourceDisclaimerClicked = viewModel::onAddFundingSourceDisclaimerClicked,
                onAddInstantBankClicked = viewModel::onAddInstantBankClicked,
                onAddManualBankClicked = viewModel::onAddManualBankClicked,
                onAddDebitCardClicked = viewModel::onAddDebitCardClicked,
                onVerifyAccountWithPlaidClick = viewModel::verifyAccountViaPlaid,
                onPlaidNegativeCtaClicked = viewModel::onNegativeCtaClicked,
                onPendingNegativeCtaClicked = viewModel::onNegativeCtaClicked,
                dismissBottomSheet = viewModel::dismissBottomSheet,
                onBackClick = navigateBack,
            )
        }

        else -> Unit
    }
}

/**
 * Stateless layer, safe to preview. Each of the three bottom sheets is drawn only when its own
 * state is Data, and the checks are independent, so more than one can be composed at once. The top
 * bar and scrolling body are drawn after the sheets.
 */
@Composable
fun FundingSourcesScreen(
    screenState: FundingSourcesViewModel.State.Data,
    addFundingSourceBottomSheetState: FundingSourcesViewModel.AddFundingSourceBottomSheetState,
    plaidReVerificationBottomSheetState: FundingSourcesViewModel.PlaidReVerificationBottomSheetState,
    pendingFundingSourceBottomSheetState: FundingSourcesViewModel.PendingFundingSourceBottomSheetState,
    onFundingSourceClicked: (FundingSourcesDTO.FundingSource) -> Unit,
    onAddFundingSourceClicked: () -> Unit,
    onAddFundingSourceDisclaimerClicked: () -> Unit,
    onAddInstantBankClicked: () -> Unit,
    onAddManualBankClicked: () -> Unit,
    onAddDebitCardClicked: () -> Unit,
    onVerifyAccountWithPlaidClick: (instrumentId: String) -> Unit,
    onPlaidNegativeCtaClicked: (FundingSourcesViewModel.PlaidReVerificationBottomSheetState) -> Unit,
    onPendingNegativeCtaClicked: (FundingSourcesViewModel.PendingFundingSourceBottomSheetState) -> Unit,
    dismissBottomSheet: () -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    if (addFundingSourceBottomSheetState is FundingSourcesViewModel.AddFundingSourceBottomSheetState.Data) {
        // The chooser sheet offers instant bank, manual bank and debit card. Dismissing it calls
        // dismissBottomSheet, like the other two sheets.
        AddFundingSourceModalBottomSheet(
            addFundingSourceMetadata = addFundingSourceBottomSheetState.metadata,
            onAddInstantBankClicked = onAddInstantBankClicked,
            onAddManualBankClicked = onAddManualBankClicked,
            onAddDebitCardClicked = onAddDebitCardClicked,
            onDismiss = dismissBottomSheet,
        )
    }

    if (plaidReVerificationBottomSheetState is FundingSourcesViewModel.PlaidReVerificationBottomSheetState.Data) {
        // Loading flags for both CTAs come straight from state, so the sheet shows progress while
        // the view model works.
        PlaidVerificationBottomSheet(
            metadata = plaidReVerificationBottomSheetState.metadata,
            isPrimaryCtaLoading = plaidReVerificationBottomSheetState.isPrimaryCtaLoading,
            onPrimaryCtaClick = remember(onVerifyAccountWithPlaidClick, plaidReVerificationBottomSheetState) {
                {
                    // Remembered on the callback and on the state instance, so a new Data with a
                    // different financialInstrumentId gets a fresh lambda instead of a stale id.
                    onVerifyAccountWithPlaidClick(plaidReVerificationBottomSheetState.financialInstrumentId)
                }
            },
            shouldShowNegativeCta = plaidReVerificationBottomSheetState.shouldShowNegativeCta,
            isNegativeCtaLoading = plaidReVerificationBottomSheetState.isNegativeCtaLoading,
            onNegativeCtaClick = remember(onPlaidNegativeCtaClicked, plaidReVerificationBottomSheetState) {
                {
                    // The whole sheet state goes back to the view model, so it knows which
                    // instrument the negative action applies to.
                    onPlaidNegativeCtaClicked(plaidReVerificationBottomSheetState)
                }
            },
            onDismissRequest = dismissBottomSheet,
        )
    }

    if (pendingFundingSourceBottomSheetState is FundingSourcesViewModel.PendingFundingSourceBottomSheetState.Data) {
        // Its primary CTA only dismisses. The negative CTA is hidden unless shouldShowNegativeCta
        // is true.
        PendingFundingSourceBottomSheet(
            metadata = pendingFundingSourceBottomSheetState.metadata,
            shouldShowNegativeCta = pendingFundingSourceBottomSheetState.shouldShowNegativeCta,
            onDismissRequest = dismissBottomSheet,
            onNegativeCtaClick = remember(onPendingNegativeCtaClicked, pendingFundingSourceBottomSheetState) {
                {
                    onPendingNegativeCtaClicked(pendingFundingSourceBottomSheetState)
                }
            },
            onPrimaryCtaClick = dismissBottomSheet,
        )
    }
    // The caller's modifier goes to this column, and the body receives the same modifier plus
    // 16.dp padding.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // showTopBarIcon decides whether the bar also offers an add action.
        FundingSourcesTopNavBar(
            showIcon = screenState.showTopBarIcon,
            onAddFundingSourceClicked = onAddFundingSourceClicked,
            onBackClick = onBackClick,
        )

        // The body gets the add callback too, so its button and the top-bar icon trigger the same
        // action.
        FundingSourcesScreenBody(
            screenState = screenState,
            onFundingSourceClicked = onFundingSourceClicked,
            onAddFundingSourceClicked = onAddFundingSourceClicked,
            onAddFundingSourceDisclaimerClicked = onAddFundingSourceDisclaimerClicked,
            modifier = modifier.padding(16.dp),
        )
    }
}

/**
 * With showIcon true, the back bar carries an Add icon that calls onAddFundingSourceClicked;
 * otherwise a plain back bar with the same title is drawn.
 */
@Composable
private fun FundingSourcesTopNavBar(
    showIcon: Boolean,
    onAddFundingSourceClicked: () -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val headline = stringResource(R.string.funding_sources_screen_title)

    if (showIcon) {
        Component.TopNavBar.Back.Icon(
            title = headline,
            onBackClick = onBackClick,
            modifier = modifier,
            icon = Icon.Add,
            onIconClick = onAddFundingSourceClicked,
        )
    } else {
        Component.TopNavBar.Back.Base(
            title = headline,
            onBackClick = onBackClick,
            modifier = modifier,
        )
    }
}

/**
 * Scrolling column with the sections or the empty card, then the add button, the optional
 * disclaimer and a closing large gap.
 */
@Composable
fun FundingSourcesScreenBody(
    screenState: FundingSourcesViewModel.State.Data,
    onFundingSourceClicked: (FundingSourcesDTO.FundingSource) -> Unit,
    onAddFundingSourceClicked: () -> Unit,
    onAddFundingSourceDisclaimerClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The branch depends on fundingSources, not on the sections. A state with sections but an
        // empty fundingSources list shows the empty card and draws no sections.
        if (screenState.fundingSources.isNotEmpty()) {
            screenState.fundingSourceSections.forEach { fundingSourceSection ->
                fundingSourceSection.title?.let {
                    Element.Text.Title4(
                        text = it,
                        modifier = Modifier.padding(bottom = GLUiTheme.spacing.sm),
                    )
                }

                // Vendor, details and image come from the funding source, while badges come from
                // the card wrapper. Every card has the same test tag, so tests can find all of
                // them together.
                fundingSourceSection.fundingSourceCards.forEach { fundingSourceCard ->
                    FundingSourceCard(
                        vendor = fundingSourceCard.fundingSource.vendor,
                        details = fundingSourceCard.fundingSource.details,
                        image = fundingSourceCard.fundingSource.image,
                        badges = fundingSourceCard.badges,
                        onClick = { onFundingSourceClicked(fundingSourceCard.fundingSource) },
                        modifier = Modifier.testTag("FundingSourceCard:card"),
                    )
                    // The gap follows every card, including the last one.
                    Element.Space.Vertical.Md()
                }
            }
        } else {
            EmptyFundingSourcesState()
            Element.Space.Vertical.Md()
        }

        // This gap adds to the one after the last card or the empty card. One card is therefore
        // followed by two medium gaps before the button.
        Element.Space.Vertical.Md()
        // Button text comes from state, not from a string resource.
        Element.Button.Tertiary.Full(
            text = screenState.addFundingSourceButtonText,
            onClick = onAddFundingSourceClicked,
            icon = Icon.Add,
        )

        // With a null disclaimer there is no gap and no text; the column ends with the large
        // spacer.
        screenState.addFundingSourceButtonDisclaimer?.let { disclaimer ->
            Element.Space.Vertical.Md()
            AddFundingSourceDisclaimer(
                text = disclaimer.text,
                linkText = disclaimer.linkText,
                onClick = onAddFundingSourceDisclaimerClicked,
            )
        }

        Element.Space.Vertical.Lg()
    }
}

/**
 * Caption text with the first occurrence of linkText underlined. A tap anywhere on the caption
 * calls onClick, not just on the underlined part.
 */
@Composable
private fun AddFundingSourceDisclaimer(
    text: String,
    linkText: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // indexOf finds the first occurrence of linkText. For example, text "Read the terms now" with
    // linkText "terms" gives a start of 9 and an end of 9 + 5 = 14.
    val startLinkIndex = remember(text, linkText) { text.indexOf(linkText) }
    // End is exclusive, so characters 9 through 13 are underlined in the example above. Both
    // values share the same remember keys, so they always match the current texts.
    val endLinkIndex = remember(text, linkText) { startLinkIndex + linkText.length }
    // Rebuilt only when text or linkText changes, so recomposition reuses the annotated string.
    val annotatedText = remember(text, linkText) {
        buildAnnotatedString {
            append(text)
            addStyle(
                style = SpanStyle(textDecoration = TextDecoration.Underline),
                start = startLinkIndex,
                end = endLinkIndex,
            )
        }
    }

    Element.Text.Caption(
        text = annotatedText,
        modifier = modifier.clickable(onClick = onClick),
    )
}

/**
 * Empty state: a secondary card with no content.
 */
@Composable
private fun EmptyFundingSourcesState() {
    Element.Card.Secondary {
    }
}


/**
 * Draws the shared Data state as it is, with every sheet NotShown and no-op callbacks.
 */
@Composable
private fun FundingSourcesScreenPreviewBanksAndOthers() {
    GLUiTheme {
        FundingSourcesScreen(
            screenState = fundingSourcesState,
            addFundingSourceBottomSheetState = FundingSourcesViewModel.AddFundingSourceBottomSheetState.NotShown,
            plaidReVerificationBottomSheetState = FundingSourcesViewModel.PlaidReVerificationBottomSheetState.NotShown,
            pendingFundingSourceBottomSheetState = FundingSourcesViewModel.PendingFundingSourceBottomSheetState.NotShown,
            onFundingSourceClicked = {},
            onAddFundingSourceClicked = {},
            onAddFundingSourceDisclaimerClicked = {},
            onAddInstantBankClicked = {},
            onAddManualBankClicked = {},
            onAddDebitCardClicked = {},
            onVerifyAccountWithPlaidClick = {},
            onPlaidNegativeCtaClicked = {},
            onPendingNegativeCtaClicked = {},
            dismissBottomSheet = {},
            onBackClick = {},
        )
    }
}

@Composable
private fun FundingSourcesScreenPreviewBanksOnly() {
    GLUiTheme {
        // A local val shadows the top-level state. fundingSources is filled from the bank
        // section's cards, so the non-empty branch draws that one section.
        val fundingSourcesState = fundingSourcesState.copy(
            fundingSources = bankAccountSection.fundingSourceCards.map { it.fundingSource },
            fundingSourceSections = listOf(bankAccountSection),
        )
        FundingSourcesScreen(
            screenState = fundingSourcesState,
            addFundingSourceBottomSheetState = FundingSourcesViewModel.AddFundingSourceBottomSheetState.NotShown,
            plaidReVerificationBottomSheetState = FundingSourcesViewModel.PlaidReVerificationBottomSheetState.NotShown,
            pendingFundingSourceBottomSheetState = FundingSourcesViewModel.PendingFundingSourceBottomSheetState.NotShown,
            onFundingSourceClicked = {},
            onAddFundingSourceClicked = {},
            onAddFundingSourceDisclaimerClicked = {},
            onAddInstantBankClicked = {},
            onAddManualBankClicked = {},
            onAddDebitCardClicked = {},
            onVerifyAccountWithPlaidClick = {},
            onPlaidNegativeCtaClicked = {},
            onPendingNegativeCtaClicked = {},
            dismissBottomSheet = {},
            onBackClick = {},
        )
    }
}

@Composable
private fun FundingSourcesScreenPreviewOtherFundingSourcesOnly() {
    GLUiTheme {
        // Same approach with only the other section. Its two cards make fundingSources non-empty,
        // so both cards are drawn.
        val fundingSourcesState = fundingSourcesState.copy(
            fundingSources = otherFundingSourceSection.fundingSourceCards.map { it.fundingSource },
            fundingSourceSections = listOf(otherFundingSourceSection),
        )
        FundingSourcesScreen(
            screenState = fundingSourcesState,
            addFundingSourceBottomSheetState = FundingSourcesViewModel.AddFundingSourceBottomSheetState.NotShown,
            plaidReVerificationBottomSheetState = FundingSourcesViewModel.PlaidReVerificationBottomSheetState.NotShown,
            pendingFundingSourceBottomSheetState = FundingSourcesViewModel.PendingFundingSourceBottomSheetState.NotShown,
            onFundingSourceClicked = {},
            onAddFundingSourceClicked = {},
            onAddFundingSourceDisclaimerClicked = {},
            onAddInstantBankClicked = {},
            onAddManualBankClicked = {},
            onAddDebitCardClicked = {},
            onVerifyAccountWithPlaidClick = {},
            onPlaidNegativeCtaClicked = {},
            onPendingNegativeCtaClicked = {},
            dismissBottomSheet = {},
            onBackClick = {},
        )
    }
}

@Composable
private fun FundingSourcesScreenPreviewEmptyState() {
    GLUiTheme {
        // Both lists are empty, so the body shows EmptyFundingSourcesState followed by the add
        // button.
        val fundingSourcesState = fundingSourcesState.copy(
            fundingSources = emptyList(),
            fundingSourceSections = emptyList(),
        )

        FundingSourcesScreen(
            screenState = fundingSourcesState,
            addFundingSourceBottomSheetState = FundingSourcesViewModel.AddFundingSourceBottomSheetState.NotShown,
            plaidReVerificationBottomSheetState = FundingSourcesViewModel.PlaidReVerificationBottomSheetState.NotShown,
            pendingFundingSourceBottomSheetState = FundingSourcesViewModel.PendingFundingSourceBottomSheetState.NotShown,
            onFundingSourceClicked = {},
            onAddFundingSourceClicked = {},
            onAddFundingSourceDisclaimerClicked = {},
            onAddInstantBankClicked = {},
            onAddManualBankClicked = {},
            onAddDebitCardClicked = {},
            onVerifyAccountWithPlaidClick = {},
            onPlaidNegativeCtaClicked = {},
            onPendingNegativeCtaClicked = {},
            dismissBottomSheet = {},
            onBackClick = {},
        )
    }
}

@Composable
private fun FundingSourcesScreenPreviewWithAffiliation() {
    GLUiTheme {
        // last() picks the debit card, the second card of the other section.
        val debitSource = otherFundingSourceSection.fundingSourceCards.last().fundingSource
        // One untitled section, so no heading, with the debit card carrying only a VERIFY badge.
        val fundingSourcesState = fundingSourcesState.copy(
            fundingSources = listOf(debitSource),
            fundingSourceSections = listOf(
                FundingSourcesDTO.FundingSourceSection(
                    title = null,
                    fundingSourceCards = listOf(
                        FundingSourcesDTO.FundingSourceCard(
                            fundingSource = debitSource,
                            badges = listOf(
                                FundingSourcesDTO.FundingSourceBadge.VERIFY,
                            )
                        )
                    )
                )
            )
        )

        FundingSourcesScreen(
            screenState = fundingSourcesState,
            addFundingSourceBottomSheetState = FundingSourcesViewModel.AddFundingSourceBottomSheetState.NotShown,
            plaidReVerificationBottomSheetState = FundingSourcesViewModel.PlaidReVerificationBottomSheetState.NotShown,
            pendingFundingSourceBottomSheetState = FundingSourcesViewModel.PendingFundingSourceBottomSheetState.NotShown,
            onFundingSourceClicked = {},
            onAddFundingSourceClicked = {},
            onAddFundingSourceDisclaimerClicked = {},
            onAddInstantBankClicked = {},
            onAddManualBankClicked = {},
            onAddDebitCardClicked = {},
            onVerifyAccountWithPlaidClick = {},
            onPlaidNegativeCtaClicked = {},
            onPendingNegativeCtaClicked = {},
            dismissBottomSheet = {},
            onBackClick = {},
        )
    }
}

/**
 * One ACH card, Verified, with a PREFERRED badge even though isPreferred is false. The chips drawn
 * come from the card's badge list, not from these flags.
 */
internal val bankAccountSection = FundingSourcesDTO.FundingSourceSection(
    title = "Bank accounts",
    fundingSourceCards = listOf(
        FundingSourcesDTO.FundingSourceCard(
            fundingSource = FundingSourcesDTO.FundingSource(
                id = "123",
                image = FundingSourcesDTO.Image.Icon("ic_bank"),
                vendor = "Bank Account",
                details = "[Checking/saving] •••• 1234",
                addedBy = "Added by you",
                isPreferred = false,
                isPrivate = false,
                verificationStatus = FundingSourcesDTO.VerificationStatus.Verified,
                fundingSourceType = FundingSourcesDTO.FundingSourceType.Ach,
                isAutoFundingEnabled = false,
                showRemoveFundingSource = true,
                showRemoveInBottomSheet = false,
                showSetFundingSourcePrivate = true,
                isPreferredAchEligible = true,
                isPreferredInstantEligible = true,
                deletionDisqualification = emptyList(),
            ),
            badges = listOf(
                FundingSourcesDTO.FundingSourceBadge.PREFERRED,
            )
        ),
    ),
)

/**
 * Two cards: a Venmo source with PREFERRED and PRIVATE badges, and a debit card whose type carries
 * its expiration text and isExpired. The debit card is in TrialWithdrawal status and shows a
 * VERIFY badge.
 */
internal val otherFundingSourceSection = FundingSourcesDTO.FundingSourceSection(
    title = "Other funding sources",
    fundingSourceCards = listOf(
        FundingSourcesDTO.FundingSourceCard(
            fundingSource = FundingSourcesDTO.FundingSource(
                id = "3456",
                image = FundingSourcesDTO.Image.Icon("ic_card"),
                vendor = "Venmo",
                details = "alex.sample@mail.example",
                addedBy = "Added by you",
                isPreferred = false,
                isPrivate = false,
                verificationStatus = FundingSourcesDTO.VerificationStatus.Verified,
                fundingSourceType = FundingSourcesDTO.FundingSourceType.Venmo,
                isAutoFundingEnabled = false,
                showRemoveFundingSource = true,
                showRemoveInBottomSheet = false,
                showSetFundingSourcePrivate = true,
                isPreferredAchEligible = true,
                isPreferredInstantEligible = true,
                deletionDisqualification = emptyList(),
            ),
            badges = listOf(
                FundingSourcesDTO.FundingSourceBadge.PREFERRED,
                FundingSourcesDTO.FundingSourceBadge.PRIVATE,
            )
        ),
        FundingSourcesDTO.FundingSourceCard(
            fundingSource = FundingSourcesDTO.FundingSource(
                id = "1234",
                image = FundingSourcesDTO.Image.Icon("ic_card"),
                vendor = "Debit",
                details = "•••• 1234",
                addedBy = "Added by you",
                isPreferred = false,
                isPrivate = false,
                verificationStatus = FundingSourcesDTO.VerificationStatus.TrialWithdrawal,
                fundingSourceType = FundingSourcesDTO.FundingSourceType.DebitCard(
                    formattedExpirationDate = "12/26",
                    isExpired = false,
                ),
                isAutoFundingEnabled = false,
                showRemoveFundingSource = true,
                showRemoveInBottomSheet = false,
                showSetFundingSourcePrivate = true,
                isPreferredAchEligible = true,
                isPreferredInstantEligible = true,
                deletionDisqualification = emptyList(),
            ),
            badges = listOf(
                FundingSourcesDTO.FundingSourceBadge.VERIFY,
            )
        ),
    )
)

/**
 * Fixed Data state shared by the previews. showTopBarIcon true selects the bar with the add icon,
 * a null disclaimer hides the disclaimer, and all sheets are NotShown. uiEvent is null, so no
 * event branch runs. fundingSources is empty while both sections are set, and the previews
 * override the two lists as needed.
 */
internal val fundingSourcesState = FundingSourcesViewModel.State.Data(
    showTopBarIcon = true,
    addFundingSourceButtonText = "Add a funding source",
    addFundingSourceButtonDisclaimer = null,
    fundingSources = emptyList(),
    fundingSourceSections = listOf(
        bankAccountSection,
        otherFundingSourceSection,
    ),
    userNeedsKycVerification = false,
    fundingSourceMetadata = FundingSourcesDTO.FundingSourceMetadata(
        addFundingSource = FundingSourcesDTO.AddFundingSourceMetadata(
            buttonText = "Add a funding source",
            disclaimer = """
                *See Acme's Terms of Service for details on earning limits and how to qualify. Subject to change at any time.
                Business accounts and business debit cards are not permitted. By adding one of these funding methods you acknowledge the funding account is in your name.
            """.trimIndent(),
            bankAccountDisclaimer = FundingSourcesDTO.BankAccountDisclaimerMetadata(
                text = """
                By clicking Next, I authorize Acme to debit funds from my bank account for the amounts I select.
                See your cardholder agreement for more details.
            """.trimIndent(),
                subtext = "cardholder agreement",
                link = "https://terms.example/cardholder",
            ),
        ),
        fundingSourceDetails = FundingSourcesDTO.FundingSourceDetailsMetadata(
            removeFundingSourceText = "Remove funding source",
            preferredFundingSourceToggleOptions = FundingSourcesDTO.FundingSourceToggleOptions(
                image = FundingSourcesDTO.Image.Illustration("funding_source_type_debit"),
                title = "Preferred funding source",
                subtitle = "This is your preferred funding source"
            ),
            privateFundingSourceToggleOptions = FundingSourcesDTO.FundingSourceToggleOptions(
                image = FundingSourcesDTO.Image.Illustration("funding_source_type_debit"),
                title = "Private funding source",
                subtitle = "This is your private funding source"
            )
        ),
        plaidReVerification = FundingSourcesDTO.PlaidReVerificationMetadata(
            title = "Verify your bank account",
            message = "We need to verify your bank account to make sure it's yours.",
            ctaPrimary = "Verify now",
            ctaNegative = "Remove funding source",
        ),
        pendingAccountWarning = FundingSourcesDTO.PendingAccountMetadata(
            title = "We are verifying this bank account",
            message = "You will be notified once it has been verified.",
            ctaPrimary = "I understand",
            ctaNegative = "Remove funding source",
        ),
    ),
    addFundingSourceBottomSheetState = FundingSourcesViewModel.AddFundingSourceBottomSheetState.NotShown,
    plaidReVerificationBottomSheetState = FundingSourcesViewModel.PlaidReVerificationBottomSheetState.NotShown,
    pendingFundingSourceBottomSheetState = FundingSourcesViewModel.PendingFundingSourceBottomSheetState.NotShown,
    uiEvent = null,
)
