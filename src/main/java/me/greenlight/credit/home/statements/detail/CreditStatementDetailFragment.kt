/*
 * Shows the detail screen for one credit statement. The fragment reads a title and token from its
 * arguments and passes them to the view model once the view exists. Clicks become user actions
 * sent to the view model. View states come back through render, which fills the text fields,
 * progress bar, payment view and error banner. One-off side effects drive navigation to a PDF
 * viewer or a payment flow and show or hide a loading toast, while errors become error toasts.
 */
package me.greenlight.credit.home.statements.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.visibleWhen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.credit.CreditSDKNavigation
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditFragmentStatementDetailBinding
import me.greenlight.credit.home.CreditHomeViewState
import me.greenlight.credit.makeapaymentnofunding.CreditMakeAPaymentNoFundingFragment
import me.greenlight.credit.pdfviewer.CreditPdfViewerFragment
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarConfiguration
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.util.getUserFriendlyApiError
import me.greenlight.platform.refresh.util.showSkeletonWhen

@AndroidEntryPoint
class CreditStatementDetailFragment : Hilt_CreditStatementDetailFragment<
    CreditFragmentStatementDetailBinding,
    CreditStatementDetailUserAction,
    CreditStatementDetailViewState,
    CreditStatementDetailSideEffect,
    >() {

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    @Inject
    lateinit var creditSDKNavigation: CreditSDKNavigation

    /**
     * Read lazily from the arguments; a missing or non-String value gives an empty title.
     */
    private val title by lazy {
        arguments?.get(ARG_STATEMENT_DETAIL_TITLE) as? String ?: ""
    }

    /**
     * The same token is sent with the first ViewScreen action and with every Retry, so a retry
     * asks for the same statement again.
     */
    private val token by lazy {
        arguments?.get(ARG_STATEMENT_TOKEN) as? String ?: ""
    }

    override val viewModel: CreditStatementDetailViewModel by viewModels()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreditFragmentStatementDetailBinding {
        // The listeners are set once at inflation and only dispatch actions; the view model
        // decides what each click leads to.
        return CreditFragmentStatementDetailBinding.inflate(inflater, container, false).apply {
            textViewSeePdf.setOnClickListener {
                viewModel.dispatch(CreditStatementDetailUserAction.SeeCreditStatementPdfClick)
            }

            warningBannerComponent.setOnActionButtonClickListener {
                viewModel.dispatch(CreditStatementDetailUserAction.Retry(token))
            }

            creditPaymentViewStatement.setOnPrimaryClick {
                viewModel.dispatch(CreditStatementDetailUserAction.PayNowClick)
            }
        }
    }

    /**
     * The content is filled even when the state is an error, and setupViewState then hides it
     * behind the warning banner.
     */
    override fun render(viewState: CreditStatementDetailViewState) {
        setupLoadingState(viewState.isLoading)
        configureToolBar(viewState.title)
        setupViewContent(viewState)
        setupCreditPaymentView(viewState.paymentState)
        setupViewState(viewState)
    }

    override fun handleSideEffect(sideEffect: CreditStatementDetailSideEffect) {
        when (sideEffect) {
            is CreditStatementDetailSideEffect.NavigateToCreditPdfViewer -> {
                // The URL and title come from the side effect, not from this fragment's arguments.
                findLegacyNavigationController().openFragment {
                    CreditPdfViewerFragment.newInstance(
                        sideEffect.pdfUrl,
                        sideEffect.title,
                        true
                    )
                }
            }

            // ShowLoadingToast and HideLoadingToast work as a pair: the toast is indefinite and
            // stays until HideLoadingToast dismisses it.
            CreditStatementDetailSideEffect.ShowLoadingToast -> {
                showLoadingToast()
            }

            CreditStatementDetailSideEffect.HideLoadingToast -> {
                hideLoadingToast()
            }

            is CreditStatementDetailSideEffect.NavigateToPaymentHasFunding -> {
                // With funding, the choice of screen is left to the SDK navigation, which gets
                // both the external-module and legacy controllers.
                creditSDKNavigation.navigateToMakeAPaymentHasFunding(
                    findExternalModuleNavigationController(),
                    findLegacyNavigationController(),
                    sideEffect.paymentDueDate
                )
            }

            is CreditStatementDetailSideEffect.NavigateToPaymentNoFunding -> {
                // Without funding, the fragment is opened directly under a fixed tag string.
                findLegacyNavigationController().openFragment("CreditMakeAPaymentNoFundingFragment") {
                    CreditMakeAPaymentNoFundingFragment.newInstance(
                        paymentDueDate = sideEffect.dueDate
                    )
                }
            }
        }
    }

    override fun handleError(error: Throwable) {
        // The exception's own message wins: an error with message "Timeout" shows "Timeout", and
        // only a null message falls back to the API error text.
        val errorMessage = error.message ?: getUserFriendlyApiError(error)
        toaster.showToast(requireActivity(), Toaster.ToastMessage.error(errorMessage))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on each onViewCreated, so a view that is created again (for example when
        // returning from the back stack) sends ViewScreen again.
        viewModel.dispatch(CreditStatementDetailUserAction.ViewScreen(title, token))
    }

    private fun configureToolBar(title: String) {
        // This is reapplied on every render with the title from the view state, not the title from
        // the arguments.
        toolbarController.applyToolbarConfiguration(
            requireActivity(),
            ToolbarConfiguration(
                true,
                R.color.black_5,
                R.drawable.ic_navigation_back_arrow,
                "",
                title,
                null,
            ),
        )
    }

    private fun setupViewContent(viewState: CreditStatementDetailViewState) = with(binding) {
        textViewAvailableCreditValue.text = viewState.creditAvailable
        textViewProgressSpentValue.text = viewState.spent
        textViewCreditAvailableLeftValue.text = viewState.creditLeft
        textViewPaymentDueDateValue.text = viewState.paymentDueDate
        textViewMinimumPaymentDueValue.text = viewState.minimumPaymentDate
        textViewAmountToAvoidInterestValue.text = viewState.amountToAvoidInterest
        // The bar takes its value from availableCreditProgress, which the view model computes.
        horizontalProgressBarAvailableCredit.setProgress(viewState.availableCreditProgress)
        textViewPreviousBalanceValue.text = viewState.previousBalance
        textViewPaymentsValue.text = viewState.payments
        textViewCreditsValue.text = viewState.credits
        textViewPurchasesValue.text = viewState.purchases
        textViewFeesChargedValue.text = viewState.feesCharged
        textViewInterestChargedValue.text = viewState.interestCharged
        textViewStatementBalanceValue.text = viewState.statementBalance
    }

    private fun setupLoadingState(isLoading: Boolean) {
        binding.apply {
            root.showSkeletonWhen(isLoading)
        }
    }

    private fun setupViewState(viewState: CreditStatementDetailViewState) {
        with(binding) {
            // The two calls are opposite: an error hides the content group and shows the banner,
            // and a non-error state reverses both.
            groupContent.goneWhen(viewState.isError)
            warningBannerComponent.visibleWhen(viewState.isError)
        }
    }

    private fun setupCreditPaymentView(paymentState: CreditHomeViewState.PaymentViewState) {
        binding.creditPaymentViewStatement.paymentState = paymentState
    }

    private fun showLoadingToast(
        @StringRes message: Int = R.string.credit_default_loading
    ) {
        // The string resource is resolved here; calls without an argument use the default loading
        // text.
        val resources = resources.getString(message)
        toaster.showToast(
            requireActivity(),
            Toaster.ToastMessage(
                message = resources,
                duration = Toaster.ToastMessage.Duration.INDEFINITE,
                level = Toaster.ToastMessage.Level.LOADING
            )
        )
    }

    private fun hideLoadingToast() {
        toaster.dismissIndefiniteToast()
    }

    companion object {
        private const val TAG = "StatementDetailFragment"
        /**
         * Both argument keys start with TAG so that they stay distinct from other keys in the
         * Bundle.
         */
        private const val ARG_STATEMENT_DETAIL_TITLE =
            TAG + ".ARG_STATEMENT_DETAIL_TITLE"

        private const val ARG_STATEMENT_TOKEN =
            TAG + ".ARG_STATEMENT_TOKEN"

        /**
         * Title and token go into the arguments Bundle so that they are restored if the system
         * recreates the fragment; the lazy fields read them back.
         */
        fun newInstance(title: String, token: String): CreditStatementDetailFragment {
            val fragment = CreditStatementDetailFragment()
            val args = Bundle()

            args.putString(ARG_STATEMENT_DETAIL_TITLE, title)
            args.putString(ARG_STATEMENT_TOKEN, token)
            fragment.arguments = args

            return fragment
        }
    }
}
