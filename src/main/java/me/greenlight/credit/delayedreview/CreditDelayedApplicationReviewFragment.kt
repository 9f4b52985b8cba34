/*
 * Displays a delayed credit application review screen driven by a view model. User input becomes
 * Action objects sent through viewModel.dispatch, and the view model answers with states passed to
 * render and side effects passed to handleSideEffect. When the view is created, the toolbar is
 * configured and ViewScreen is dispatched. Button and banner clicks are wired at inflation, and
 * back presses are sent as OnBackPressed. render switches among loading skeletons, a full-screen
 * error banner and the idle content, with each helper toggling the same shared set of views.
 */
package me.greenlight.credit.delayedreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.drameza.ui.view.gone
import com.drameza.ui.view.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import koleton.api.hideSkeleton
import koleton.api.loadSkeleton
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditFragmentDelayedApplicationReviewBinding
import me.greenlight.credit.extensions.applyCreditBaseConfig
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.refresh.bottomnav.BottomNavConfig
import me.greenlight.platform.refresh.clearBackStack

/**
 * Screen shown while a credit application review is delayed.
 */
@AndroidEntryPoint
class CreditDelayedApplicationReviewFragment :
    Hilt_CreditDelayedApplicationReviewFragment<CreditFragmentDelayedApplicationReviewBinding,
            CreditDelayedApplicationReviewAction, CreditDelayedApplicationReviewState,
            CreditDelayedApplicationReviewSideEffect>(),
    OnBackPressListener {

    /**
     * Used only by setUpToolbar to style the host activity's toolbar.
     */
    @Inject
    lateinit var toolbarController: ToolbarController

    /**
     * Read when handling PopBackstackToFamilyMember to decide whether an extra back press follows
     * clearing the back stack.
     */
    @Inject
    lateinit var bottomNavConfig: BottomNavConfig

    /**
     * Scoped to this fragment by viewModels() and receives every action dispatched by the
     * listeners and back handling below.
     */
    override val viewModel: CreditDelayedApplicationReviewViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        // Runs on every view creation, so a recreated view dispatches ViewScreen again.
        viewModel.dispatch(CreditDelayedApplicationReviewAction.ViewScreen)
    }

    override fun render(viewState: CreditDelayedApplicationReviewState) {
        // Initial renders nothing and leaves the layout as inflated.
        when (viewState) {
            is CreditDelayedApplicationReviewState.ShowLoading -> {
                showLoading()
            }
            is CreditDelayedApplicationReviewState.ShowFullScreenError -> {
                showFullScreenError()
            }
            is CreditDelayedApplicationReviewState.Idle -> {
                showIdle(viewState.message)
            }

            is CreditDelayedApplicationReviewState.Initial -> {}
        }
    }

    override fun handleError(error: Throwable) { }

    /**
     * Restores every view that showFullScreenError or showLoading changed. After a Retry that goes
     * from error to loading to idle, the skeletons are removed, the content is shown and the
     * banner is gone.
     */
    private fun showIdle(message: String) {
        with(binding) {
            textViewDelayedApplicationTitle.hideSkeleton()
            imageViewDelayedApplicationCheck.hideSkeleton()
            textViewDelayedApplicationTitle.visible()
            imageViewDelayedApplicationCheck.visible()
            buttonDelayedApplicationGoToDashboard.visible()
            textViewDelayedApplicationDescription.visible()
            buttonDelayedApplicationGoToDashboard.visible()
            warningBannerDelayedApplicationFailedToLoad.gone()
            textViewDelayedApplicationDescription.text = message
        }
    }

    private fun showFullScreenError() {
        with(binding) {
            imageViewDelayedApplicationCheck.gone()
            textViewDelayedApplicationTitle.gone()
            textViewDelayedApplicationDescription.gone()
            buttonDelayedApplicationGoToDashboard.gone()
            warningBannerDelayedApplicationFailedToLoad.visible()
        }
    }

    /**
     * Touches only the button and the two skeletons, so the description and banner keep whatever
     * visibility the previous state left them with.
     */
    private fun showLoading() {
        with(binding) {
            buttonDelayedApplicationGoToDashboard.gone()
            imageViewDelayedApplicationCheck.loadSkeleton()
            textViewDelayedApplicationTitle.loadSkeleton()
        }
    }

    override fun handleSideEffect(sideEffect: CreditDelayedApplicationReviewSideEffect) {
        when (sideEffect) {
            CreditDelayedApplicationReviewSideEffect.PopBackstackToFamilyMember -> {
                // The back stack is cleared before the optional back press, which runs only when
                // bottom navigation is enabled.
                requireActivity().clearBackStack()
                if (bottomNavConfig.isBottomNavEnabled()) requireActivity().onBackPressed()
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreditFragmentDelayedApplicationReviewBinding =
        CreditFragmentDelayedApplicationReviewBinding
            .inflate(inflater, container, false)
            .apply {
                // Listeners are attached once at inflation and only forward actions, so the view
                // model decides what each click does.
                buttonDelayedApplicationGoToDashboard.setOnClickListener {
                    viewModel.dispatch(
                        CreditDelayedApplicationReviewAction
                            .GoToDashboardClick
                    )
                }
                warningBannerDelayedApplicationFailedToLoad.setOnActionButtonClickListener {
                    viewModel.dispatch(CreditDelayedApplicationReviewAction.Retry)
                }
            }

    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        // Back handling is left to the view model, and false is returned whether or not the press
        // came from the toolbar.
        viewModel.dispatch(CreditDelayedApplicationReviewAction.OnBackPressed)
        return false
    }

    private fun setUpToolbar() {
        // Uses a close icon on a white toolbar background.
        toolbarController.applyCreditBaseConfig(
            activity = requireActivity(),
            toolbarBackgroundColor = R.color.white_100,
            toolbarNavIcon = R.drawable.ic_navigation_close,
        )
    }

    companion object {
        const val TAG = "CreditDelayedApplicationReviewFragment"
    }
}
