/*
 * Shows a fixed list of reasons for skipping the kid login setup and sends the tapped reason's
 * text to the view model as ButtonReasonClicked. The view model is scoped to the host activity, so
 * its state outlives this fragment while that activity lives. Each state it emits sets the toolbar
 * title to the kid's name. Each side effect leads to one navigation step: either opening
 * CreateChildLoginFragment through the legacy navigation controller or clearing the activity's
 * back stack.
 */
package me.greenlight.domain.dashboard.onboarding.child.info.setupkidlogin.skipsetupkidlogin

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.drameza.ui.view.toolbar.ToolBarBackgroundColor
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.domain.dashboard.onboarding.login.CreateChildLoginFragment
import me.greenlight.databinding.FragmentSkipSetupKidLoginBinding
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.ToolBarConfigurationImpl
import me.greenlight.platform.refresh.clearBackStack
import me.greenlight.toolbar.ToolbarProvider

@AndroidEntryPoint
class SkipSetupKidLoginFragment :
    Hilt_SkipSetupKidLoginFragment<FragmentSkipSetupKidLoginBinding, SkipSetupKidLoginAction, SkipSetupKidLoginState, SkipSetupKidLoginSideEffect>() {

    /**
     * Hilt fills this when the fragment attaches, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var toolbarProvider: ToolbarProvider

    /**
     * Scoped to the host activity, so this fragment and any other fragment of that activity asking
     * the same way share one instance.
     */
    override val viewModel by activityViewModels<SkipSetupKidLoginViewModel>()

    /**
     * Each state replaces the toolbar title with kidName.
     */
    override fun render(viewState: SkipSetupKidLoginState) {
        configureToolbar(viewState)
    }

    override fun handleError(error: Throwable) {
    }

    /**
     * Each side-effect object maps to exactly one navigation call.
     */
    override fun handleSideEffect(sideEffect: SkipSetupKidLoginSideEffect) {
        when (sideEffect) {
            SkipSetupKidLoginSideEffect.NavigateToKidList -> navigateToChildList()
            SkipSetupKidLoginSideEffect.NavigateToDashboard -> {
                navigateToDashboard()
            }
        }
    }

    private fun navigateToDashboard() {
        // If the fragment is detached, activity is null and the side effect is dropped without
        // navigating.
        activity?.let {
            it.clearBackStack()
        }
    }

    /**
     * The new fragment comes from newInstance with no arguments.
     */
    private fun navigateToChildList() {
        findLegacyNavigationController()
            .openFragment {
                CreateChildLoginFragment.newInstance()
            }
    }

    /**
     * This sets a fixed title, while render sets kidName. Whichever runs later wins, so a state
     * rendered before resume is overwritten here until the next render.
     */
    override fun onResume() {
        super.onResume()
        toolbarProvider.applyToolbarConfiguration(
            ToolBarConfigurationImpl(
                toolBarBackgroundColor = ToolBarBackgroundColor.WHITE_100,
                title = getString(R.string.finish_child_setup_title)
            )
        )
    }

    /**
     * Passing false leaves the root unattached to container. The reason list is set up once for
     * each inflated view, before any state is rendered.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSkipSetupKidLoginBinding =
        FragmentSkipSetupKidLoginBinding.inflate(inflater, container, false).also {
            configureReasonFeedbackList(it)
        }

    private fun configureToolbar(state: SkipSetupKidLoginState) {
        toolbarProvider.applyToolbarConfiguration(
            ToolBarConfigurationImpl(
                toolBarBackgroundColor = ToolBarBackgroundColor.WHITE_100,
                title = state.kidName
            )
        )
    }

    /**
     * Rows are stacked vertically with a divider between them. Each tap dispatches the tapped
     * row's text to the shared view model.
     */
    private fun configureReasonFeedbackList(binding: FragmentSkipSetupKidLoginBinding) {
        with(binding.recyclerViewSkipSetupLoginReasons) {
            addItemDecoration(
                DividerItemDecoration(
                    this.context,
                    DividerItemDecoration.VERTICAL
                )
            )

            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
            adapter = SkipSetupKidLoginReasonAdapter(
                reasonsForSkip = getReasonsForSkip()
            ) { reason ->
                viewModel.dispatch(SkipSetupKidLoginAction.ButtonReasonClicked(reason))
            }
        }
    }

    /**
     * The strings are resolved from resources at call time, so the dispatched reason is the
     * localized text and not a key. This needs an attached fragment, which holds during
     * inflateBinding. List order is the display order.
     */
    private fun getReasonsForSkip() = listOf(
        getString(R.string.kid_too_young),
        getString(R.string.kid_without_phone),
        getString(R.string.dont_want_share_kid_info),
        getString(R.string.can_look_phone_with_me),
        getString(R.string.want_do_later)
    )

    companion object {
        const val TAG = "SkipSetupLoginFragment"

        // Takes no arguments; the kid's name reaches the screen only through view model state.
        fun newInstance() = SkipSetupKidLoginFragment()
    }
}
