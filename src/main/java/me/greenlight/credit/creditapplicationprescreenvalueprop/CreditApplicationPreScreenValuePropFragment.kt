/*
 * Drives the credit pre-screen value proposition screen by sending lifecycle events and clicks to
 * the view model as user actions, drawing each view state it emits, and carrying out one-off side
 * effects. When the view is created, the fragment styles the toolbar and dispatches ViewScreen.
 * The view model answers with Loading, Wordings, ApplyButtonState or Error states, which render
 * maps onto the views. Side effects show or dismiss an indefinite loading toast, or open the
 * personal details or PDF viewer screens. Back presses are also reported to the view model.
 */
package me.greenlight.credit.creditapplicationprescreenvalueprop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.gone
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.showSkeletonWhen
import com.drameza.ui.view.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditFragmentApplicationPreScreenValuePropBinding
import me.greenlight.credit.extensions.applyCreditBaseConfig
import me.greenlight.credit.pdfviewer.CreditPdfViewerFragment
import me.greenlight.credit.pdfviewer.documents.CreditPdfDocument
import me.greenlight.credit.personaldetails.CreditPersonalFragment
import me.greenlight.credit.personaldetails.CreditPersonalFragmentConfig
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.util.getUserFriendlyApiError

/**
 * The generic base type ties together the binding, user action, view state and side effect types
 * used by inflateBinding, dispatch, render and handleSideEffect.
 */
@AndroidEntryPoint
class CreditApplicationPreScreenValuePropFragment :
    Hilt_CreditApplicationPreScreenValuePropFragment<CreditFragmentApplicationPreScreenValuePropBinding, CreditApplicationPreScreenValuePropUserAction, CreditApplicationPreScreenValuePropViewState, CreditApplicationPreScreenValuePropSideEffect>(),
    OnBackPressListener {

    companion object {
        const val TAG = "CreditApplicationPreScreenValuePropFragment"

        fun newInstance() = CreditApplicationPreScreenValuePropFragment()
    }

    /**
     * Injected by Hilt before the view exists; it shows the loading, dismissal and error toasts.
     */
    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController


    /**
     * viewModels() scopes the view model to this fragment, so its state survives configuration
     * changes but not removal of the fragment.
     */
    override val viewModel: CreditApplicationPreScreenValuePropViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so the white toolbar is applied again when the screen is
        // shown once more from the back stack.
        toolbarController.applyCreditBaseConfig(requireActivity(), toolbarBackgroundColor = R.color.white_100)
        // Also sent again whenever the view is recreated, so the view model receives ViewScreen
        // more than once over the fragment's lifetime.
        viewModel.dispatch(CreditApplicationPreScreenValuePropUserAction.ViewScreen)
    }

    /**
     * Each state redraws only the views it concerns, so the views keep whatever earlier states
     * set. For example, the apply button keeps its enabled flag across a later Wordings state.
     * Initial deliberately changes nothing.
     */
    override fun render(viewState: CreditApplicationPreScreenValuePropViewState) {
        when (viewState) {
            is CreditApplicationPreScreenValuePropViewState.ApplyButtonState -> {
                binding.appCompatButtonApplicationPreScreenValuePropApplyNow.enableWhen(
                    viewState.isEnabled,
                )
            }
            is CreditApplicationPreScreenValuePropViewState.Initial -> {
            }
            is CreditApplicationPreScreenValuePropViewState.Wordings -> {
                // Leaves loading mode before the texts are filled. This also restores the content
                // group and hides the error banner after a failed load followed by a retry.
                changeLoadingState(false)
                binding.apply {
                    // Each text view gets the matching field of the Wordings state, so the whole
                    // copy of the screen comes from the view model.
                    appCompatTextViewApplicationPreScreenValuePropTitle.setText(
                        viewState.title,
                    )
                    appCompatTextViewApplicationPreScreenValuePropCardTitle.setText(
                        viewState.subtitle1,
                    )
                    appCompatTextViewApplicationPreScreenValuePropCardSubtitle.setText(
                        viewState.subtitle2,
                    )
                    appComptTextViewApplicationPreScreenValuePropCashBackPreTextLabel.setText(
                        viewState.cashbackPreText,
                    )
                    appComptTextViewApplicationPreScreenValuePropCashBackPercentage.setText(
                        viewState.cashbackValue,
                    )
                    appComptTextViewApplicationPreScreenValuePropCashBackPercentageLabel.setText(
                        viewState.cashbackLabel,
                    )
                    appCompatTextViewApplicationPreScreenValuePropAnnualFeeAmount.setText(
                        viewState.annualFeeAmount,
                    )
                    appCompatTextViewApplicationPreScreenValuePropAnnualFeeLabel.setText(
                        viewState.annualFeeLabel,
                    )
                    appCompatTextViewApplicationPreScreenValuePropItemOneLabel.setText(
                        viewState.bullet1Text,
                    )
                    appCompatTextViewApplicationPreScreenValuePropItemTwoLabel.setText(
                        viewState.bullet2Text,
                    )
                    appCompatTextViewApplicationPreScreenValuePropItemThreeLabel.setText(
                        viewState.bullet3Text,
                    )
                    appCompatTextViewApplicationPreScreenValuePropSpendAndGetTerms.setText(
                        viewState.disclaimer,
                    )
                }
            }

            is CreditApplicationPreScreenValuePropViewState.Loading -> {
                changeLoadingState(true)
            }

            is CreditApplicationPreScreenValuePropViewState.Error -> {
                // Hides the whole content group and shows the failure banner, whose action button
                // dispatches RetryLoading. The next Loading or Wordings state undoes this through
                // changeLoadingState.
                binding.groupApplicationPreScreenValuePropContent.gone()
                binding.warningBannerApplicationPreScreenValueProFailedToLoad.visible()
            }
        }
    }

    override fun handleSideEffect(sideEffect: CreditApplicationPreScreenValuePropSideEffect) {
        when (sideEffect) {
            is CreditApplicationPreScreenValuePropSideEffect.ShowLoadingToast -> {
                // The toast is indefinite, so it stays up until a HideLoadingToast side effect
                // dismisses it.
                showLoadingToast()
            }

            is CreditApplicationPreScreenValuePropSideEffect.HideLoadingToast -> {
                hideLoadingToast()
            }

            is CreditApplicationPreScreenValuePropSideEffect.NavigateToPersonalDetails -> {
                // The string is the tag for the opened fragment. The lambda builds the fragment
                // instance that the navigation controller shows.
                findLegacyNavigationController().openFragment(
                    "CreditPersonalFragment",
                ) {
                    // Hands the credit application from the side effect to the personal details
                    // screen. The config sets that screen's pre-screen icon, its title and
                    // subtitle texts, and a pre-screen tracker.
                    CreditPersonalFragment.newInstance(
                        creditApplicationResponse = sideEffect.creditApplication,
                        config = CreditPersonalFragmentConfig(
                            icon = R.drawable.illustration_checkbox,
                            title = getString(R.string.credit_personal_pre_screen_title),
                            subtitle = getString(R.string.credit_personal_pre_screen_subtitle),
                            tracker = CreditPreScreenPersonalDetailsTracker(),
                        ),
                    )
                }
            }

            is CreditApplicationPreScreenValuePropSideEffect.NavigateToPDFViewer -> {
                findLegacyNavigationController().openFragment(
                    "CreditPdfViewerFragment",
                ) {
                    // Opens the PDF viewer with the URL and title that the view model chose for
                    // the document the user tapped.
                    CreditPdfViewerFragment.newInstance(
                        url = sideEffect.pdfUrl,
                        title = sideEffect.title,
                    )
                }
            }
        }
    }

    private fun showLoadingToast() {
        val loadingText = getString(R.string.credit_default_loading)

        toaster.showToast(
            requireActivity(),
            Toaster.ToastMessage(
                message = loadingText,
                level = Toaster.ToastMessage.Level.LOADING,
                duration = Toaster.ToastMessage.Duration.INDEFINITE,
            ),
        )
    }

    /**
     * Dismisses the indefinite toast started by showLoadingToast.
     */
    private fun hideLoadingToast() = toaster.dismissIndefiniteToast()

    /**
     * Uses the throwable's message when present. Otherwise it falls back to the user-friendly API
     * error text derived from the same throwable.
     */
    override fun handleError(error: Throwable) {
        toaster.showToast(
            requireActivity(),
            Toaster.ToastMessage.error(error.message ?: error.getUserFriendlyApiError()),
        )
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): CreditFragmentApplicationPreScreenValuePropBinding {
        // Passes false for attaching to the parent because the fragment machinery adds the
        // returned root view itself.
        return CreditFragmentApplicationPreScreenValuePropBinding.inflate(
            inflater,
            container,
            false,
        ).apply {
            // Listeners are attached on each inflation, so every new binding after view recreation
            // is wired again. Taps only dispatch actions, and the view model decides what happens
            // next.
            appCompatButtonApplicationPreScreenValuePropApplyNow.setOnClickListener {
                viewModel.dispatch(CreditApplicationPreScreenValuePropUserAction.ApplyNowAction)
            }
            // The second disclaimer opens the rewards disclosure PDF, and the third opens the
            // summary of credit terms. This works through the PDF viewer side effect.
            appCompatTextViewApplicationPreScreenValuePropDisclaimerText2.setOnClickListener {
                viewModel.dispatch(
                    CreditApplicationPreScreenValuePropUserAction.OpenPDFDocument(
                        CreditPdfDocument.RewardsDisclosure,
                    ),
                )
            }
            appCompatTextViewApplicationPreScreenValuePropDisclaimerText3.setOnClickListener {
                viewModel.dispatch(
                    CreditApplicationPreScreenValuePropUserAction.OpenPDFDocument(
                        CreditPdfDocument.SummaryOfCreditTerms,
                    ),
                )
            }
            // Retry from the failure banner asks the view model to load again.
            warningBannerApplicationPreScreenValueProFailedToLoad.setOnActionButtonClickListener{
                viewModel.dispatch(
                    CreditApplicationPreScreenValuePropUserAction.RetryLoading,
                )
            }
        }
    }

    /**
     * Reports the back click to the view model and then always returns true, for toolbar and
     * system back alike.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        viewModel.dispatch(CreditApplicationPreScreenValuePropUserAction.ClickBack)
        return true
    }

    /**
     * Always shows the content group and hides the error banner first, whatever the flag. When
     * isLoading is true, the title and image show skeleton placeholders while the card, the apply
     * button, the five disclaimers and the spend terms are hidden. When it is false, all of these
     * return to normal.
     */
    private fun changeLoadingState(isLoading: Boolean) {
        binding.groupApplicationPreScreenValuePropContent.visible()
        binding.warningBannerApplicationPreScreenValueProFailedToLoad.gone()
        binding.apply {
            appCompatTextViewApplicationPreScreenValuePropTitle.showSkeletonWhen(isLoading)
            appCompatImageViewApplicationPreScreenValuePropImage.showSkeletonWhen(isLoading)
            cardViewApplicationPreScreenValueProp.goneWhen(isLoading)
            appCompatButtonApplicationPreScreenValuePropApplyNow.goneWhen(isLoading)
            appCompatTextViewApplicationPreScreenValuePropDisclaimerText1.goneWhen(isLoading)
            appCompatTextViewApplicationPreScreenValuePropDisclaimerText2.goneWhen(isLoading)
            appCompatTextViewApplicationPreScreenValuePropDisclaimerText3.goneWhen(isLoading)
            appCompatTextViewApplicationPreScreenValuePropDisclaimerText4.goneWhen(isLoading)
            appCompatTextViewApplicationPreScreenValuePropDisclaimerText5.goneWhen(isLoading)
            appCompatTextViewApplicationPreScreenValuePropSpendAndGetTerms.goneWhen(isLoading)
        }
    }
}
