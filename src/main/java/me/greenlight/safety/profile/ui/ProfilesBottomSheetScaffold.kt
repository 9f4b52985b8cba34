/*
 * Lays out a screen where a Material bottom sheet, with only its top corners rounded, sits over
 * caller-supplied content. The sheet stacks an optional driving-report info sheet, an optional
 * parent reactivation sheet and the profile pager, all fed from one SafetyHubViewState. The
 * content underneath reads the screen height minus the peek height through LocalMapHeight. Data
 * flows from ProfilesBottomSheetScaffold to SheetContent to Profiles, where each pager page shows
 * either a ProfileView (infinity users) or its own NavHost built by ProfileTabGraph. Tab clicks
 * scroll the pager and report the chosen profile upward, together with the sheet's current
 * expansion value.
 */
package me.greenlight.safety.profile.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.launch
import me.greenlight.safety.drivinginsights.ui.common.LoadingSkeleton
import me.greenlight.safety.profile.hub.Profile
import me.greenlight.safety.profile.hub.SafetyHubViewState
import me.greenlight.safety.profile.reactivation.ParentReactivationBottomSheet
import me.greenlight.safety.profile.ui.ext.toGLUiTabs
import me.greenlight.safety.profile.ui.inactivefeatures.DeeplinkType
import me.greenlight.safety.ui.bottomsheet.Grapple
import me.greenlight.safety.ui.infoBottomSheet.FeatureDescDrivingReportBottomSheet
import me.greenlight.sdui.action.ActionHandler
import me.greenlight.sdui.data.model.SDUiAction
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Lg
import me.greenlight.ui.token.GLUiTheme

/**
 * Holds Dp.Unspecified for any reader outside the scaffold's content lambda, because only that
 * lambda provides a real height; sheet content and other callers see Unspecified.
 */
val LocalMapHeight = compositionLocalOf { Dp.Unspecified }

/**
 * Applied to the top two corners only; the shape below keeps the bottom corners at 0dp.
 */
private val bottomSheetShapeRadius = 24.dp
private val bottomSheetElevation = 8.dp

/**
 * The container that holds and controls the profile content state.
 *
 * This composable is responsible for the main layout, including the bottom sheet
 * and the content underneath. It shows the reactivation and info sheets inside the
 * bottom sheet, and provides the screen height minus the sheet peek height to the
 * content through CompositionLocal (LocalMapHeight).
 *
 * @param sheetPeekHeight The height of the sheet when it's collapsed.
 * @param sheetContentHeight The full height of the sheet's content when expanded.
 * @param onTabSelected Callback for when a profile tab is selected.
 * @param content The main content of the screen, provided to BottomSheetScaffold.
 * @param state The current state of the Safety Hub screen, containing all necessary data.
 * @param onCloseReactivationSheetClicked Callback to close the parent reactivation sheet.
 * @param onCloseDrivingReportsInfoBottomSheetClicked Callback to close the driving report info sheet.
 * @param onSendInstructionsClicked Callback to send reactivation instructions.
 * @param actionHandlers List of action handlers for embedded SDUI cards.
 * @param modifier Optional [Modifier] for customizing the layout.
 * @param onInactiveContainerClick Callback for when a "feature is inactive" container is clicked.
 * @param bottomSheetScaffoldState The state object to control the bottom sheet.
 * @param onInactiveContainerStateChange Callback for when the state of an "isInactive" container changes.
 * @param getInactiveContainerState Callback to get whether an inactive container is disabled or not.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ProfilesBottomSheetScaffold(
    sheetPeekHeight: Dp,
    sheetContentHeight: Dp,
    onTabSelected: (Profile, value: BottomSheetValue) -> Unit,
    content: @Composable (PaddingValues) -> Unit,
    state: SafetyHubViewState,
    onCloseReactivationSheetClicked: () -> Unit,
    onCloseDrivingReportsInfoBottomSheetClicked: () -> Unit,
    onSendInstructionsClicked: (phoneNumber: String, instructionsMessage: String) -> Unit,
    actionHandlers: List<ActionHandler<out SDUiAction>>,
    modifier: Modifier = Modifier,
    onInactiveContainerClick: (DeeplinkType, featureName: String, numberOfDays: Int?) -> Unit,
    bottomSheetScaffoldState: BottomSheetScaffoldState = rememberBottomSheetScaffoldState(),
    onInactiveContainerStateChange: (featureName: String, isInactive: Boolean) -> Unit,
    getInactiveContainerState: (featureName: String) -> Boolean,
) {
    // Derived from the configuration's screen height each time this recomposes, so a rotation or a
    // new peek height changes it; for example an 891dp screen with a 120dp peek gives 771dp.
    val currentCompositionLocalHeight =
        LocalConfiguration.current.screenHeightDp.dp - sheetPeekHeight
    val shape = RoundedCornerShape(
        topStart = bottomSheetShapeRadius,
        topEnd = bottomSheetShapeRadius,
        bottomStart = 0.dp, // Keep bottom corners sharp
        bottomEnd = 0.dp,
    )

    // Sheet gestures are turned off while the reactivation sheet is shown, so the user cannot drag
    // the sheet away mid-flow; the transparent background lets the content behind the sheet show
    // through.
    BottomSheetScaffold(
        sheetContent = {
            Box(modifier = modifier.defaultMinSize(minHeight = 1.dp)) {
                // requiredHeight forces exactly sheetContentHeight even if the sheet's constraints
                // differ, and children stack top to bottom in the order below: info sheet,
                // reactivation sheet, then profiles.
                Column(
                    modifier = Modifier.requiredHeight(sheetContentHeight),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // A null info-sheet state and a false show flag both skip the sheet; it is
                    // drawn only when the state exists and its flag is set.
                    state.drivingReportInfoSheet?.let {
                        if (it.showDrivingReportInfoSheet) {
                            FeatureDescDrivingReportBottomSheet(
                                infoSheetType = it.infoSheetType,
                                isDrivingReportActivated = it.isDrActivated,
                                onCloseDrivingReportsInfoBottomSheetClicked = {
                                    onCloseDrivingReportsInfoBottomSheetClicked()
                                },
                            )
                        }
                    }

                    // Needs both a non-null reactivation state and the top-level show flag; that
                    // same flag also drives sheetGesturesEnabled on the scaffold.
                    state.parentReactivationBottomSheetState?.let {
                        if (state.showReactivationBottomSheet) {
                            ParentReactivationBottomSheet(
                                state = it,
                                onCloseButtonClicked = onCloseReactivationSheetClicked,
                                onSendInstructionsClicked = onSendInstructionsClicked,
                            )
                        }
                    }

                    // The adapter reads bottomSheetState.currentValue when a tab is clicked, not
                    // at composition, so the caller gets the sheet's value at the moment of
                    // selection.
                    SheetContent(
                        state = state,
                        onTabSelected = { profile ->
                            onTabSelected(profile, bottomSheetScaffoldState.bottomSheetState.currentValue)
                        },
                        actionHandlers = actionHandlers,
                        modifier = Modifier.fillMaxWidth(),
                        onInactiveContainerClick = onInactiveContainerClick,
                        onInactiveContainerStateChange = onInactiveContainerStateChange,
                        getInactiveContainerState = getInactiveContainerState,
                    )
                }
            }
        },
        modifier = modifier,
        scaffoldState = bottomSheetScaffoldState,
        sheetGesturesEnabled = !state.showReactivationBottomSheet,
        sheetShape = shape,
        sheetElevation = bottomSheetElevation,
        sheetBackgroundColor = GLUiTheme.colors.screenSurface,
        sheetContentColor = GLUiTheme.colors.screenSurface,
        sheetPeekHeight = sheetPeekHeight,
        backgroundColor = Color.Transparent,
    ) { paddingValuesFromScaffold ->
        CompositionLocalProvider(LocalMapHeight provides currentCompositionLocalHeight) {
            // Scaffold padding is passed straight through so the content can avoid the peeking
            // sheet; LocalMapHeight exists only inside this provider.
            content(paddingValuesFromScaffold)
        }
    }
}

/***
 * Builds the main content for the Bottom sheet
 * @param onTabSelected A callback that triggers when the outer tab is selected
 *
 * @param state Screen state with the needed data for rendering profiles
 * @param modifier Modifier for top level composition
 */
@Composable
private fun SheetContent(
    state: SafetyHubViewState,
    onTabSelected: (Profile) -> Unit,
    actionHandlers: List<ActionHandler<out SDUiAction>>,
    modifier: Modifier = Modifier,
    onInactiveContainerClick: (DeeplinkType, featureName: String, numberOfDays: Int?) -> Unit,
    onInactiveContainerStateChange: (featureName: String, isInactive: Boolean) -> Unit,
    getInactiveContainerState: (featureName: String) -> Boolean,
) {
    // With no profiles the sheet shows only a loading skeleton, without the grapple or pager, and
    // returns before anything else is composed.
    if (state.profiles.isEmpty()) {
        LoadingSkeleton()
        return
    }

    // The box spans the width so the grapple can be centered; align(Center) on the child overrides
    // the box's TopStart content alignment.
    Box(
        Modifier
            .fillMaxWidth()
            .padding(vertical = GLUiTheme.spacing.sm),
        Alignment.TopStart,
    ) {
        Grapple(modifier = Modifier.align(Alignment.Center))
    }

    // Placed after the grapple so the handle always sits above the carousel and pages.
    Profiles(
        onTabSelected = onTabSelected,
        state = state,
        actionHandlers = actionHandlers,
        modifier = modifier,
        onInactiveContainerClick = onInactiveContainerClick,
        onInactiveContainerStateChange = onInactiveContainerStateChange,
        getInactiveContainerState = getInactiveContainerState,
    )
}

/***
 * Helper Composable for building the profile views
 * @param owner The lifecycle owner
 *
 * @param state Screen state with the needed data for rendering profiles
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun Profiles(
    onTabSelected: (Profile) -> Unit,
    state: SafetyHubViewState,
    actionHandlers: List<ActionHandler<out SDUiAction>>,
    modifier: Modifier = Modifier,
    owner: LifecycleOwner = LocalLifecycleOwner.current,
    onInactiveContainerClick: (DeeplinkType, featureName: String, numberOfDays: Int?) -> Unit,
    onInactiveContainerStateChange: (featureName: String, isInactive: Boolean) -> Unit,
    getInactiveContainerState: (featureName: String) -> Boolean,
) {
    // Repeats the caller's emptiness check, so this composable never builds a pager with zero
    // pages or indexes an empty list.
    if (state.profiles.isEmpty()) return

    // selectedTabId is used as a page index into profiles and only sets the first page when the
    // pager state is created; later changes to it do not move the pager, only animateScrollToPage
    // calls do. The page count lambda reads the list size on each use.
    val pagerState =
        rememberPagerState(initialPage = state.selectedTabId, initialPageOffsetFraction = 0f) { state.profiles.size }
    // Scroll animations run in this composition-bound scope and are cancelled if Profiles leaves
    // the composition.
    val carouselScope = rememberCoroutineScope()

    // The spacer and tab row appear only when showCarousel is set; the tab row additionally
    // requires an infinity user, so non-infinity users at most get the spacer.
    if (state.showCarousel) {
        Element.Space.Vertical.Lg()

        if (state.isInfinityUser) {
            Component.personSelection(
                selectedTabIndex = state.selectedTabId,
                tabs = state.profiles.toGLUiTabs(LocalContext.current),
                onTabClicked = { tabIndex ->
                    carouselScope.launch { pagerState.animateScrollToPage(tabIndex) }
                    onTabSelected(state.profiles[tabIndex])
                },
                modifier = Modifier.background(GLUiTheme.colors.screenSurface),
            )
        }
    }

    // With user scrolling off, pages change only through code such as the tab click. Keys come
    // from tabId, so each profile keeps its page state across list changes, and tabIds must be
    // unique because the pager requires distinct keys.
    HorizontalPager(
        state = pagerState,
        userScrollEnabled = false,
        key = { state.profiles[it].tabId },
    ) { tabIndex ->
        val profile = state.profiles[tabIndex]
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Profile.You is rendered with the FamilyMember view, and any other Profile subtype
            // leaves the page as an empty column.
            if (state.isInfinityUser) {
                when (profile) {
                    is Profile.Family -> {
                        ProfileView.Family(
                            profile = profile,
                            onInactiveContainerClick = onInactiveContainerClick,
                            onInactiveContainerStateChange = onInactiveContainerStateChange,
                            getInactiveContainerState = getInactiveContainerState,
                        )
                    }

                    is Profile.FamilyMember -> {
                        ProfileView.FamilyMember(
                            profile = profile,
                            onInactiveContainerClick = onInactiveContainerClick,
                            onInactiveContainerStateChange = onInactiveContainerStateChange,
                            getInactiveContainerState = getInactiveContainerState,
                        )
                    }

                    is Profile.You -> {
                        ProfileView.FamilyMember(
                            profile = profile,
                            onInactiveContainerClick = onInactiveContainerClick,
                            onInactiveContainerStateChange = onInactiveContainerStateChange,
                            getInactiveContainerState = getInactiveContainerState,
                        )
                    }

                    else -> {}
                }
            } else {
                // Each page remembers its own nav controller, so navigation inside one profile's
                // page is separate from the others'.
                val navController = rememberNavController()
                // The start destination is the profile's tabId, and ProfileTabGraph returns a
                // builder function that is applied to this NavGraphBuilder; it also receives
                // pagerState and onTabSelected, so the graph can act on the same pager and
                // callback.
                NavHost(
                    navController = navController,
                    startDestination = profile.tabId,
                    builder = {
                        ProfileTabGraph(
                            profile = profile,
                            lifecycleOwner = owner,
                            actionHandlers = actionHandlers,
                            onTabSelected = onTabSelected,
                            state = state,
                            pagerState = pagerState,
                        )(this)
                    },
                )
            }
        }
    }
}

/**
 * Builds seven preview pages: one Family, one You and five FamilyMember entries for ids 2 to 6.
 */
val previewProfiles: List<Profile> = listOf(
    Profile.Family(true),
    Profile.You(1, "", null, null, null, null, true),
) + (2..6).map {
    // Each member's display text is "Child" plus its id, so the tabs read Child2 through Child6.
    Profile.FamilyMember(it, "", "Child$it", null, null, null, "", true)
}


/**
 * Only profiles and isInfinityUser are set, so every other field keeps its default and the info
 * and reactivation sheets stay hidden unless those defaults enable them. The pages use the
 * ProfileView branch, and the sheet column is fixed at 400dp with a 120dp peek on a 411 by 891dp
 * device.
 */
@Composable
@Preview("Sample: 9:16", device = "spec:width=411dp,height=891dp,dpi=515")
private fun ProfilesBottomSheetPreview() = GLUiTheme {
    val state = SafetyHubViewState(profiles = previewProfiles, isInfinityUser = true)
    Column {
        ProfilesBottomSheetScaffold(
            sheetPeekHeight = 120.dp,
            sheetContentHeight = 400.dp,
            onTabSelected = { _, _ -> },
            content = {
                Box(modifier = Modifier.padding(it))
            },
            state = state,
            onCloseReactivationSheetClicked = {},
            onCloseDrivingReportsInfoBottomSheetClicked = {},
            onSendInstructionsClicked = { _, _ -> },
            actionHandlers = emptyList(),
            onInactiveContainerStateChange = { _, _ -> },
            getInactiveContainerState = { false },
            onInactiveContainerClick = { _, _, _ -> },
        )
    }
}
