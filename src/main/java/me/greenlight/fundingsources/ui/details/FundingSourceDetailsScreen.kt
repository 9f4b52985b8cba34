/*
 * Renders the details page for one funding source and connects it to
 * FundingSourceDetailsViewModel. The navigation-facing overload turns the destination navigators
 * into plain function types. The stateful overload collects the view model's State, turns its
 * one-shot uiEvent into dialogs or launched effects, and shows whichever bottom sheet
 * bottomSheetState selects. It then hands the state to a stateless overload that only draws. User
 * actions go back up as callbacks into the view model, and dialogs clear their event through
 * clearEvent with the event's id. Private previews render the stateless overload over sample DTOs.
 */
package me.greenlight.fundingsources.ui.details

import me.greenlight.fundingsources.analytics.FundingSourceAnalytics
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ramcosta.composedestinations.spec.Direction
import me.greenlight.fundingsources.R
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO
import me.greenlight.fundingsources.ui.debounce
import me.greenlight.fundingsources.ui.destinations.DebitExpirationScreenDestination
import me.greenlight.fundingsources.ui.details.expiration.DebitExpirationScreenResult
import me.greenlight.fundingsources.ui.landingpage.FundingSourceImage
import me.greenlight.platform.foundation.compose.LocalAnalytics
import me.greenlight.platform.foundation.compose.LocalNavigation
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.ui.AlertDialog
import me.greenlight.ui.Screen
import me.greenlight.ui.bottomsheet.ModalBottomSheet
import me.greenlight.ui.bottomsheet.rememberModalBottomSheetState
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Neutral
import me.greenlight.ui.element.Positive
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Small
import me.greenlight.ui.element.Title5
import me.greenlight.ui.element.Toggle
import me.greenlight.ui.element.Xs
import me.greenlight.ui.element.Xxl
import me.greenlight.ui.pattern.Lg
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Start
import me.greenlight.ui.token.GLUiTheme

/**
 * Entry point for the navigation graph. It turns DestinationsNavigator and ResultBackNavigator
 * into plain function types, so the overload below can be driven without the navigation library.
 * The expiration result recipient passes through unchanged.
 */
@Composable
fun FundingSourceDetailsScreen(
    navigator: DestinationsNavigator,
    resultNavigator: ResultBackNavigator<FundingSourceDetailsScreenResult>,
    debitExpirationScreenResult: ResultRecipient<DebitExpirationScreenDestination, DebitExpirationScreenResult>,
) {
    FundingSourceDetailsScreen(
        debitExpirationScreenResult = debitExpirationScreenResult,
        navigateTo = navigator::navigate,
        navigateBack = resultNavigator::navigateBack,
    )
}

/**
 * Stateful overload. The model defaults to the Hilt-provided view model of the current
 * ViewModelStoreOwner, so callers usually pass only the recipient and the two navigation
 * functions.
 */
@Composable
fun FundingSourceDetailsScreen(
    model: FundingSourceDetailsViewModel = hiltViewModel(),
    debitExpirationScreenResult: ResultRecipient<DebitExpirationScreenDestination, DebitExpirationScreenResult>,
    navigateTo: (Direction) -> Unit,
    navigateBack: (FundingSourceDetailsScreenResult) -> Unit,
) {
    val analytics = LocalAnalytics.current
    val owner = LocalLifecycleOwner.current
    // Keyed on analytics, so the block restarts only if a different analytics instance is
    // provided. repeatOnLifecycle runs the inner block each time the lifecycle reaches RESUMED.
    // The impression is therefore sent on first display and again after every return, for example
    // from the expiration screen or from the background.
    LaunchedEffect(analytics) {
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            FundingSourceAnalytics.impressScreen(analytics, FundingSourceAnalytics.Screen.FundingSourceDetails)
        }
    }
    // Handles the result of the debit expiration screen. A cancel, meaning back without a result,
    // leaves the state untouched. A value forwards its debitExpiration to
    // model.updateDebitExpiration.
    debitExpirationScreenResult.onNavResult { result ->
        when (result) {
            NavResult.Canceled -> {
                // no-op
            }

            is NavResult.Value -> model.updateDebitExpiration(
                result.value.debitExpiration,
            )
        }
    }

    Screen {
        val context = LocalContext.current
        // The State object is kept alongside its delegated value because stateHolder is handed to
        // the removal effect, which can then read the state as it is when the effect runs.
        // Collection follows the lifecycle, so no updates are collected while the screen is
        // stopped.
        val stateHolder = model.state.collectAsStateWithLifecycle()
        val state by stateHolder
        val toaster = LocalToaster.current
        val navigation = LocalNavigation.current

        // uiEvent is a one-shot event held inside State. Dialog branches stay composed while the
        // event is set, and they call clearEvent with its id on every button and on dismiss.
        // Effect branches use LaunchedEffect keyed on the event instance: the effect starts once
        // for that event, is not restarted by unrelated recompositions, and restarts only when a
        // different event arrives. A null event falls into else and draws nothing.
        when (val uiEvent = state.uiEvent) {
            is FundingSourceDetailsViewModel.Event.NavigateToExpirationScreen -> {
                // Each effect is first constructed with what it needs, here navigateTo, the event
                // and the model, and then invoked with () inside the launched coroutine.
                LaunchedEffect(uiEvent) { NavigateToExpirationEffect(navigateTo, uiEvent, model)() }
            }

            is FundingSourceDetailsViewModel.Event.ShowCannotContinueDialog -> {
                AlertDialog.Info(
                    title = stringResource(uiEvent.title),
                    description = stringResource(uiEvent.description),
                    buttonText = stringResource(uiEvent.buttonText),
                    onButtonClick = { model.clearEvent(uiEvent.id) },
                    onDismissRequest = { model.clearEvent(uiEvent.id) },
                )
            }

            is FundingSourceDetailsViewModel.Event.ShowPreferredConfirmationDialog -> {
                // The start button confirms the preferred change in the model, and the end button
                // runs the callback carried by the event. In both paths the event is cleared only
                // after the action has been triggered.
                AlertDialog.Base(
                    title = stringResource(uiEvent.title),
                    description = uiEvent.description.value(),
                    startButtonText = stringResource(uiEvent.startButtonText),
                    endButtonText = stringResource(uiEvent.endButtonText),
                    onStartButtonClick = {
                        model.onConfirmSetPreferredFundingSource()
                        model.clearEvent(uiEvent.id)
                    },
                    onEndButtonClick = {
                        uiEvent.onEndButtonClicked()
                        model.clearEvent(uiEvent.id)
                    },
                    onDismissRequest = { model.clearEvent(uiEvent.id) },
                )
            }

            is FundingSourceDetailsViewModel.Event.ShowRemoveConfirmationDialog -> {
                // The positive button starts removal in the model, and the negative button runs
                // the event's own callback. Either way the event is then cleared, so the dialog
                // leaves on the next state emission.
                AlertDialog.Negative(
                    title = stringResource(uiEvent.title),
                    description = stringResource(uiEvent.description),
                    positiveButtonText = stringResource(uiEvent.positiveButtonText),
                    onPositiveButtonClick = {
                        model.confirmRemoveFundingSource()
                        model.clearEvent(uiEvent.id)
                    },
                    negativeButtonText = stringResource(uiEvent.negativeButtonText),
                    onNegativeButtonClick = {
                        uiEvent.onNegativeButtonClicked()
                        model.clearEvent(uiEvent.id)
                    },
                    onDismissRequest = { model.clearEvent(uiEvent.id) },
                )
            }

            is FundingSourceDetailsViewModel.Event.RemoveFundingSource -> {
                // Gets stateHolder rather than state so it can read the state as it is when the
                // effect runs, not as it was when this branch composed.
                LaunchedEffect(uiEvent) { NavigateBackAfterRemovalEffect(navigateBack, model, uiEvent, stateHolder)() }
            }

            is FundingSourceDetailsViewModel.Event.ShowToast -> {
                // The toaster and the Android context are read from composition locals above and
                // passed in, because .current cannot be called inside the suspend block of a
                // LaunchedEffect.
                LaunchedEffect(uiEvent) { ShowToastEffect(toaster, context, uiEvent, model)() }
            }

            is FundingSourceDetailsViewModel.Event.ShowErrorToast -> {
                LaunchedEffect(uiEvent) { ShowErrorToastEffect(toaster, context, model, uiEvent)() }
            }

            // ContactSupport is a single object, so it is matched by equality rather than with is.
            // Its effect receives the navigation local captured above.
            FundingSourceDetailsViewModel.Event.ContactSupport -> {
                LaunchedEffect(uiEvent) { ContactSupportEffect(navigation, model, uiEvent)() }
            }

            else -> {
                // no-op
            }
        }

        // bottomSheetState selects at most one sheet. Data and Loading share one branch and so
        // render the same sheet, with BottomSheetContent choosing what goes inside. NotShown and
        // any other state fall to else and draw no sheet.
        when (val bottomSheetState = state.bottomSheetState) {
            is FundingSourceDetailsViewModel.BottomSheetState.SelectFundingSourceData,
            FundingSourceDetailsViewModel.BottomSheetState.SelectFundingSourceLoading,
            -> {
                // skipPartiallyExpanded makes the sheet open fully instead of stopping at a
                // partial height.
                val sheetState = rememberModalBottomSheetState(
                    skipPartiallyExpanded = true,
                )
                // Dismissing this sheet goes through DismissBottomSheetFunction, while the
                // affiliation sheet below uses ScreenDismissBottomSheetFunction; both are built
                // from the model.
                ModalBottomSheet(
                    onDismissRequest = DismissBottomSheetFunction(model),
                    sheetState = sheetState,
                ) { BottomSheetContent(bottomSheetState, model) }
            }

            FundingSourceDetailsViewModel.BottomSheetState.AffiliationPreventsEditingFundingSource -> {
                val sheetState = rememberModalBottomSheetState(
                    skipPartiallyExpanded = true,
                )
                ModalBottomSheet(
                    onDismissRequest = ScreenDismissBottomSheetFunction(model),
                    sheetState = sheetState,
                ) {
                    // The close action calls model.onDismissBottomSheet directly, a different path
                    // from the sheet's own onDismissRequest above.
                    AffiliationPreventsEditingFundingSourceBottomSheet(
                        contactSupport = model::onContactSupport,
                        closeBottomSheet = model::onDismissBottomSheet,
                    )
                }
            }

            else -> Unit
        }

        // onBackClick reads state through its delegate at click time. The result therefore carries
        // wasFundingSourceUpdated as it is when back is pressed, not as it was when the lambda was
        // created.
        FundingSourceDetailsScreen(
            screenState = state,
            onPreferredToggleChange = { value -> model.onPreferredToggleChange(value) },
            onPrivateToggleChange = model::onPrivateToggleChange,
            onExpirationClicked = model::onExpirationClicked,
            onRemoveFundingSource = model::onRemoveSourceClicked,
            onBackClick = { navigateBack(FundingSourceDetailsScreenResult(state.wasFundingSourceUpdated)) },
        )
    }
}

/**
 * Stateless overload: it draws only from screenState and reports every interaction through the
 * callbacks, so previews can drive it without a view model.
 */
@Composable
fun FundingSourceDetailsScreen(
    screenState: FundingSourceDetailsViewModel.State,
    onPreferredToggleChange: (Boolean) -> Unit,
    onPrivateToggleChange: (Boolean) -> Unit,
    onExpirationClicked: () -> Unit,
    onRemoveFundingSource: () -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The whole column scrolls, top bar included, so the bar moves off screen with long content.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The bar gets an empty title, and the header below carries the source's vendor name.
        Component.TopNavBar.Back.Base(
            title = "",
            onBackClick = onBackClick,
        )

        Element.Space.Vertical.Md()

        FundingSourceDetailScrollableContent(
            state = screenState,
            onPreferredToggleChange = onPreferredToggleChange,
            onPrivateToggleChange = onPrivateToggleChange,
            onExpirationClicked = onExpirationClicked,
            onRemoveFundingSource = onRemoveFundingSource,
        )
    }
}

/**
 * Lays out the header, a divider and the body. Header and body each get md horizontal padding
 * while the divider has none, so the line spans the full width.
 */
@Composable
private fun FundingSourceDetailScrollableContent(
    state: FundingSourceDetailsViewModel.State,
    onPreferredToggleChange: (Boolean) -> Unit,
    onPrivateToggleChange: (Boolean) -> Unit,
    onExpirationClicked: () -> Unit,
    onRemoveFundingSource: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // shouldShowDebitExpiration decides whether the header draws the expiration section next
        // to the description.
        FundingSourceDetailHeader(
            source = state.fundingSource,
            showDebitExpiration = state.shouldShowDebitExpiration,
            onExpirationClicked = onExpirationClicked,
            modifier = Modifier.padding(
                horizontal = GLUiTheme.spacing.md,
            ),
        )

        Element.Space.Vertical.Lg()
        Element.Line.Horizontal()
        Element.Space.Vertical.Lg()

        FundingSourceDetailBody(
            source = state.fundingSource,
            data = state.fundingSourceDetailsMetadata,
            onPreferredToggleChange = onPreferredToggleChange,
            onPrivateToggleChange = onPrivateToggleChange,
            onRemoveFundingSource = onRemoveFundingSource,
            isProcessingDelete = state.isProcessingDelete,
            modifier = Modifier.padding(
                horizontal = GLUiTheme.spacing.md,
            ),
        )

        Element.Space.Vertical.Lg()
    }
}

@Composable
private fun FundingSourceDetailHeader(
    source: FundingSourcesDTO.FundingSource,
    showDebitExpiration: Boolean,
    onExpirationClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        FundingSourceImage(source.image)

        Element.Space.Vertical.Lg()

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) lets the vendor, details and addedBy text take the remaining width, so
            // the expiration section keeps its natural size at the end of the row.
            Pattern.Content.Base.Description.Lg(
                title = source.vendor,
                description = source.details,
                subtitle = source.addedBy,
                modifier = Modifier.weight(1f),
            )

            // Showing the section requires fundingSourceType to be a DebitCard, since it is cast
            // to one here. DetailsPreviewContent derives the flag from that same type check.
            if (showDebitExpiration) {
                DebitCardExpirationSection(
                    card = source.fundingSourceType as FundingSourcesDTO.FundingSourceType.DebitCard,
                    onExpirationClicked = onExpirationClicked,
                )
            }
        }

        // The badge row and the space above it are added only when at least one badge will be
        // drawn.
        if (source.isPreferred || source.isPrivate) {
            Element.Space.Vertical.Md()
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                if (source.isPreferred) {
                    Element.Badge.Positive(
                        text = stringResource(R.string.funding_source_preferred),
                        icon = Icon.CheckFilled,
                    )
                }
                // The spacer goes with the preferred badge so that a private badge drawn after it
                // is separated. With only the private flag set, no spacer comes before it.
                if (source.isPreferred) {
                    Element.Space.Horizontal.Sm()
                }
                if (source.isPrivate) {
                    Element.Badge.Neutral(
                        text = stringResource(R.string.funding_source_private),
                        icon = Icon.EyeHideFilled,
                    )
                }
            }
        }
    }
}

/**
 * The preferred toggle is always shown, while the private toggle and the remove button depend on
 * flags of the source. Titles and button text come from the metadata DTO, not from string
 * resources.
 */
@Composable
private fun FundingSourceDetailBody(
    source: FundingSourcesDTO.FundingSource,
    data: FundingSourcesDTO.FundingSourceDetailsMetadata,
    onPreferredToggleChange: (Boolean) -> Unit,
    onPrivateToggleChange: (Boolean) -> Unit,
    onRemoveFundingSource: () -> Unit,
    isProcessingDelete: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Pattern.Content.Icon.Detail.Sm.Start(
                title = data.preferredFundingSourceToggleOptions.title,
                subtitle = data.preferredFundingSourceToggleOptions.subtitle,
                icon = Icon.Bank,
                modifier = Modifier.weight(1f),
                iconTint = GLUiTheme.colors.tertiary,
            )
            // isChecked mirrors source.isPreferred, so the toggle changes only once the state
            // does. Its callback is wrapped in debounce, unlike the private toggle below.
            Element.Toggle(
                isChecked = source.isPreferred,
                onCheckedStateChange = debounce { onPreferredToggleChange(it) },
                modifier = Modifier.testTag("Details:preferred_toggle"),
            )
        }

        if (source.showSetFundingSourcePrivate) {
            Element.Space.Vertical.Lg()
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Pattern.Content.Icon.Detail.Sm.Start(
                    title = data.privateFundingSourceToggleOptions.title,
                    subtitle = data.privateFundingSourceToggleOptions.subtitle,
                    icon = Icon.EyeHide,
                    modifier = Modifier.weight(1f),
                    iconTint = GLUiTheme.colors.tertiary,
                )
                // isChecked follows source.isPrivate, and taps go straight to
                // onPrivateToggleChange without debounce.
                Element.Toggle(
                    isChecked = source.isPrivate,
                    onCheckedStateChange = onPrivateToggleChange,
                    modifier = Modifier.testTag("Details:private_toggle"),
                )
            }
        }

        if (source.showRemoveFundingSource) {
            Element.Space.Vertical.Xxl()
            // loading follows isProcessingDelete, so the button shows progress while State marks a
            // delete as being processed.
            Element.Button.TertiaryNegative.Full(
                text = data.removeFundingSourceText,
                onClick = onRemoveFundingSource,
                modifier = Modifier.testTag("Details:delete_button"),
                icon = Icon.Trash,
                loading = isProcessingDelete,
            )
        }
    }
}

/**
 * Both branches show formattedExpirationDate as the button text and call onExpirationClicked. They
 * differ in label, color, button style and test tag.
 */
@Composable
private fun DebitCardExpirationSection(
    card: FundingSourcesDTO.FundingSourceType.DebitCard,
    onExpirationClicked: () -> Unit,
) {
    Column(
        modifier = Modifier.testTag("Details:debit_card_view"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (card.isExpired) {
            // The provider recolors only the expired label; the button below keeps its own
            // styling.
            CompositionLocalProvider(LocalContentColor provides GLUiTheme.colors.onNegativeAsset) {
                ExpiredDebitCardLabel()
            }
            Element.Space.Vertical.Xs()
            Element.Button.TertiaryNegative.Small(
                text = card.formattedExpirationDate,
                onClick = onExpirationClicked,
                modifier = Modifier.testTag("Details:expired_button"),
            )
        } else {
            Element.Text.Title5(text = stringResource(R.string.funding_source_details_expires))
            Element.Space.Vertical.Xs()
            Element.Button.Outlined.Small(
                text = card.formattedExpirationDate,
                onClick = onExpirationClicked,
                modifier = Modifier.testTag("Details:expires_button"),
            )
        }
    }
}

/**
 * Each preview below wraps one sample in GLUiTheme, because the screen reads GLUiTheme.colors and
 * GLUiTheme.spacing.
 */
@Composable
private fun FundingSourceDetailsScreenUserAccountPreview() {
    GLUiTheme {
        UserAccountPreviewContent()
    }
}

@Composable
private fun FundingSourceDetailsScreenIsDebit() {
    GLUiTheme {
        IsDebitPreviewContent()
    }
}

/**
 * Expired debit sample, which shows the expired label and the negative button.
 */
@Composable
private fun FundingSourceDetailsScreenIsExpiredDebit() {
    GLUiTheme {
        IsExpiredDebitPreviewContent()
    }
}

/**
 * Approver sample, whose source hides both the private toggle and the remove button.
 */
@Composable
private fun FundingSourceDetailsScreenApproverAccountPreview() {
    GLUiTheme {
        ApproverAccountPreviewContent()
    }
}

@Composable
private fun FundingSourceDetailsScreenPreferred() {
    GLUiTheme {
        PreferredPreviewContent()
    }
}

@Composable
private fun FundingSourceDetailsScreenPrivate() {
    GLUiTheme {
        PrivatePreviewContent()
    }
}

@Composable
private fun FundingSourceDetailsScreenPreferredAndPrivate() {
    GLUiTheme {
        PreferredAndPrivatePreviewContent()
    }
}

/**
 * Kept as its own composable so the CompositionLocalProvider around it can set its content color.
 */
@Composable
private fun ExpiredDebitCardLabel() {
    Element.Text.Title5(text = stringResource(R.string.funding_source_details_expired))
}

/**
 * Preview contents: the stateless screen over one sample funding source, varied per preview.
 */
private val previewFundingSource = FundingSourcesDTO.FundingSource(
    id = "123",
    image = FundingSourcesDTO.Image.Icon("ic_bank"),
    vendor = "Bank Account",
    details = "Checking •••• 1234",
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
)

/**
 * Shared metadata for every preview. The toggle images are filled in, but the body draws fixed
 * icons (Bank, EyeHide) and never reads them.
 */
private val previewDetailsMetadata = FundingSourcesDTO.FundingSourceDetailsMetadata(
    removeFundingSourceText = "Remove funding source",
    preferredFundingSourceToggleOptions = FundingSourcesDTO.FundingSourceToggleOptions(
        image = FundingSourcesDTO.Image.Icon("ic_bank"),
        title = "Preferred funding source",
        subtitle = "Used first when money is added",
    ),
    privateFundingSourceToggleOptions = FundingSourcesDTO.FundingSourceToggleOptions(
        image = FundingSourcesDTO.Image.Icon("ic_eye_hide"),
        title = "Private funding source",
        subtitle = "Only you can use this funding source",
    ),
)

/**
 * Builds a full State around one source. shouldShowDebitExpiration is derived from the source
 * type, which keeps the header's DebitCard cast valid. The bottom sheet is NotShown, uiEvent is
 * null and every callback is empty.
 */
@Composable
private fun DetailsPreviewContent(source: FundingSourcesDTO.FundingSource) {
    FundingSourceDetailsScreen(
        screenState = FundingSourceDetailsViewModel.State(
            fundingSource = source,
            fundingSourceDetailsMetadata = previewDetailsMetadata,
            shouldShowDebitExpiration = source.fundingSourceType is FundingSourcesDTO.FundingSourceType.DebitCard,
            bottomSheetState = FundingSourceDetailsViewModel.BottomSheetState.NotShown,
            isProcessingDelete = false,
            wasFundingSourceUpdated = false,
            uiEvent = null,
        ),
        onPreferredToggleChange = {},
        onPrivateToggleChange = {},
        onExpirationClicked = {},
        onRemoveFundingSource = {},
        onBackClick = {},
    )
}

/**
 * Base sample: ACH, neither preferred nor private, with both the private toggle and the remove
 * button shown.
 */
@Composable
private fun UserAccountPreviewContent() = DetailsPreviewContent(previewFundingSource)

/**
 * Unexpired debit card, 12/26: the header shows the Expires title above an outlined button.
 */
@Composable
private fun IsDebitPreviewContent() = DetailsPreviewContent(
    previewFundingSource.copy(
        vendor = "Debit",
        details = "•••• 1234",
        fundingSourceType = FundingSourcesDTO.FundingSourceType.DebitCard(formattedExpirationDate = "12/26", isExpired = false),
    )
)

/**
 * isExpired is true, so the header shows the expired label in the negative asset color above a
 * TertiaryNegative button reading 01/23.
 */
@Composable
private fun IsExpiredDebitPreviewContent() = DetailsPreviewContent(
    previewFundingSource.copy(
        vendor = "Debit",
        details = "•••• 1234",
        fundingSourceType = FundingSourcesDTO.FundingSourceType.DebitCard(formattedExpirationDate = "01/23", isExpired = true),
    )
)

/**
 * With showRemoveFundingSource and showSetFundingSourcePrivate both false, the body shows only the
 * preferred toggle.
 */
@Composable
private fun ApproverAccountPreviewContent() = DetailsPreviewContent(
    previewFundingSource.copy(
        addedBy = "Added by another parent",
        showRemoveFundingSource = false,
        showSetFundingSourcePrivate = false,
    )
)

/**
 * Only the preferred badge; its trailing spacer has no badge after it.
 */
@Composable
private fun PreferredPreviewContent() = DetailsPreviewContent(previewFundingSource.copy(isPreferred = true))

/**
 * Only the private badge, with no spacer before it because isPreferred is false.
 */
@Composable
private fun PrivatePreviewContent() = DetailsPreviewContent(previewFundingSource.copy(isPrivate = true))

/**
 * Both badges, separated by the small horizontal spacer that follows the preferred one.
 */
@Composable
private fun PreferredAndPrivatePreviewContent() = DetailsPreviewContent(
    previewFundingSource.copy(isPreferred = true, isPrivate = true)
)
