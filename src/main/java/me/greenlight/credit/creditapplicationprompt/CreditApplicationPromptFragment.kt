/*
 * Shows the screen that prompts the user to apply for credit, driven by a view model in a
 * unidirectional loop. Taps on the apply button, the retry banner and the legal hyperlinks become
 * user actions dispatched to the view model. View states come back through render, which switches
 * between a loading skeleton, the filled content, an error banner, and changes to the apply
 * button's enabled state. One-off side effects come back through handleSideEffect, which shows or
 * dismisses a loading toast and opens the personal details or PDF viewer screens. The view model
 * is asked for data once the view exists, in onViewCreated.
 */
package me.greenlight.credit.creditapplicationprompt

import android.graphics.Typeface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.gone
import com.drameza.ui.view.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import koleton.api.hideSkeleton
import koleton.api.loadSkeleton
import me.greenlight.common.extensions.build
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.common.extensions.toHyperLink
import me.greenlight.common.extensions.toSpannable
import me.greenlight.common.extensions.toStyle
import me.greenlight.credit.creditapplicationprompt.CreditApplicationPromptSideEffect.HideLoadingToast
import me.greenlight.credit.creditapplicationprompt.CreditApplicationPromptSideEffect.NavigateToDocument
import me.greenlight.credit.creditapplicationprompt.CreditApplicationPromptSideEffect.NavigateToPersonalDetails
import me.greenlight.credit.creditapplicationprompt.CreditApplicationPromptSideEffect.ShowLoadingToast
import me.greenlight.credit.creditapplicationprompt.CreditApplicationPromptViewState.Error
import me.greenlight.credit.creditapplicationprompt.CreditApplicationPromptViewState.Idle
import me.greenlight.credit.creditapplicationprompt.CreditApplicationPromptViewState.Initial
import me.greenlight.credit.creditapplicationprompt.CreditApplicationPromptViewState.Loading
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditFragmentApplicationPromptBinding
import me.greenlight.credit.extensions.applyCreditBaseConfig
import me.greenlight.credit.pdfviewer.CreditPdfViewerFragment
import me.greenlight.credit.pdfviewer.documents.CreditPdfDocument
import me.greenlight.credit.personaldetails.CreditPersonalFragment
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.Toaster.ToastMessage
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.util.getUserFriendlyApiError

/**
 * Hilt entry point whose generated base class is typed by the view binding, user action, view
 * state and side effect types used throughout this fragment.
 */
@AndroidEntryPoint
internal class CreditApplicationPromptFragment :
    Hilt_CreditApplicationPromptFragment<
        CreditFragmentApplicationPromptBinding,
        CreditApplicationPromptUserAction,
        CreditApplicationPromptViewState,
        CreditApplicationPromptSideEffect
        >() {

    // Shared by handleError and both loading-toast methods, so the same instance that shows the
    // indefinite toast also dismisses it.
    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    // The view model is scoped to this fragment, and every user action in this file reaches it
    // through dispatch.
    override val viewModel: CreditApplicationPromptViewModel by viewModels()

    // region Lifecycle
    // ******************************* onViewCreated() **********************************************

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is configured before the first action is dispatched, so its white background
        // is set before any state is rendered.
        toolbarController.applyCreditBaseConfig(requireActivity(), toolbarBackgroundColor = R.color.white_100)
        // This runs on every view creation, so a rebuilt view dispatches ViewScreen again rather
        // than relying on earlier data.
        viewModel.dispatch(CreditApplicationPromptUserAction.ViewScreen)
    }

    // endregion

    // region MVI
    // ******************************* MVI **********************************************************

    override fun render(viewState: CreditApplicationPromptViewState) =
        when (viewState) {
            // Initial leaves the layout exactly as inflated, with no visibility changes.
            Initial -> {}
            Loading -> setLoadingState()
            is Idle -> {
                setIdleState()
                // Visibility is switched first and the text is filled afterwards, so the same Idle
                // state always gives the same screen.
                setAprValues(viewState.aprRange)
                setUpScreenWordings(viewState)
            }
            Error -> setErrorState()
            is CreditApplicationPromptViewState.ApplyButtonState -> binding.buttonApplyNow.enableWhen(viewState.isEnabled)
        }

    override fun handleError(error: Throwable) {
        // The user-friendly fallback is used only when the message is null; an empty message is
        // still shown as an empty toast.
        toaster.showToast(
            requireActivity(),
            ToastMessage.error(error.message ?: getUserFriendlyApiError(error))
        )
    }

    override fun handleSideEffect(sideEffect: CreditApplicationPromptSideEffect) =
        when (sideEffect) {
            // ShowLoadingToast and HideLoadingToast work as a pair, because the toast shown has no
            // timeout.
            ShowLoadingToast -> showLoadingToast()
            HideLoadingToast -> hideLoadingToast()
            is NavigateToPersonalDetails -> findLegacyNavigationController().openFragment("CreditPersonalFragment") {
                // The credit application carried by the side effect is handed straight to the next
                // screen's factory.
                CreditPersonalFragment.newInstance(creditApplicationResponse = sideEffect.creditApplication)
            }
            is NavigateToDocument -> findLegacyNavigationController().openFragment("CreditPdfViewerFragment") {
                // The title arrives as a string resource id and is resolved here, at navigation
                // time, in the fragment's context.
                CreditPdfViewerFragment.newInstance(
                    url = sideEffect.documentUrl,
                    title = getString(sideEffect.titleRes)
                )
            }
        }

    // endregion

    // region View Initialization
    // ******************************* View Initialization ******************************************

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreditFragmentApplicationPromptBinding =
        CreditFragmentApplicationPromptBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // The listener is attached once at inflation; whether the button responds is governed
            // separately by ApplyButtonState renders through enableWhen.
            buttonApplyNow.setOnClickListener { viewModel.dispatch(CreditApplicationPromptUserAction.ApplyNowAction) }
            // The retry action is reachable only while the banner is visible, which happens in the
            // error state.
            warningBannerComponent.setOnActionButtonClickListener { viewModel.dispatch(CreditApplicationPromptUserAction.TapTryAgain) }
        }

    // endregion

    // region Render
    // ******************************* Render *******************************************************

    private fun setLoadingState() = with(binding) {
        // Each of the three state setters assigns all four views, so nothing left over from a
        // previous state stays on screen whatever the order of states.
        scrollViewContent.gone()
        cardViewButtonContainer.gone()
        viewLoadingPlaceholder.visible()
        // The skeleton is started only here; the idle and error setters both hide it again.
        viewLoadingPlaceholder.loadSkeleton()
        warningBannerComponent.gone()
    }

    private fun setIdleState() = with(binding) {
        scrollViewContent.visible()
        cardViewButtonContainer.visible()
        viewLoadingPlaceholder.gone()
        viewLoadingPlaceholder.hideSkeleton()
        warningBannerComponent.gone()
    }

    private fun setErrorState() = with(binding) {
        scrollViewContent.gone()
        cardViewButtonContainer.gone()
        viewLoadingPlaceholder.gone()
        viewLoadingPlaceholder.hideSkeleton()
        warningBannerComponent.visible()
    }

    private fun setAprValues(aprRange: String) {
        // The APR range is shown verbatim, with no formatting applied here.
        binding.layoutRatesAndFees.textViewPurchaseAprAmount.text = aprRange
    }

    private fun showLoadingToast() {
        // With INDEFINITE duration the toast stays until hideLoadingToast dismisses it.
        toaster.showToast(
            requireActivity(),
            ToastMessage(
                message = getString(R.string.credit_default_loading),
                duration = ToastMessage.Duration.INDEFINITE,
                level = ToastMessage.Level.LOADING
            )
        )
    }

    private fun hideLoadingToast() {
        toaster.dismissIndefiniteToast()
    }

    private fun setUpScreenWordings(viewState: Idle) = with(binding) {
        with(includeGetToKnow) {
            // In section one, a null field leaves the text already in the layout untouched, and
            // bullets get a bullet-character prefix, so "No fees" becomes "• No fees".
            viewState.sectionOneWordings.also { sectionOneWordings ->
                sectionOneWordings.title?.let { textViewGetToKnowTitle.text = it }
                sectionOneWordings.subtitle?.let { textViewGetToKnowBody.text = it }
                sectionOneWordings.bullet1Text?.let { bullet -> textViewGetToKnowBodyBullet1.text = "\u2022 $bullet" }
                sectionOneWordings.bullet2Text?.let { bullet -> textViewGetToKnowBodyBullet2.text = "\u2022 $bullet" }
                sectionOneWordings.bullet3Text?.let { bullet -> textViewGetToKnowBodyBullet3.text = "\u2022 $bullet" }
            }
        }

        with(includeWhatsInItForYou) {
            viewState.sectionTwoWordings.also { sectionTwoWordings ->
                sectionTwoWordings.title?.let { textViewWhatsInItForYou.text = it }
                // Unlike section one, each null field in section two falls back to a string
                // resource, so all three rows always get text.
                val bulletOneTitle = sectionTwoWordings.bullet1BoldText
                    ?: getString(R.string.credit_prompt_unlimited_cash_back_s1)
                val bulletOneDescription = sectionTwoWordings.bullet1Text
                    ?: getString(R.string.credit_prompt_unlimited_cash_back_s2)
                textViewUnlimitedCashBack.text = createWhatsInItForYouSpannable(
                    boldText = bulletOneTitle,
                    regularText = bulletOneDescription
                )
                val bulletTwoTitle = sectionTwoWordings.bullet2BoldText
                    ?: getString(R.string.credit_prompt_optional_auto_invest_s1)
                val bulletTwoDescription = sectionTwoWordings.bullet2Text
                    ?: getString(R.string.credit_prompt_optional_auto_invest_s2)
                textViewOptionalAutoInvest.text = createWhatsInItForYouSpannable(
                    boldText = bulletTwoTitle,
                    regularText = bulletTwoDescription
                )
                val bulletThreeTitle = sectionTwoWordings.bullet3BoldText
                    ?: getString(R.string.credit_prompt_redeem_rewards_s1)
                val bulletThreeDescription = sectionTwoWordings.bullet3Text
                    ?: getString(R.string.credit_prompt_redeem_rewards_s2)
                textViewRedeemYourRewards.text = createWhatsInItForYouSpannable(
                    boldText = bulletThreeTitle,
                    regularText = bulletThreeDescription
                )
            }
        }

        with(layoutRatesAndFees) {
            // The hyperlink spans in this text only react to taps because LinkMovementMethod is
            // installed on the next line.
            textViewTerms.text = buildRatesAndFeesDescription(
                legalTextAggregate = viewState.legalWordings.legalText1,
                rateAndFees = viewState.legalWordings.rateAndFees
            )
            textViewTerms.movementMethod = LinkMovementMethod.getInstance()
        }

        // Null parts become empty strings around a fixed space, so two null values render as a
        // single space.
        textViewCreditApplicationPromptDisclaimerDescription.text =
            "${viewState.legalWordings.disclaimer ?: ""} ${viewState.legalWordings.legalText2 ?: ""}"
    }

    // Builds the rates-and-fees paragraph from pieces in a fixed order: description parts 0 to 4
    // (with parts 1 and 3 as links), then the optional legal texts, two line breaks and part 6.
    // The space flag is true only when legalTextAggregate is neither null nor empty.
    private fun buildRatesAndFeesDescription(
        legalTextAggregate: String?,
        rateAndFees: String?,
    ) = listOf(
        getString(R.string.credit_prompt_rates_and_fees_description_0).toSpannable(),
        getString(R.string.credit_prompt_rates_and_fees_description_1).toSpannable()
            .toHyperLink(requireContext()) {
                // The link only reports which document was tapped; navigation happens when the
                // view model answers with NavigateToDocument.
                dispatchDocumentClick(CreditPdfDocument.SummaryOfCreditTerms)
            },
        getString(R.string.credit_prompt_rates_and_fees_description_2).toSpannable(),
        getString(R.string.credit_prompt_rates_and_fees_description_3).toSpannable()
            .toHyperLink(requireContext()) {
                // This link has the same flow, but for the rewards disclosure document.
                dispatchDocumentClick(CreditPdfDocument.RewardsDisclosure)
            },
        getString(R.string.credit_prompt_rates_and_fees_description_4).toSpannable(),
        (legalTextAggregate ?: "").toSpannable(
            space = legalTextAggregate.isNotNullOrEmpty(),
        ),
        (rateAndFees ?: "").toSpannable(),
        "\n".toSpannable(),
        "\n".toSpannable(
            space = false
        ),
        getString(R.string.credit_prompt_rates_and_fees_description_6).toSpannable()
    ).build()

    // Document taps go through the view model rather than opening the viewer here, so the view
    // model chooses the URL and title it sends back.
    private fun dispatchDocumentClick(document: CreditPdfDocument) {
        viewModel.dispatch(CreditApplicationPromptUserAction.TapHyperlink(document = document))
    }

    // Joins a bold lead-in and a plain description into one spannable, for example a bold title
    // followed by its regular-weight explanation.
    private fun createWhatsInItForYouSpannable(
        boldText: String,
        regularText: String
    ) = listOf(
        boldText.toSpannable().toStyle(Typeface.BOLD),
        regularText.toSpannable()
    ).build()

    // endregion

    companion object {
        // A fixed string tag for this fragment; the navigation calls in this file pass their own
        // literal names instead.
        const val TAG = "CreditApplicationPromptFragment"

        // Takes no arguments, so the screen's content comes entirely from the view model.
        fun newInstance() = CreditApplicationPromptFragment()
    }
}
