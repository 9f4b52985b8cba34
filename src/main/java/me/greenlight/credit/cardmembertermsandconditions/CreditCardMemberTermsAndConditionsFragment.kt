/*
 * Shows a list of credit documents as zoomable page images with a disclaimer, collects the
 * member's consent, and sends every user input to the view model as an action. The document list
 * comes from the fragment arguments and goes out once per view creation in the ViewScreen action,
 * together with the cache directory and display size. The view model's states come back through
 * render, which switches which parts of the screen are visible: the skeleton placeholder, the page
 * container, the terms links, the action group and the error banner. Side effects handle
 * navigation to the PDF viewer or submit screen and show or dismiss a loading toast.
 */
package me.greenlight.credit.cardmembertermsandconditions

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.gone
import com.drameza.ui.view.showDisabled
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.common.extensions.getDisplaySize
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditFragmentCardMemberTermsAndConditionsBinding
import me.greenlight.credit.extensions.applyCreditBaseConfig
import me.greenlight.credit.pdfviewer.CreditPdfViewerFragment
import me.greenlight.credit.submitapplication.CreditSubmitApplicationFragment
import me.greenlight.platform.core.data.credit.application.CreditDocument
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.util.getUserFriendlyApiError
import me.greenlight.platform.refresh.util.showSkeletonWhen
import me.greenlight.widget.TouchImageView

/**
 * Implements OnBackPressListener, so back presses from the system or the toolbar arrive in
 * shouldAllowBackPress and are sent to the view model as actions.
 */
@AndroidEntryPoint
class CreditCardMemberTermsAndConditionsFragment :
    Hilt_CreditCardMemberTermsAndConditionsFragment<CreditFragmentCardMemberTermsAndConditionsBinding, CreditCardMemberTermsAndConditionsAction, CreditCardMemberTermsAndConditionsViewState, CreditCardMemberTermsAndConditionsSideEffect>(), OnBackPressListener {

    @Inject lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    /**
     * Read from the arguments on first access and kept after that. If the arguments or the key are
     * missing, this is an empty list, and ViewScreen is still dispatched with it.
     */
    private val documentsList: ArrayList<CreditDocument> by lazy {
        arguments?.getParcelableArrayList(ARG_DOCUMENT_LIST) ?: arrayListOf()
    }

    /**
     * Scoped to this fragment, so the same view model instance survives view recreation while the
     * fragment lives.
     */
    override val viewModel: CreditCardMemberTermsAndConditionsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarController.applyCreditBaseConfig(requireActivity(), getString(R.string.credit_card_member_terms_and_conditions_toolbar_title))
        // Runs on every view creation, so a recreated view asks the view model again. Only this
        // action carries the document list. ClickRetry sends just the cache directory and display
        // size.
        viewModel.dispatch(CreditCardMemberTermsAndConditionsAction.ViewScreen(
            cacheDirectory = requireContext().cacheDir,
            displaySize = getDisplaySize(),
            documentList = documentsList,
        ))
    }

    /**
     * Each state changes only the views it names and leaves the others as they were. For example,
     * EnableAgreeAndContinue changes only the button, so the pages and disclaimer from an earlier
     * ShowPdf stay on screen.
     */
    override fun render(viewState: CreditCardMemberTermsAndConditionsViewState) {
        when (viewState) {
            is CreditCardMemberTermsAndConditionsViewState.ShowLoading -> showLoading(viewState.loading)
            is CreditCardMemberTermsAndConditionsViewState.ShowPdf -> {
                renderPdfPages(viewState.documentPages)
                setDisclaimer(viewState.disclaimer)
            }
            is CreditCardMemberTermsAndConditionsViewState.FullScreenError -> showError()
            is CreditCardMemberTermsAndConditionsViewState.EnableAgreeAndContinue -> {
                binding.appCompatButtonCardMemberTermsAndConditionsAction.enableWhen(viewState.enabled)
            }
            is CreditCardMemberTermsAndConditionsViewState.Initial -> {
                // Matches the disabled state set at inflation, so the button starts disabled
                // before any consent state arrives.
                binding.appCompatButtonCardMemberTermsAndConditionsAction.showDisabled()
            }
        }
    }

    /**
     * With loading true, this hides the banner, pages, action group and links, and shows the
     * skeleton placeholder with its animation.
     */
    private fun showLoading(loading: Boolean) {
        binding.warningBannerCardMemberTermsAndConditionsFailedToLoad.goneWhen(loading)
        binding.linearLayoutCardMemberTermsAndConditionsPdfPagesContainer.goneWhen(loading)
        binding.groupCardMemberTermsAndConditionsActionContainer.goneWhen(loading)
        binding.viewCardMemberTermsAndConditionsLoadingPlaceholder.visibleWhen(loading)
        binding.viewCardMemberTermsAndConditionsLoadingPlaceholder.showSkeletonWhen(loading)
        binding.groupCardMemberTermsAndConditionsTermsLinks.goneWhen(loading)
    }

    /**
     * Leaves the loading placeholder alone. Only a ShowLoading state changes it.
     */
    private fun showError() {
        binding.linearLayoutCardMemberTermsAndConditionsPdfPagesContainer.gone()
        binding.groupCardMemberTermsAndConditionsActionContainer.gone()
        binding.groupCardMemberTermsAndConditionsTermsLinks.gone()
        binding.warningBannerCardMemberTermsAndConditionsFailedToLoad.visible()
    }

    /**
     * Also hides the error banner, so a successful load after a retry replaces the failure view.
     */
    private fun renderPdfPages(pages: List<Bitmap>) {
        binding.warningBannerCardMemberTermsAndConditionsFailedToLoad.gone()
        binding.groupCardMemberTermsAndConditionsTermsLinks.visible()
        binding.groupCardMemberTermsAndConditionsActionContainer.visible()
        with(binding.linearLayoutCardMemberTermsAndConditionsPdfPagesContainer) {
            visible()
            // Clearing first makes a repeated ShowPdf replace the pages instead of adding them
            // after the old ones. Each bitmap becomes one image view, in list order.
            removeAllViews()
            pages.forEach { pdfPage ->
                addView(createNewPdfPage(pdfPage))
            }
        }
    }

    private fun setDisclaimer(disclaimer: String) {
        binding.appCompatTextViewCardMemberTermsAndConditionsDisclaimer.text = disclaimer
    }

    /**
     * Each page is a TouchImageView, so the member can zoom and pan it separately inside the
     * scrolling container.
     */
    private fun createNewPdfPage(content: Bitmap): AppCompatImageView {
        return TouchImageView(requireContext()).apply {
            setImageBitmap(content)
            setOnTouchImageViewListener(object : TouchImageView.OnTouchImageViewListener {
                override fun onMove() {
                    // Keep the parent from intercepting touches while a zoomed page is panned
                    if (isZoomed) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
            })
        }
    }

    override fun handleSideEffect(sideEffect: CreditCardMemberTermsAndConditionsSideEffect) {
        when (sideEffect) {
            is CreditCardMemberTermsAndConditionsSideEffect.NavigateToPDFViewer -> {
                // The first argument is the tag the screen is opened under.
                findLegacyNavigationController().openFragment(
                    "CreditPdfViewerFragment"
                ) {
                    // The title is a string resource id resolved here. These documents are
                    // never offered for sharing.
                    CreditPdfViewerFragment.newInstance(
                        url = sideEffect.url,
                        title = getString(sideEffect.title),
                        documentCanBeShared = false
                    )
                }
            }
            is CreditCardMemberTermsAndConditionsSideEffect.ShowLoadingToast -> {
                // An indefinite toast does not dismiss itself. It stays until a DismissToast side
                // effect calls dismissIndefiniteToast.
                toaster.showToast(
                    requireActivity(),
                    Toaster.ToastMessage(
                        message = resources.getString(R.string.credit_card_member_terms_and_conditions_loading_text),
                        duration = Toaster.ToastMessage.Duration.INDEFINITE,
                        level = Toaster.ToastMessage.Level.LOADING
                    )
                )
            }
            is CreditCardMemberTermsAndConditionsSideEffect.NavigateToSubmitApplication -> findLegacyNavigationController().openFragment(
                "CreditSubmitApplicationFragment"
            ) {
                CreditSubmitApplicationFragment()
            }
            is CreditCardMemberTermsAndConditionsSideEffect.DismissToast -> {
                toaster.dismissIndefiniteToast()
            }
        }
    }

    /**
     * The throwable's own message is shown when it has text. For example, a message of "Timeout"
     * is shown as is, while a null or empty message falls back to getUserFriendlyApiError.
     */
    override fun handleError(error: Throwable) {
        val message = if(error.message.isNullOrEmpty()) {
            error.getUserFriendlyApiError()
        } else {
            error.message.toString()
        }
        toaster.showToast(requireActivity() , Toaster.ToastMessage.error(message))
    }

    /**
     * The root is inflated with attachToParent false because the fragment attaches it itself. All
     * listeners are set here, before onViewCreated dispatches ViewScreen.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreditFragmentCardMemberTermsAndConditionsBinding =
        CreditFragmentCardMemberTermsAndConditionsBinding.inflate(inflater, container, false)
            .apply {
                // Each of the three terms rows only dispatches its own action. Which document
                // opens is decided by the NavigateToPDFViewer side effect that comes back.
                constraintLayoutCardMemberTermsAndConditionsSummary.setOnClickListener {
                    viewModel.dispatch(CreditCardMemberTermsAndConditionsAction.ClickSummaryTerms)
                }
                constraintLayoutCardMemberTermsAndConditionsPrivacyPolicy.setOnClickListener {
                    viewModel.dispatch(CreditCardMemberTermsAndConditionsAction.ClickPrivacyPolicyTerms)
                }
                constraintLayoutCardMemberTermsAndConditionsRewards.setOnClickListener {
                    viewModel.dispatch(CreditCardMemberTermsAndConditionsAction.ClickRewardsTerms)
                }
                // Retry re-sends the cache directory and the current display size, but not the
                // document list.
                warningBannerCardMemberTermsAndConditionsFailedToLoad.setOnActionButtonClickListener {
                    viewModel.dispatch(CreditCardMemberTermsAndConditionsAction.ClickRetry(
                        cacheDirectory = requireContext().cacheDir,
                        displaySize = getDisplaySize(),
                    ))
                }
                // Every change, checked or unchecked, is sent to the view model. The button
                // becomes enabled only through an EnableAgreeAndContinue state, never directly
                // from this listener.
                appCompatCheckBoxCardMemberTermsAndConditionsCheckbox.setOnCheckedChangeListener { _, isChecked ->
                    viewModel.dispatch(CreditCardMemberTermsAndConditionsAction.CheckConsent(isChecked))
                }
                appCompatButtonCardMemberTermsAndConditionsAction.setOnClickListener {
                    viewModel.dispatch(CreditCardMemberTermsAndConditionsAction.ClickAgreeAndSubmit)
                }
                appCompatButtonCardMemberTermsAndConditionsAction.showDisabled()
            }

    /**
     * Returns true for both toolbar and system back presses after dispatching ClickBack. What
     * happens after that is left to the view model.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        viewModel.dispatch(CreditCardMemberTermsAndConditionsAction.ClickBack)
        return true
    }

    companion object {
        /**
         * Prefixed with the class name so the key stays distinct from other entries in the Bundle.
         */
        private const val ARG_DOCUMENT_LIST = "CreditCardMemberTermsAndConditionsFragment.ARG_DOCUMENT_LIST"
        const val TAG = "CreditCardMemberTermsAndConditionsFragment"

        /**
         * The list is stored in the arguments Bundle instead of a field, so it is restored when
         * the system recreates the fragment and is read back by documentsList.
         */
        fun newInstance(
            documentsList: ArrayList<CreditDocument>,
        ): CreditCardMemberTermsAndConditionsFragment =
            CreditCardMemberTermsAndConditionsFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_DOCUMENT_LIST, documentsList)
                }
            }
    }
}
