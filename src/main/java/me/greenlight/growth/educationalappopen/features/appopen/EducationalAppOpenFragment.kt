/*
 * Shows a landing screen made of a logo, a horizontally snapping carousel of hero entries with a
 * dot indicator, and a call-to-action section with two buttons, disclaimer links, an optional free
 * level-up card and a version caption. Every user interaction becomes an action dispatched to the
 * view model. The view model answers in two ways: render copies view state into Compose state
 * fields that the screen reads, and handleSideEffect routes deep links or opens an external URL.
 * Launch options come from the Bundle given to newInstance. CTA texts and the version name are
 * read once in inflateBinding, while the level-up values are sent to the view model in onStart.
 */
package me.greenlight.growth.educationalappopen.features.appopen

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.growth.educationalappopen.R
import me.greenlight.growth.educationalappopen.databinding.GrowthEducationalappopenComposeviewBinding
import me.greenlight.growth.educationalappopen.ui.DisclaimerText
import me.greenlight.growth.educationalappopen.ui.FreeLevelUpCard
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.platform.foundation.Toaster
import me.greenlight.ui.component.DotIndicator
import me.greenlight.ui.element.Caption
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Illustration
import me.greenlight.ui.element.Title1
import me.greenlight.ui.token.GLUiTheme

/**
 * The superclass is parameterized by the binding, action, view-state and side-effect types, which
 * fixes what dispatch, render and handleSideEffect accept in this class.
 */
@AndroidEntryPoint
class EducationalAppOpenFragment : Hilt_EducationalAppOpenFragment<GrowthEducationalappopenComposeviewBinding,
    EducationalAppOpenAction,
    EducationalAppOpenViewState,
    EducationalAppOpenSideEffect>() {

    /**
     * Used only to show an error toast when no installed app can open an external URL.
     */
    @Inject
    lateinit var toaster: Toaster
    /**
     * Scoped to this fragment through viewModels(), so it is shared by every dispatch in this
     * class and survives configuration changes with the fragment.
     */
    public override val viewModel: EducationalAppOpenViewModel by viewModels()
    /**
     * Compose state, so assigning value in render recomposes the setContent block that reads it.
     * It starts empty, so the carousel has no items and the dot indicator has a count of zero
     * until the first render.
     */
    internal val eduListEntries = mutableStateOf(listOf<EducationalHeroEntry>())

    /**
     * Selected dot, copied from viewState.heroIndex rather than read from the carousel scroll
     * position; delegated state so a change recomposes DotIndicator.
     */
    private var activeDotIndex by mutableStateOf(0)
    /**
     * Gates the free level-up card in CallToActionSection; false until the first render, so the
     * card starts hidden.
     */
    private var isLevelUpFreeEnabled by mutableStateOf(false)
    /**
     * Title and subtitle for the level-up card; empty strings until render supplies them.
     */
    private var levelUpFreeEntryTitle by mutableStateOf("")
    private var levelUpFreeEntrySubtitle by mutableStateOf("")

    /**
     * Runs on every start, not just the first, so returning to the screen re-sends OnStart with
     * the same argument values.
     */
    override fun onStart() {
        super.onStart()
        // The elvis fallbacks cover a null arguments Bundle; a missing key falls back to false or
        // an empty string.
        viewModel.dispatch(
            EducationalAppOpenAction.OnStart(
                isLevelUpFreeEnabled = arguments?.getBoolean("ARG_IS_LEVEL_UP_FREE_ENABLED", false) ?: false,
                levelUpFreeEntryTitle = arguments?.getString("ARG_LEVEL_UP_FREE_ENTRY_TITLE", "") ?: "",
                levelUpFreeEntrySubtitle = arguments?.getString("ARG_LEVEL_UP_FREE_ENTRY_SUBTITLE", "") ?: ""
            )
        )
    }

    /**
     * attachToParent is false because the fragment machinery adds the returned root view to the
     * container itself.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): GrowthEducationalappopenComposeviewBinding =
        GrowthEducationalappopenComposeviewBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // Each CTA label uses the argument when present, otherwise the default string
            // resource.
            val primaryCtaText = arguments?.getString("ARG_PRIMARY_CTA_TEXT")
                ?: getString(R.string.growth_educationalappopen_landing_page_cta_primary)
            val secondaryCtaText = arguments?.getString("ARG_SECONDARY_CTA_TEXT")
                ?: getString(R.string.growth_educationalappopen_landing_page_cta_secondary)
            // The version-name argument is passed as a format argument to the version string
            // resource, and it is null when the key is absent.
            val appVersion = getString(R.string.growth_educationalappopen_landing_page_version,
                arguments?.getString("ARG_VERSION_NAME"))
            // Disposes the composition when the view tree's lifecycle owner is destroyed, which
            // for a fragment is its view lifecycle, so a recreated view starts a fresh
            // composition.
            root.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            // Only eduListEntries.value is read as state here; the three strings are captured
            // once, so later argument changes do not reach the screen.
            root.setContent {
                GLUiTheme {
                    // The two buttons and the card dispatch fixed actions, while all three
                    // disclaimer links share onHyperLinkClick with the clicked URL.
                    EducationalAppOpenScreen(
                        educationalHeroEntries = eduListEntries.value,
                        primaryCtaOnClick = { viewModel.dispatch(EducationalAppOpenAction.OnGetStartedClick) },
                        secondaryCtaOnClick = { viewModel.dispatch(EducationalAppOpenAction.OnSignInClick) },
                        freeLevelUpOnClick = { viewModel.dispatch(EducationalAppOpenAction.OnLevelUpFreeClick) },
                        termsOfServiceOnClick = { onHyperLinkClick(it) },
                        privacyStatementOnClick = { onHyperLinkClick(it) },
                        levelUpFreeTermsOnClick = { onHyperLinkClick(it) },
                        primaryCtaText = primaryCtaText,
                        secondaryCtaText = secondaryCtaText,
                        appVersion = appVersion
                    )
                }
            }
        }

    companion object {
        /**
         * Stores the bundle unchanged as arguments. The fragment reads the keys
         * ARG_PRIMARY_CTA_TEXT, ARG_SECONDARY_CTA_TEXT, ARG_VERSION_NAME,
         * ARG_IS_LEVEL_UP_FREE_ENABLED, ARG_LEVEL_UP_FREE_ENTRY_TITLE and
         * ARG_LEVEL_UP_FREE_ENTRY_SUBTITLE.
         */
        fun newInstance(
            bundle: Bundle
        ): EducationalAppOpenFragment {
            return EducationalAppOpenFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Three side effects hand an app deep link to the external router; only LaunchToExternalUrl
     * starts an activity directly.
     */
    override fun handleSideEffect(sideEffect: EducationalAppOpenSideEffect) {
        when (sideEffect) {
            EducationalAppOpenSideEffect.StartRegistrationFlow -> {
                // The registration and sign-in flows differ only in the deep-link path.
                findExternalDeepLinkRouter().route(Uri.parse("greenlightme://growth/signup"))
            }

            EducationalAppOpenSideEffect.StartSignInFlow -> {
                findExternalDeepLinkRouter().route(Uri.parse("greenlightme://growth/signin"))
            }

            is EducationalAppOpenSideEffect.LaunchToExternalUrl -> {
                try {
                    // Uri.parse does not validate the URL. startActivity throws
                    // ActivityNotFoundException when no app handles ACTION_VIEW for it, and the
                    // catch turns that into an error toast instead of an uncaught exception.
                    startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(sideEffect.url)))
                } catch (activityNotFoundException: ActivityNotFoundException) {
                    toaster.showToast(
                        activity = requireActivity(),
                        toast = Toaster.ToastMessage.error(
                            getString(R.string.growth_educationalappopen_no_internet_browser_installed)
                        )
                    )
                }
            }

            // Opens the learn feature through its deep link instead of a local navigation call.
            EducationalAppOpenSideEffect.StartLearnSDK -> {
                findExternalDeepLinkRouter().route(Uri.parse("greenlightme://launch/learn"))
            }
        }
    }

    /**
     * Each field is written into Compose state. Because mutableStateOf uses structural equality by
     * default, assigning an equal value does not trigger recomposition.
     */
    override fun render(viewState: EducationalAppOpenViewState) {
        activeDotIndex = viewState.heroIndex
        eduListEntries.value = viewState.educationalHeroEntries
        isLevelUpFreeEnabled = viewState.isLevelUpFreeEnabled
        levelUpFreeEntryTitle = viewState.levelUpFreeEntryTitle
        levelUpFreeEntrySubtitle = viewState.levelUpFreeEntrySubtitle
    }

    /**
     * Errors delivered to this screen cause no UI change here.
     */
    override fun handleError(error: Throwable) = Unit

    /**
     * Only wraps the URL in an action; a page opens only if the view model answers with a
     * LaunchToExternalUrl side effect.
     */
    internal fun onHyperLinkClick(url: String) = viewModel.dispatch(EducationalAppOpenAction.OnHyperlinkClick(url = url))

    /**
     * Opts in because the snapping fling API is marked experimental. The default no-op callbacks
     * let the preview omit them.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun EducationalAppOpenScreen(
        educationalHeroEntries: List<EducationalHeroEntry>,
        primaryCtaOnClick: () -> Unit = {},
        secondaryCtaOnClick: () -> Unit = {},
        freeLevelUpOnClick: () -> Unit = {},
        termsOfServiceOnClick: (String) -> Unit = {},
        privacyStatementOnClick: (String) -> Unit = {},
        levelUpFreeTermsOnClick: (String) -> Unit = {},
        primaryCtaText: String,
        secondaryCtaText: String,
        appVersion: String
    ) {
        // Remembered so the scroll position persists across recompositions of this screen.
        val lazyListState = rememberLazyListState()
        // Keyed on the list state, so the snap provider is rebuilt only when the state object
        // changes. The snapping fling makes a swipe settle on an item boundary.
        val snapLayoutInfoProvider = remember(lazyListState) { SnapLayoutInfoProvider(lazyListState = lazyListState) }

        // The carousel takes weight 1f, so it gets whatever height remains after the logo, the
        // dots and the CTA section are measured.
        Column(modifier = Modifier.fillMaxSize()) {
            Illustration.GreenlightFullLogoTeal(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = GLUiTheme.spacing.xl,
                        top = GLUiTheme.spacing.xl,
                        end = GLUiTheme.spacing.xl,
                        bottom = GLUiTheme.spacing.md
                    )
            )
            LazyRow(modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
                state = lazyListState,
                flingBehavior = rememberSnapFlingBehavior(snapLayoutInfoProvider = snapLayoutInfoProvider)

            ) {
                viewModel.dispatch(EducationalAppOpenAction.OnHeroSwipe(lazyListState.firstVisibleItemIndex))
                // Items are added without keys, so they are identified by position in the list.
                educationalHeroEntries.forEach { educationalHeroEntry ->
                    item {
                        EducationalHeroItem(educationalHeroEntry = educationalHeroEntry, modifier = Modifier)
                    }
                }
            }
            // The dot count follows the list size, for example 3 dots for 3 entries. The
            // highlighted dot comes from activeDotIndex, so it moves only after the view model
            // returns a new heroIndex.
            DotIndicator(
                dotCount = educationalHeroEntries.size,
                selectedIndex = activeDotIndex,
                modifier = Modifier
                    .padding(top = GLUiTheme.spacing.sm)
                    .align(Alignment.CenterHorizontally)
            )

            // Callbacks and texts pass straight through; the section adds no logic of its own
            // besides the level-up check.
            CallToActionSection(
                primaryCtaOnClick = primaryCtaOnClick,
                secondaryCtaOnClick = secondaryCtaOnClick,
                freeLevelUpOnClick = freeLevelUpOnClick,
                termsOfServiceOnClick = termsOfServiceOnClick,
                privacyStatementOnClick = privacyStatementOnClick,
                levelUpFreeTermsOnClick = levelUpFreeTermsOnClick,
                primaryCtaText = primaryCtaText,
                secondaryCtaText = secondaryCtaText,
                appVersion = appVersion,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }

    /**
     * The image takes weight 1F inside the column, so the title keeps its measured height, at most
     * two lines, and the image shrinks to fit the remaining space.
     */
    @Composable
    internal fun EducationalHeroItem(
        educationalHeroEntry: EducationalHeroEntry,
        modifier: Modifier
    ) {
        Column(modifier = modifier) {
            Image(
                painter = painterResource(id = educationalHeroEntry.imageResource),
                contentDescription = stringResource(id = educationalHeroEntry.imageContentDescriptionResource),
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1F)
                    .padding(
                        start = GLUiTheme.spacing.md,
                        top = 0.dp,
                        end = GLUiTheme.spacing.md,
                        bottom = GLUiTheme.spacing.sm
                    )
            )
            Element.Text.Title1(
                text = stringResource(id = educationalHeroEntry.titleResource),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = GLUiTheme.spacing.lg, vertical = 0.dp),
                textAlign = TextAlign.Center,
                maxLines = 2
            )
        }
    }

    /**
     * The items are stacked in this order: primary button, secondary button, disclaimer links,
     * optional level-up card and version caption.
     */
    @Composable
    private fun CallToActionSection(
        primaryCtaOnClick: () -> Unit,
        secondaryCtaOnClick: () -> Unit,
        freeLevelUpOnClick: () -> Unit,
        termsOfServiceOnClick: (String) -> Unit,
        privacyStatementOnClick: (String) -> Unit,
        levelUpFreeTermsOnClick: (String) -> Unit,
        primaryCtaText: String,
        secondaryCtaText: String,
        appVersion: String,
        modifier: Modifier
    ) {
        Column(
            modifier = modifier
        ) {
            Element.Button.Primary.Full(
                text = primaryCtaText,
                onClick = primaryCtaOnClick,
                modifier = Modifier
                    .padding(
                        horizontal = GLUiTheme.spacing.lg,
                        vertical = GLUiTheme.spacing.md
                    )
            )
            Element.Button.Secondary.Full(
                text = secondaryCtaText,
                onClick = secondaryCtaOnClick,
                modifier = Modifier
                    .padding(
                        start = GLUiTheme.spacing.lg,
                        top = 0.dp,
                        end = GLUiTheme.spacing.lg,
                        bottom = GLUiTheme.spacing.md
                    )
            )
            DisclaimerText(
                termsOnClick = termsOfServiceOnClick,
                privacyOnClick = privacyStatementOnClick,
                levelUpFreeOnClick = levelUpFreeTermsOnClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = GLUiTheme.spacing.md,
                        top = 0.dp,
                        end = GLUiTheme.spacing.md,
                        bottom = GLUiTheme.spacing.md
                    )
            )
            // Reads the fragment's state field directly rather than a parameter, so a render that
            // flips the flag shows or hides the card on the next recomposition.
            if (isLevelUpFreeEnabled) {
                FreeLevelUpCard(
                    cardOnClick = freeLevelUpOnClick,
                    levelUpFreeEntryTitle = levelUpFreeEntryTitle,
                    levelUpFreeEntrySubtitle = levelUpFreeEntrySubtitle,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = GLUiTheme.spacing.lg,
                            top = 0.dp,
                            end = GLUiTheme.spacing.lg,
                            bottom = GLUiTheme.spacing.md
                        )
                )
            }
            // Shows the formatted version string computed in inflateBinding.
            Element.Text.Caption(
                text = appVersion,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(bottom = GLUiTheme.spacing.md)
                    .align(Alignment.CenterHorizontally)
            )
        }
    }

    /**
     * Renders the screen with two identical sample entries and inline strings, without a view
     * model round trip for the sample data; it is excluded from coverage reports.
     */
    @ExcludeFromGeneratedCoverageReport
    @Composable
    private fun EducationalAppOpenScreenPreview() {
        GLUiTheme {
            EducationalAppOpenScreen(
                educationalHeroEntries = listOf(
                    EducationalHeroEntry(
                        imageResource = R.drawable.growth_educationalappopen_dashboard_card,
                        imageContentDescriptionResource = R.string.growth_educationalappopen_landing_page_edu1_content_description,
                        titleResource = R.string.growth_educationalappopen_landing_page_edu1_title
                    ),
                    EducationalHeroEntry(
                        imageResource = R.drawable.growth_educationalappopen_dashboard_card,
                        imageContentDescriptionResource = R.string.growth_educationalappopen_landing_page_edu1_content_description,
                        titleResource = R.string.growth_educationalappopen_landing_page_edu1_title
                    )
                ),
                primaryCtaText = stringResource(R.string.growth_educationalappopen_landing_page_cta_primary),
                secondaryCtaText = stringResource(R.string.growth_educationalappopen_landing_page_cta_secondary),
                appVersion = "Version 1.2.3.4"
            )
        }
    }
}
