/*
 * Shows a credit account's document list. Once the view is created, the screen sends ViewScreen to
 * the view model. Each view state it gets back is drawn as loading skeletons, an error banner, or
 * the list. A tap on a row goes back to the view model as TermsAndConditionClick, and the banner's
 * action button sends TryAgain. The view model's NavigateToPdfViewer side effect opens a PDF
 * viewer with the given URL and title.
 */
package me.greenlight.credit.accountdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.drameza.ui.view.visibleWhen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.credit.accountdetails.documents.CreditAccountDetailsDocumentsAdapter
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditFragmentAccountDetailsBinding
import me.greenlight.credit.extensions.applyCreditBaseConfig
import me.greenlight.credit.pdfviewer.CreditPdfViewerFragment
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.util.showSkeletonWhen

@AndroidEntryPoint
class CreditAccountDetailsFragment :
    Hilt_CreditAccountDetailsFragment<CreditFragmentAccountDetailsBinding, CreditAccountDetailsUserAction, CreditAccountDetailsViewState, CreditAccountDetailsSideEffect>() {

    companion object {
        const val TAG = "CreditAccountDetailsFragment"
        private const val SKELETON_COUNT = 7

        fun newInstance() = CreditAccountDetailsFragment()
    }

    @Inject
    lateinit var toolbarController: ToolbarController

    /**
     * The adapter is built when the fragment is created, but the lambda reads viewModel only when
     * a row is tapped. The tapped item is forwarded as it is.
     */
    private val rvAdapter: CreditAccountDetailsDocumentsAdapter =
        CreditAccountDetailsDocumentsAdapter {
            viewModel.dispatch(CreditAccountDetailsUserAction.TermsAndConditionClick(it))
        }

    override val viewModel: CreditAccountDetailsViewModel by viewModels()

    override fun render(viewState: CreditAccountDetailsViewState) {
        with(binding) {
            // While isLoading is true, the list shows SKELETON_COUNT (7) placeholder rows built
            // from the real item layout, and the body text is masked in the same way.
            recyclerViewAccountDetails.showSkeletonWhen(
                viewState.isLoading,
                R.layout.credit_item_account_details
            ) { itemCount(SKELETON_COUNT) }
            textViewAccountDetailsBody.showSkeletonWhen(viewState.isLoading)
            // isError decides which views show: when true, only the banner is visible; when false,
            // the list and body text show and the banner is hidden.
            warningBannerError.visibleWhen(viewState.isError)
            recyclerViewAccountDetails.visibleWhen(viewState.isError.not())
            textViewAccountDetailsBody.visibleWhen(viewState.isError.not())
            // Items are handed to the adapter on every render, even while loading or in error.
            rvAdapter.setData(viewState.items)
        }
    }

    override fun handleSideEffect(sideEffect: CreditAccountDetailsSideEffect) {
        when (sideEffect) {
            is CreditAccountDetailsSideEffect.NavigateToPdfViewer -> navigateToPdfViewer(
                sideEffect.pdfUrl,
                getString(sideEffect.title)
            )
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = CreditFragmentAccountDetailsBinding.inflate(inflater, container, false).apply {
        recyclerViewAccountDetails.adapter = rvAdapter
        warningBannerError.setOnActionButtonClickListener {
            viewModel.dispatch(CreditAccountDetailsUserAction.TryAgain)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so coming back to this fragment dispatches ViewScreen
        // again.
        toolbarController.applyCreditBaseConfig(requireActivity(), getString(R.string.credit_default_title))
        viewModel.dispatch(CreditAccountDetailsUserAction.ViewScreen)
    }

    private fun navigateToPdfViewer(pdfUrl: String, title: String) {
        // The viewer receives the URL, the resolved title and a fixed true as its third argument.
        findLegacyNavigationController().openFragment("CreditPdfViewerFragment") {
            CreditPdfViewerFragment.newInstance(
                pdfUrl,
                title,
                true
            )
        }
    }

    // Intentionally ignored.
    override fun handleError(error: Throwable) {
    }
}
