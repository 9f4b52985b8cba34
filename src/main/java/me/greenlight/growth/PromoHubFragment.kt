/*
 * Builds an SDUiViewModel from a required key and an optional tag stored in the fragment
 * arguments, then renders that experience through SDUi inside a pull-to-refresh layout with a back
 * bar and a title. Each time the lifecycle reaches RESUMED, a refresh starts and is marked silent,
 * so the spinner stays hidden. The silent mark clears once the state is no longer Loading.
 * Deeplink actions from the rendered content go either to the app's deep link router or to a
 * custom tab. The arguments must be set, as newInstance does, before the view model is first used,
 * because the lazy key throws when it is absent.
 */
package me.greenlight.growth

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import me.greenlight.growth.sdui.PromoHubComponentParsersProvider
import me.greenlight.growth.utils.ViewUtils
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.WithFoundation
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.sdui.action.ActionHandler
import me.greenlight.sdui.data.model.DeeplinkAction
import me.greenlight.sdui.experience.SDUi
import me.greenlight.sdui.experience.SDUiExperienceState
import me.greenlight.sdui.experience.SDUiViewModel
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.PullRefresh
import me.greenlight.ui.component.ScreenTitle
import me.greenlight.ui.token.GLUiTheme

/**
 * Fragment that hosts the PromoHub SDUI dashboard content.
 *
 * This fragment receives an experience key to render remote-managed content using the
 * shared SDUi engine.
 */
@AndroidEntryPoint
class PromoHubFragment : Hilt_PromoHubFragment() {
    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    /**
     * The lookup is lazy, so it runs on first use inside the view model factory. A missing key
     * throws IllegalStateException at that point, not when the fragment is constructed.
     */
    private val experienceKey by lazy {
        requireArguments().getString(ARG_EXPERIENCE_KEY)
            ?: error("Experience key for dashboard was not provided")
    }

    /**
     * Null when no tag was given, since newInstance stores the nullable value as is.
     */
    private val experienceTag by lazy {
        requireArguments().getString(ARG_EXPERIENCE_TAG)
    }

    /**
     * The factory lambda runs only when the view model is first created. The key and tag read at
     * that moment decide which experience is loaded, and later argument changes have no effect.
     */
    private val viewModel: SDUiViewModel by viewModels {
        SDUiViewModel.factory(
            experienceKey,
            experienceTag,
            PromoHubComponentParsersProvider,
            dispatcher = Dispatchers.Default,
        )
    }

    private val sduiActionHandlers: List<ActionHandler<DeeplinkAction>> = listOf(
        createActionHandler<DeeplinkAction> { action ->
            val deeplinkUrl = action.deeplink

            // Navigate to the deeplink
            when {
                // Only links that start with the app scheme go to the in-app router. Every other
                // value, including null or blank, falls to the else branch and
                // ViewUtils.customTabIntent.
                !deeplinkUrl.isNullOrBlank() && deeplinkUrl.startsWith("greenlightme://") -> {
                    val deepLinkRouter = findExternalDeepLinkRouter()
                    val uri = Uri.parse(action.deeplink)

                    deepLinkRouter.route(uri)
                }
                else -> ViewUtils.customTabIntent(requireContext(), action.deeplink, R.color.teal_100)
            }

            // The lambda ends with Unit, so its value does not depend on which branch ran.
            Unit
        },
    )

    @Composable
    override fun Ui() {
        // Internal silent refresh state kept outside Screen
        val isSilentRefresh = rememberSaveable(viewModel) { mutableStateOf(false) }

        // Auto-refresh when screen is resumed (e.g., after returning from sub-screens)
        // Silent refresh keeps the pull-down spinner hidden
        LaunchedEffect(Unit) {
            // repeatOnLifecycle runs this block each time the fragment reaches RESUMED and cancels
            // it when the fragment drops below that state. The flag is set before refresh so that
            // the Loading state the refresh produces is treated as silent.
            lifecycle.repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.RESUMED) {
                isSilentRefresh.value = true
                viewModel.refresh()
            }
        }

        // Collect state to determine when to reset silent refresh flag
        val state = viewModel.state.collectAsStateWithLifecycle()
        val currentState = state.value

        // Reset silent refresh flag when loading transitions to loaded/error
        LaunchedEffect(currentState) {
            // Here state.value equals currentState. Any non-Loading state, loaded or error, ends
            // the silent phase, so a later manual pull can show the spinner again.
            if (state.value !is SDUiExperienceState.Loading) {
                isSilentRefresh.value = false
            }
        }

        // The spinner appears only for a non-silent Loading that already has data. Pulling is
        // disabled during any Loading, so no refresh can be pulled while another one is loading.
        PullRefresh(
            refreshing = shouldShowPullRefresh(currentState) && !isSilentRefresh.value,
            refresh = { viewModel.refresh() },
            enabled = currentState !is SDUiExperienceState.Loading,
        ) {
            WithFoundation(toaster) {
                Screen {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Component.TopNavBar.Back.Base(
                            title = "",
                            onBackClick = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                        )
                        // Screen title
                        ScreenTitle(
                            title = getString(R.string.promohub_screen_title),
                            modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md),
                        )
                        SDUi(
                            viewModel = viewModel,
                            true,
                            modifier = Modifier,
                            actionHandlers = sduiActionHandlers,
                            paddingTop = 0.dp,
                            paddingHorizontal = GLUiTheme.spacing.md,
                        )
                    }
                }
            }
        }
    }

    /**
     * For example, Loading with hasData true gives true, while a first Loading with no data gives
     * false. Any state other than Loading gives false.
     */
    private fun shouldShowPullRefresh(state: SDUiExperienceState): Boolean = state is SDUiExperienceState.Loading && state.hasData

    override fun onResume() {
        super.onResume()
        // Hide the toolbar
        toolbarController.hideToolbar(requireActivity())
    }

    companion object {
        private const val ARG_EXPERIENCE_KEY = "arg_experience_key"
        private const val ARG_EXPERIENCE_TAG = "arg_experience_tag"

        fun newInstance(
            experienceKey: String,
            experienceTag: String? = null,
        ) = PromoHubFragment().apply {
            // Stores the key and the nullable tag under the private constants that the lazy
            // properties above read.
            arguments = bundleOf(
                ARG_EXPERIENCE_KEY to experienceKey,
                ARG_EXPERIENCE_TAG to experienceTag,
            )
        }
    }
}
