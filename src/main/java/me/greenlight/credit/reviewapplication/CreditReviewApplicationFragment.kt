/*
 * Drives the credit application review screen from a view model. Once the view exists, it sets up
 * the toolbar and sends ViewScreen. Each emitted state is then drawn by render, and each side
 * effect is handled by handleSideEffect. Submit clicks and the failure banner's action button are
 * wired once in inflateBinding and sent back as actions. The loading, error and idle branches
 * toggle skeletons and visibility on the same views, so a later state must reset what an earlier
 * one changed.
 */
package me.greenlight.credit.reviewapplication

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

import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditFragmentReviewApplicationBinding
import me.greenlight.credit.extensions.applyCreditBaseConfig
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.credit.submitapplication.CreditSubmitApplicationFragment

/**
 * Hilt generates the superclass, and its type arguments bind the base fragment to this screen's
 * binding, action, state and side-effect types.
 */
@AndroidEntryPoint
class CreditReviewApplicationFragment :
    Hilt_CreditReviewApplicationFragment<
        CreditFragmentReviewApplicationBinding,
        CreditReviewApplicationAction,
        CreditReviewApplicationState,
        CreditReviewApplicationSideEffect
        >() {
    @Inject
    lateinit var toolbarController: ToolbarController

    override val viewModel: CreditReviewApplicationViewModel by viewModels()

    override fun handleError(error: Throwable) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        // Sent on every view creation, including after the view is recreated, not only once per
        // fragment instance.
        viewModel.dispatch(CreditReviewApplicationAction.ViewScreen)
    }

    override fun render(viewState: CreditReviewApplicationState) {
        // Initial changes no view, so the layout keeps its inflated defaults until another state
        // arrives.
        when (viewState) {
            is CreditReviewApplicationState.ShowLoading -> showLoading()
            is CreditReviewApplicationState.ShowFullScreenError -> showFullScreenError()
            is CreditReviewApplicationState.Idle -> showIdle(viewState.disclaimer)
            is CreditReviewApplicationState.Initial -> Unit
        }
    }

    // Skeleton placeholders cover the image and both headers, and the submit button and disclaimer
    // are hidden.
    private fun showLoading() {
        with(binding) {
            imageViewCreditReviewApplicationImage.loadSkeleton()
            textViewCreditReviewApplicationHeader.loadSkeleton()
            textViewCreditReviewApplicationSubheader.loadSkeleton()
            buttonCreditReviewApplicationSubmit.gone()
            appCompatTextViewCreditReviewApplicationDisclaimer.gone()
        }
    }

    // Skeletons are cleared before the views are hidden. The banner left visible has an action
    // that dispatches Retry.
    private fun showFullScreenError() {
        with(binding) {
            imageViewCreditReviewApplicationImage.hideSkeleton()
            textViewCreditReviewApplicationHeader.hideSkeleton()
            textViewCreditReviewApplicationSubheader.hideSkeleton()

            imageViewCreditReviewApplicationImage.gone()
            textViewCreditReviewApplicationHeader.gone()
            textViewCreditReviewApplicationSubheader.gone()
            appCompatTextViewCreditReviewApplicationDisclaimer.gone()

            warningBannerCreditReviewApplicationFailedToLoad.visible()
        }
    }

    // Clears skeletons, shows all content, hides the failure banner and fills in the disclaimer
    // text.
    private fun showIdle(disclaimer: String) {
        with(binding) {
            imageViewCreditReviewApplicationImage.hideSkeleton()
            textViewCreditReviewApplicationHeader.hideSkeleton()
            textViewCreditReviewApplicationSubheader.hideSkeleton()

            imageViewCreditReviewApplicationImage.visible()
            textViewCreditReviewApplicationHeader.visible()
            textViewCreditReviewApplicationSubheader.visible()
            appCompatTextViewCreditReviewApplicationDisclaimer.visible()
            buttonCreditReviewApplicationSubmit.visible()

            warningBannerCreditReviewApplicationFailedToLoad.gone()

            appCompatTextViewCreditReviewApplicationDisclaimer.text = disclaimer
        }
    }

    override fun handleSideEffect(sideEffect: CreditReviewApplicationSideEffect) {
        when (sideEffect) {
            CreditReviewApplicationSideEffect.NavigateToLoadingScreen -> {
                // The tag string equals the target class name. The new fragment is built inside
                // the lambda handed to openFragment.
                findLegacyNavigationController().openFragment("CreditSubmitApplicationFragment") {
                    CreditSubmitApplicationFragment()
                }
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CreditFragmentReviewApplicationBinding {
        // Passing false leaves attaching the view to the fragment machinery. The listeners
        // dispatch through the view model, which is created lazily by viewModels() on first
        // access.
        return CreditFragmentReviewApplicationBinding.inflate(inflater, container, false).also {
            with(it) {
                buttonCreditReviewApplicationSubmit.setOnClickListener {
                    viewModel.dispatch(CreditReviewApplicationAction.ClickSubmit)
                }

                warningBannerCreditReviewApplicationFailedToLoad.setOnActionButtonClickListener {
                    viewModel.dispatch(CreditReviewApplicationAction.Retry)
                }
            }
        }
    }

    private fun setUpToolbar() {
        // Applies the shared credit toolbar setup with the default credit title and the white_100
        // color resource.
        toolbarController.applyCreditBaseConfig(requireActivity(), getString(R.string.credit_default_title), R.color.white_100)
    }

    companion object {
        const val TAG = "CreditReviewApplicationFragment"
    }
}
