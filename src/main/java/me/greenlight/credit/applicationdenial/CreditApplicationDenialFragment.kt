/*
 * Shows the credit application denial screen and forwards taps and back presses to a view model as
 * actions. The view model answers with view states, which render maps to one of three layouts:
 * skeleton loading, idle with a description, or a full-screen error banner. Navigation comes back
 * as side effects rather than view states. On view creation, the fragment sets up the toolbar and
 * then dispatches ViewScreen, which starts the view model's flow.
 */
package me.greenlight.credit.applicationdenial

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
import me.greenlight.credit.dtc.databinding.CreditFragmentApplicationDenialBinding
import me.greenlight.credit.extensions.applyCreditBaseConfig
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.refresh.clearBackStack

@AndroidEntryPoint
class CreditApplicationDenialFragment :
    Hilt_CreditApplicationDenialFragment<CreditFragmentApplicationDenialBinding, CreditApplicationDenialAction, CreditApplicationDenialViewState, CreditApplicationDenialSideEffect>(),
    OnBackPressListener {

    @Inject
    lateinit var toolbarController: ToolbarController

    /**
     * The view model is scoped to this fragment, so its state lasts across view recreation but
     * ends when the fragment is destroyed.
     */
    override val viewModel by viewModels<CreditApplicationDenialViewModel>()

    /**
     * Removes the skeletons from the image and title and shows the button, filling in the
     * description text supplied by the state.
     */
    private fun setIdle(description: String) = with(binding) {
        imageViewApplicationDenied.hideSkeleton()
        textViewTitle.hideSkeleton()
        imageViewApplicationDenied.visible()
        textViewTitle.visible()
        buttonGoToDashboard.visible()
        appCompatTextViewApplicationDeniedDescription.text = description
    }

    /**
     * Draws skeleton placeholders over the image and title and hides the button. The description
     * view is left untouched.
     */
    private fun showLoading() = with(binding) {
        imageViewApplicationDenied.loadSkeleton()
        textViewTitle.loadSkeleton()
        buttonGoToDashboard.gone()
    }

    /**
     * Hides all content views and shows only the warning banner, whose action button dispatches
     * Retry.
     */
    private fun setFullScreenError() = with(binding) {
        imageViewApplicationDenied.gone()
        textViewTitle.gone()
        appCompatTextViewApplicationDeniedDescription.gone()
        buttonGoToDashboard.gone()
        warningBannerApplicationDeniedFailedToLoad.visible()
    }

    override fun render(viewState: CreditApplicationDenialViewState) {
        when (viewState) {
            is CreditApplicationDenialViewState.Initial -> {}
            is CreditApplicationDenialViewState.Idle -> setIdle(
                viewState.description
            )

            is CreditApplicationDenialViewState.ShowLoading -> showLoading()
            is CreditApplicationDenialViewState.ShowFullScreenError -> setFullScreenError()
        }
    }

    override fun handleSideEffect(sideEffect: CreditApplicationDenialSideEffect) {
        when (sideEffect) {
            is CreditApplicationDenialSideEffect.PopBackToFamilyMember -> {
                // The only side effect clears the hosting activity's back stack.
                requireActivity().clearBackStack()
            }
        }
    }

    /**
     * Errors passed here are ignored; failures reach the user only through the ShowFullScreenError
     * state.
     */
    override fun handleError(error: Throwable) {
        // No op
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreditFragmentApplicationDenialBinding {
        // Click listeners are attached at inflation, so they are in place before any state is
        // rendered.
        return CreditFragmentApplicationDenialBinding.inflate(inflater, container, false)
            .apply {
                buttonGoToDashboard.setOnClickListener {
                    viewModel.dispatch(
                        CreditApplicationDenialAction.GoToDashboardClick
                    )
                }

                warningBannerApplicationDeniedFailedToLoad.setOnActionButtonClickListener {
                    viewModel.dispatch(
                        CreditApplicationDenialAction.Retry
                    )
                }
            }
    }

    /**
     * Every back press, including one from the toolbar, is forwarded as OnBackPressed, and the
     * method always returns false.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        viewModel.dispatch(CreditApplicationDenialAction.OnBackPressed)
        return false
    }

    private fun setUpToolbar() {
        toolbarController.applyCreditBaseConfig(
            requireActivity(),
            toolbarBackgroundColor = R.color.white_100,
            toolbarNavIcon = R.drawable.ic_navigation_close
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is configured before ViewScreen is dispatched. Each view creation sends
        // ViewScreen again.
        setUpToolbar()
        viewModel.dispatch(CreditApplicationDenialAction.ViewScreen)
    }

    companion object {
        const val TAG = "CreditApplicationDenialFragment"
    }
}
