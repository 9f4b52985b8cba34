/*
 * Renders a trip summary card: a time-period label, then an elevated card with the owner avatar,
 * title, drive-type button, a live map or static map image, and a score bar. TripCard.ByTrip is
 * the stateful entry point. It gets a TripCardViewModel keyed by trip id, dispatches a view action
 * once per trip id, and feeds every side effect into handleByTripSideEffect. The internal TripCard
 * is stateless and only reports map and change clicks through callbacks, which ByTrip turns into
 * user actions for the ViewModel. The ViewModel's dialogState decides whether a SafetyDialog is
 * shown, and the dialog's buttons dispatch confirm or clear actions.
 */
package me.greenlight.safety.drivinginsights.ui.tripcard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.collectLatest
import me.greenlight.platform.foundation.compose.LocalFeatureToggleProvider
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.safety.core.toggle.SafetyFeatureToggle
import me.greenlight.safety.drivinginsights.domain.model.DriveType
import me.greenlight.safety.drivinginsights.domain.model.Trip
import me.greenlight.safety.ui.components.SafetyDialog
import me.greenlight.safety.ui.components.SafetyDialogUiState
import me.greenlight.ui.element.Description
import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Elevated
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.element.RemoteImage
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Surface
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Title5
import me.greenlight.ui.element.Xs
import me.greenlight.ui.token.GLUiTheme

/**
 * Empty receiver object, so the stateful entry point is called as TripCard.ByTrip(...) next to the
 * plain TripCard composable.
 */
object TripCard


/**
 * Fixed height shared by the live map box and the static image, so switching the feature toggle
 * does not change the card's height.
 */
private val mapHeight: Dp = 171.dp

/**
 * profileId travels with every map click, referrer becomes the deep link's referrer value, and
 * component goes into the first view action. onDvPRoleChanged receives the new drive type whenever
 * the ViewModel emits DvpRoleChanged.
 */
@Composable
fun TripCard.ByTrip(
    modifier: Modifier = Modifier,
    trip: Trip,
    profileId: Int? = null,
    referrer: String = "",
    component: String = "",
    onDvPRoleChanged: (DriveType) -> Unit = {},
) {
    val tripId = trip.tripId
    // The key gives each trip its own ViewModel in the owner's store, so several cards on one
    // screen keep separate state. The same tripId on a later composition returns the same
    // instance.
    val viewModel: TripCardViewModel = hiltViewModel(key = tripId)
    // findFragment throws when the view is not inside a Fragment, so ByTrip can only run in
    // Fragment-hosted UI. The fragment is needed for deep-link routing and for the toast's
    // activity.
    val fragment = LocalView.current.findFragment<Fragment>()
    // A null value means no dialog. A non-null value shows the SafetyDialog below, but only once
    // loading has finished.
    val dialogState: SafetyDialogUiState? by viewModel.dialogState.collectAsStateWithLifecycle()
    val toaster = LocalToaster.current

    // Keyed on tripId, so recomposing with the same trip does not dispatch again. A new trip id
    // cancels this effect and dispatches once more with the new trip.
    LaunchedEffect(key1 = trip.tripId) {
        viewModel.dispatch(TripCardUserAction.ViewScreenByTrip(trip, component))
    }

    // Restarted only when the ViewModel changes, so the handler keeps the trip, referrer, fragment
    // and callbacks captured at that launch. With collectLatest, a new side effect cancels a
    // still-suspended handler for the previous one.
    LaunchedEffect(viewModel) {
        viewModel.sideEffects.collectLatest { sideEffect ->
            handleByTripSideEffect(
                effect = sideEffect,
                trip = trip,
                screenName = referrer,
                fragment = fragment,
                onDriveTypeChanged = onDvPRoleChanged,
                toaster = toaster,
            )
        }
    }

    // While isLoading is true nothing is emitted, not even a pending dialog, so the card takes no
    // space until state arrives.
    val state by viewModel.state.collectAsStateWithLifecycle()
    if (!state.isLoading) {
        // The map callback ignores the trip it gets back from TripCard and sends it with
        // profileId. The change callback hands the current trip to the ViewModel.
        TripCard(
            modifier = modifier,
            trip = trip,
            state = state,
            onMapClick = { viewModel.dispatch(TripCardUserAction.OnMapClicked(it, profileId)) },
            onChangeClicked = { viewModel.dispatch(TripCardUserAction.OnChangeDriverClicked(trip)) },
        )

        // Confirm dispatches OnConfirmDialogClicked with the current trip. Cancel only dispatches
        // ClearDialog, and the dialog stays on screen until dialogState turns null.
        dialogState?.let { dialog ->
            SafetyDialog(
                title = dialog.title,
                description = dialog.description,
                positiveButtonText = dialog.positiveButtonText,
                onConfirmed = { viewModel.dispatch(TripCardUserAction.OnConfirmDialogClicked(trip)) },
                negativeButtonText = dialog.negativeButtonText,
                onCanceled = { viewModel.dispatch(TripCardUserAction.ClearDialog) },
            )
        }
    }
}

/**
 * Stateless body that reads everything from trip and state and reports clicks through two
 * callbacks. Both callbacks default to no-ops.
 */
@Composable
internal fun TripCard(
    modifier: Modifier = Modifier,
    trip: Trip,
    state: TripCardViewState,
    onMapClick: (Trip) -> Unit = {},
    onChangeClicked: (Trip) -> Unit = {},
) {
    val featureToggleProvider = LocalFeatureToggleProvider.current
    // remember without a key reads the toggle once for as long as this card stays composed. A
    // later toggle change shows up only after the card leaves and re-enters composition.
    val isStaticMapImageEnabled = remember { featureToggleProvider.provide(SafetyFeatureToggle.safetyStaticMaps).isEnabled }

    // The whole column, including the time-period label above the card, calls onMapClick when
    // tapped.
    Column(
        modifier = modifier.clickable {
            onMapClick(trip)
        },
    ) {
        Element.Text.Description(trip.timePeriodMessage)
        Element.Space.Vertical.Sm()
        // The top padding is a fixed 10.dp, while the other three sides use the theme's md
        // spacing.
        Element.Card.Elevated(
            cardPadding = PaddingValues(
                start = GLUiTheme.spacing.md,
                end = GLUiTheme.spacing.md,
                bottom = GLUiTheme.spacing.md,
                top = 10.dp,
            ),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A null owner name becomes an empty content description, and the avatar URL
                    // is passed through unchanged.
                    Element.Avatar.Xs(
                        url = state.tripOwnerIcon,
                        contentDescription = state.tripOwnerName.orEmpty(),
                        modifier = Modifier.padding(
                            top = GLUiTheme.spacing.sm,
                            bottom = GLUiTheme.spacing.sm,
                            end = GLUiTheme.spacing.sm,
                        ),
                    )
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        // weight(1f) gives the title column the remaining width, which keeps the
                        // drive-type button at the end of the row.
                        Column(
                            modifier = Modifier
                                .weight(weight = 1f),
                        ) {
                            Element.Text.Title4(state.title.orEmpty())
                            // Only the drive-type updated text uses the subdued color; the title
                            // above keeps the surrounding content color.
                            CompositionLocalProvider(
                                LocalContentColor provides GLUiTheme.colors.onScreenSurfaceSubdued,
                            ) {
                                TripDriveUpdatedText(state)
                            }
                        }
                        Element.Space.Horizontal.Sm()
                        // The button is always drawn. shouldDisplayChange only changes its colors
                        // and whether it can be clicked.
                        DvpButton(state, onChangeClicked, trip)
                    }
                }

                Element.Space.Vertical.Sm()

                // With the toggle off, the card draws an interactive SafetyMap inside a clickable
                // box. With it on, the card draws state.imageUrl as a remote image at the same
                // height.
                if (!isStaticMapImageEnabled) {
                    Box(
                        modifier = Modifier
                            .height(mapHeight)
                            .clickable { onMapClick.invoke(trip) },
                    ) {
                        // A transparent Surface gives the live map a rounded shape whose radius is
                        // the theme's sm spacing.
                        Surface(
                            color = Color.Transparent,
                            shape = RoundedCornerShape(GLUiTheme.spacing.sm),
                        ) {
                            TripCardMap(state, onMapClick, trip)
                        }
                    }
                } else {
                    // Crop fills the full width at mapHeight and trims any overflow, so the image
                    // is not letterboxed.
                    RemoteImage(
                        url = state.imageUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(mapHeight),
                        contentScale = ContentScale.Crop,
                        shape = GLUiTheme.shapes.card.flat.shape,
                    )
                }

                // A null isUnsafe counts as safe, so the score keeps the normal color.
                TripScoreBar(
                    score = trip.score,
                    eventsCount = state.unsafeActions,
                    isUnsafe = trip.isUnsafe ?: false,
                )
            }
        }
    }
}

/**
 * Pill-shaped drive-type button. When shouldDisplayChange is false it still shows the badge, but
 * it cannot be clicked and uses subdued surface and content colors.
 */
@Composable
private fun DvpButton(
    state: TripCardViewState,
    onChangeClicked: (Trip) -> Unit,
    trip: Trip,
) {
    // CornerSize(20) is a percentage, so the corners round to 20 percent of the shape's size
    // rather than 20 dp.
    Surface(
        color = if (state.shouldDisplayChange) {
            GLUiTheme.colors.positiveSurface
        } else {
            GLUiTheme.colors.onPrimary
        },
        contentColor = if (state.shouldDisplayChange) {
            GLUiTheme.colors.primary
        } else {
            GLUiTheme.colors.onPrimarySurfaceSubdued
        },
        shape = RoundedCornerShape(CornerSize(20)),
        modifier = Modifier.clickable(
            enabled = state.shouldDisplayChange,
            indication = null,
            interactionSource = remember { MutableInteractionSource() },
        ) {
            // indication is null, so a tap shows no ripple. The remembered interaction source is
            // what this clickable overload requires.
            onChangeClicked(trip)
        },
    ) {
        DvPBadge(trip, state.shouldDisplayChange, state.driveTypeIcon)
    }
}

/**
 * The icon tint follows the button's enabled or disabled color. The label text comes from
 * trip.driveType, not from the view state.
 */
@Composable
private fun DvPBadge(
    trip: Trip,
    shouldDisplayChange: Boolean,
    driveTypeIcon: Icon?,
) {
    Row(
        modifier = Modifier
            .padding(
                horizontal = GLUiTheme.spacing.sm,
                vertical = GLUiTheme.spacing.xs,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With no icon, only the spacer and the drive-type label are drawn, so the label keeps a
        // small leading gap.
        driveTypeIcon?.let {
            it.Xs(
                tint = if (shouldDisplayChange) {
                    GLUiTheme.colors.primary
                } else {
                    GLUiTheme.colors.onPrimarySurfaceSubdued
                },
            )
        }

        Element.Space.Horizontal.Sm()

        Element.Text.Title5(stringResource(id = trip.driveType.stringRes))
    }
}

/**
 * Two equal halves on either side of a 45dp divider. The left half shows the score and the right
 * half shows the unsafe-action count.
 */
@Composable
private fun TripScoreBar(score: Int, eventsCount: Int, isUnsafe: Boolean) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = GLUiTheme.spacing.md),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier
                .weight(0.5f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // An unsafe trip draws its score in the onNegativeAsset color; any other trip uses
            // onScreenSurface.
            if (isUnsafe) {
                CompositionLocalProvider(LocalContentColor provides GLUiTheme.colors.onNegativeAsset) {
                    Element.Text.Display3(score.toString())
                }
            } else {
                CompositionLocalProvider(LocalContentColor provides GLUiTheme.colors.onScreenSurface) {
                    Element.Text.Display3(score.toString())
                }
            }

            // Label content from ComposableSingletonsTripCard, drawn in the onPrimarySurface color
            // under the score.
            CompositionLocalProvider(LocalContentColor provides GLUiTheme.colors.onPrimarySurface) {
                ComposableSingletonsTripCard.lambda_1()
            }
        }

        Divider(
            modifier = Modifier
                .height(45.dp)
                .width(1.dp),
            color = GLUiTheme.colors.line,
        )

        Column(
            modifier = Modifier
                .weight(0.5f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CompositionLocalProvider(LocalContentColor provides GLUiTheme.colors.onScreenSurface) {
                Element.Text.Display3(eventsCount.toString())
            }

            CompositionLocalProvider(LocalContentColor provides GLUiTheme.colors.onPrimarySurface) {
                // Label content from ComposableSingletonsTripCard, drawn under the event count in
                // the same color as the score label.
                ComposableSingletonsTripCard.lambda_2()
            }
        }
    }
}

/**
 * Preview wrapper that applies GLUiTheme around content held in ComposableSingletonsTripCard.
 */
@Composable
private fun TripCardPreview() {
    GLUiTheme {
        ComposableSingletonsTripCard.lambda_3()
    }
}

/**
 * Same theme wrapper as the plain preview, with different content from
 * ComposableSingletonsTripCard.
 */
@Composable
private fun TripCardPreviewWithSubtitle() {
    GLUiTheme {
        ComposableSingletonsTripCard.lambda_4()
    }
}

/**
 * Same theme wrapper again, with a third piece of content from ComposableSingletonsTripCard.
 */
@Composable
private fun TripCardPreviewWithSubtitleAndNoChange() {
    GLUiTheme {
        ComposableSingletonsTripCard.lambda_5()
    }
}
