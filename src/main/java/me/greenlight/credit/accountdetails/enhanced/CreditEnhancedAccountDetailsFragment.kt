/*
 * Shows a credit account's limit, available credit, APR, fees and a list of terms documents, all
 * driven by a view model. Once the view exists, the fragment dispatches a ViewScreen action with
 * the account summary taken from its arguments. Each view state then either shows an error banner
 * or switches skeleton placeholders on or off, and fills in the values and the document list.
 * Tapping a document sends an action to the view model, and its NavigateToPdfViewer side effect
 * opens a PDF viewer. The arguments must hold the summary, which newInstance sets; if they do not,
 * the first read throws.
 */
package me.greenlight.credit.accountdetails.enhanced

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.visibleWhen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.credit.accountdetails.documents.CreditAccountDetailsDocumentsAdapter
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditFragmentEnhancedAccountDetailsBinding
import me.greenlight.credit.extensions.applyCreditBaseConfig
import me.greenlight.credit.pdfviewer.CreditPdfViewerFragment
import me.greenlight.platform.core.data.credit.account.CreditAccountSummaryResponse
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.util.showSkeletonWhen

@AndroidEntryPoint
class CreditEnhancedAccountDetailsFragment :
    Hilt_CreditEnhancedAccountDetailsFragment<CreditFragmentEnhancedAccountDetailsBinding, CreditEnhancedAccountDetailsUserAction, CreditEnhancedAccountDetailsViewState, CreditEnhancedAccountDetailsSideEffect>() {

    @Inject
    lateinit var familyManager: FamilyManager

    @Inject
    lateinit var toolbarController: ToolbarController

    /**
     * This is nullable because it only exists between inflateBinding and onDestroyView. The safe
     * call in render skips list updates while it is null.
     */
    private var rvAdapter: CreditAccountDetailsDocumentsAdapter? = null

    /**
     * This is first read in onViewCreated. If the argument is missing or has another type, the as?
     * cast gives null and an IllegalArgumentException is thrown.
     */
    private val creditAccountSummary: CreditAccountSummaryResponse by lazy {
        arguments?.get(ARG_ACCOUNT_SUMMARY) as? CreditAccountSummaryResponse
            ?: throw IllegalArgumentException("creditAccountSummary must be provided")
    }

    override val viewModel: CreditEnhancedAccountDetailsViewModel by viewModels()

    /**
     * The texts and list items are written on every state, whatever the loading or error flags
     * say.
     */
    override fun render(viewState: CreditEnhancedAccountDetailsViewState) {
        binding.run {
            setErrorState(viewState)
            setLoadingState(viewState)
            textViewCreditAccountDetailsCreditLimitValue.text = viewState.creditLimit
            textViewCreditAccountDetailsAvailableCreditValue.text = viewState.availableCredit
            textViewCreditAccountDetailsAprValue.text = viewState.apr
            // Unlike the three values above, both fee values are put into string resource
            // templates rather than shown raw.
            textViewCreditAccountDetailsLatePaymentValue.text =
                getString(R.string.credit_account_details_late_payment_fee_value, viewState.latePayment)
            textViewCreditAccountDetailsReturnedPaymentValue.text =
                getString(
                    R.string.credit_account_details_returned_payment_fee_value,
                    viewState.returnedPayment,
                )
            rvAdapter?.setData(viewState.items)
        }
    }

    private fun CreditFragmentEnhancedAccountDetailsBinding.setLoadingState(viewState: CreditEnhancedAccountDetailsViewState) {
        // In an error state the skeletons are not touched, so they stay as the last non-error
        // state left them. setErrorState has already hidden the content group.
        if (viewState.isError) return
        textViewAccountDetailsHeader.showSkeletonWhen(viewState.isLoading)
        textViewAccountDetailsBody.showSkeletonWhen(viewState.isLoading)
        textViewCreditAccountDetailsCreditLimitLabel.showSkeletonWhen(viewState.isLoading)
        textViewCreditAccountDetailsCreditLimitValue.showSkeletonWhen(viewState.isLoading)
        textViewCreditAccountDetailsAvailableCreditLabel.showSkeletonWhen(viewState.isLoading)
        textViewCreditAccountDetailsAvailableCreditValue.showSkeletonWhen(viewState.isLoading)
        textViewCreditAccountDetailsAprLabel.showSkeletonWhen(viewState.isLoading)
        textViewCreditAccountDetailsAprValue.showSkeletonWhen(viewState.isLoading)
        imageViewCreditAccountDetailsCreditReflectDisclaimerIcon.showSkeletonWhen(viewState.isLoading)
        textViewCreditAccountDetailsCreditReflectDisclaimer.showSkeletonWhen(viewState.isLoading)
        textViewCreditAccountDetailsFeesTitle.showSkeletonWhen(viewState.isLoading)
        textViewCreditAccountDetailsLatePaymentLabel.showSkeletonWhen(viewState.isLoading)
        textViewCreditAccountDetailsLatePaymentValue.showSkeletonWhen(viewState.isLoading)
        textViewCreditAccountDetailsReturnedPaymentLabel.showSkeletonWhen(viewState.isLoading)
        textViewCreditAccountDetailsReturnedPaymentValue.showSkeletonWhen(viewState.isLoading)
        textViewCreditAccountDetailsTermsAndConditionsTitle.showSkeletonWhen(viewState.isLoading)
        // The list skeleton shows the document item layout SKELETON_COUNT times, which is seven
        // rows.
        recyclerViewAccountDetailsTermsAndConditions.showSkeletonWhen(
            viewState.isLoading,
            R.layout.credit_item_account_details,
        ) {
            itemCount(SKELETON_COUNT)
        }
    }

    private fun CreditFragmentEnhancedAccountDetailsBinding.setErrorState(viewState: CreditEnhancedAccountDetailsViewState) {
        // The banner and the content group always flip together: exactly one of them is visible.
        warningBannerError.visibleWhen(viewState.isError)
        groupCreditAccountDetailsContent.goneWhen(viewState.isError)
    }

    /**
     * Thrown errors are ignored here. The error UI comes only from viewState.isError.
     */
    override fun handleError(error: Throwable) = Unit

    override fun handleSideEffect(sideEffect: CreditEnhancedAccountDetailsSideEffect) {
        when (sideEffect) {
            is CreditEnhancedAccountDetailsSideEffect.NavigateToPdfViewer -> {
                // The side effect carries a string resource id for the title, which is turned into
                // text here.
                navigateToPdfViewer(sideEffect.pdfUrl, getString(sideEffect.title))
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CreditFragmentEnhancedAccountDetailsBinding {
       return CreditFragmentEnhancedAccountDetailsBinding.inflate(inflater, container, false)
           .also {
               // The click callback passes the tapped item to the view model. The resulting side
               // effect comes back through handleSideEffect.
               rvAdapter = CreditAccountDetailsDocumentsAdapter {
                   viewModel.dispatch(CreditEnhancedAccountDetailsUserAction.TermsAndConditionClick(it))
               }
               it.recyclerViewAccountDetailsTermsAndConditions.adapter = rvAdapter
               // The banner's action button asks the view model to retry loading.
               it.warningBannerError.setOnActionButtonClickListener {
                   viewModel.dispatch(CreditEnhancedAccountDetailsUserAction.TryAgain)
               }
           }
    }

    override fun onDestroyView() {
        // This drops the adapter that belongs to the destroyed view; inflateBinding builds a new
        // one for the next view.
        rvAdapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is set up with the active parent's first name each time a view is created.
        toolbarController.applyCreditBaseConfig(requireActivity(), familyManager.activeParent.firstName)
        // This runs on every view creation, including a return from the back stack, so the view
        // model gets the summary again each time.
        viewModel.dispatch(CreditEnhancedAccountDetailsUserAction.ViewScreen(creditAccountSummary))
    }

    private fun navigateToPdfViewer(pdfUrl: String, title: String) {
        findLegacyNavigationController().openFragment(
            "CreditPdfViewerFragment",
        ) {
            CreditPdfViewerFragment.newInstance(
                pdfUrl,
                title,
                true,
            )
        }
    }

    companion object {
        const val TAG = "CreditAccountDetailsFragment"
        /**
         * The key is built from TAG, so it becomes
         * "CreditAccountDetailsFragment.ARG_ACCOUNT_SUMMARY".
         */
        private const val ARG_ACCOUNT_SUMMARY = TAG + ".ARG_ACCOUNT_SUMMARY"
        private const val SKELETON_COUNT = 7

        fun newInstance(
            creditAccountSummary: CreditAccountSummaryResponse,
        ) = CreditEnhancedAccountDetailsFragment().apply {
            arguments = Bundle().apply {
                // The summary is stored as a Parcelable and read back by the lazy
                // creditAccountSummary.
                putParcelable(ARG_ACCOUNT_SUMMARY, creditAccountSummary)
            }
        }
    }
}
