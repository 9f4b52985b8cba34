/*
 * Shows an electronic consent PDF as zoomable page images, with a consent checkbox, an accept
 * button and a share icon, in a fragment driven by a view model. On view creation it sets the
 * toolbar title and dispatches ViewScreen; the view model replies with view states, handled by
 * render, and one-off side effects, handled by handleSideEffect. Every user input (share,
 * checkbox, accept, retry, back) is turned into an action by listeners attached when the binding
 * is inflated. The loading, error and PDF states each toggle the visibility of the same group of
 * views.
 */
package me.greenlight.credit.electronicconsent

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.gone
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.showDisabled
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.common.extensions.getDisplaySize
import me.greenlight.common.extensions.showFileChooser
import me.greenlight.credit.cardmembertermsandconditions.CreditCardMemberTermsAndConditionsFragment
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditFragmentElectronicConsentBinding
import me.greenlight.credit.extensions.applyCreditBaseConfig
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.util.showSkeletonWhen
import me.greenlight.widget.TouchImageView

@AndroidEntryPoint
class CreditElectronicConsentFragment :
    Hilt_CreditElectronicConsentFragment<
            CreditFragmentElectronicConsentBinding,
            CreditElectronicConsentAction,
            CreditElectronicConsentViewState,
            CreditElectronicConsentSideEffect
            >(),
    OnBackPressListener {

    // Set by Hilt injection and read in onViewCreated; as a lateinit property it throws if read
    // before injection has happened.
    @Inject
    lateinit var toolbarController: ToolbarController

    override val viewModel: CreditElectronicConsentViewModel by viewModels()

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarController.applyCreditBaseConfig(
            requireActivity(),
            getString(R.string.credit_electronic_consent_toolbar_title)
        )

        // The cache directory and display size go to the view model for loading the document;
        // ClickRetry sends the same two values, so a retry repeats this first load.
        viewModel.dispatch(
            CreditElectronicConsentAction.ViewScreen(
                requireContext().cacheDir,
                displaySize = getDisplaySize()
            )
        )
    }

    // Initial shows the accept button disabled, and it stays that way until an
    // EnableAgreeAndContinue state arrives with enabled set to true.
    override fun render(viewState: CreditElectronicConsentViewState) {
        when (viewState) {
            is CreditElectronicConsentViewState.ShowPdf -> renderPdfPages(viewState.documentPages)
            is CreditElectronicConsentViewState.FullScreenError -> showError()
            is CreditElectronicConsentViewState.ShowLoading -> showLoading(viewState.loading)
            is CreditElectronicConsentViewState.EnableAgreeAndContinue -> {
                binding.appCompatButtonElectronicConsentAction.enableWhen(viewState.enabled)
            }

            is CreditElectronicConsentViewState.Initial -> binding.appCompatButtonElectronicConsentAction.showDisabled()
        }
    }

    private fun renderPdfPages(pages: List<Bitmap>) {
        with(binding) {
            warningBannerElectronicConsentFailedToLoad.gone()
            groupElectronicConsentCheckboxAndActionContainer.visible()
            imageViewElectronicConsentSharePdf.visible()
            viewPdfSeparator.visible()

            // Clearing the container first means a second ShowPdf, for example after a retry,
            // replaces the pages instead of appending duplicates. One image view is added per
            // bitmap, in list order, so an empty list leaves a visible but empty container.
            linearLayoutElectronicConsentPdfPagesContainer.run {
                visible()
                removeAllViews()
                pages.forEach { addView(createNewPdfPage(it)) }
            }
        }
    }

    private fun createNewPdfPage(
        content: Bitmap
    ): AppCompatImageView =
        TouchImageView(requireContext()).apply {
            setImageBitmap(content)
            // While a page is zoomed, each move tells the parent not to intercept the touch, so
            // dragging pans inside the page instead of scrolling the container; unzoomed pages let
            // the parent scroll as usual.
            setOnTouchImageViewListener(object : TouchImageView.OnTouchImageViewListener {
                override fun onMove() {
                    if (isZoomed) parent.requestDisallowInterceptTouchEvent(true)
                }
            })
        }

    // With loading true, the banner, pages and checkbox group are hidden and the share icon and
    // placeholder show skeletons; with false, the goneWhen and visibleWhen calls reverse and the
    // skeletons are turned off.
    private fun showLoading(loading: Boolean) {
        with(binding) {
            warningBannerElectronicConsentFailedToLoad.goneWhen(loading)
            linearLayoutElectronicConsentPdfPagesContainer.goneWhen(loading)
            groupElectronicConsentCheckboxAndActionContainer.goneWhen(loading)
            imageViewElectronicConsentSharePdf.visibleWhen(loading)
            imageViewElectronicConsentSharePdf.showSkeletonWhen(loading)
            viewElectronicConsentLoadingPlaceholder.visibleWhen(loading)
            viewElectronicConsentLoadingPlaceholder.showSkeletonWhen(loading)
        }
    }

    // Everything except the failure banner is hidden; the banner's action button dispatches
    // ClickRetry, which leads back to loading and PDF states.
    private fun showError() {
        with(binding) {
            linearLayoutElectronicConsentPdfPagesContainer.gone()
            imageViewElectronicConsentSharePdf.gone()
            groupElectronicConsentCheckboxAndActionContainer.gone()
            viewPdfSeparator.gone()
            warningBannerElectronicConsentFailedToLoad.visible()
        }
    }

    override fun handleSideEffect(sideEffect: CreditElectronicConsentSideEffect) {
        when (sideEffect) {
            is CreditElectronicConsentSideEffect.ShowShareIntent -> context?.showFileChooser(
                getString(R.string.credit_share_intent),
                sideEffect.pdfFile
            )

            is CreditElectronicConsentSideEffect.NavigateToCardMemberTermsAndConditions -> {
                // The string is the name passed to the navigation controller, and the lambda
                // builds the terms fragment from the documents list carried by the side effect.
                findLegacyNavigationController().openFragment(
                    "CreditCardMemberTermsAndConditionsFragment"
                ) {
                    CreditCardMemberTermsAndConditionsFragment.newInstance(sideEffect.documentsList)
                }
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreditFragmentElectronicConsentBinding =
        CreditFragmentElectronicConsentBinding.inflate(inflater, container, false).also {
            // Listeners are attached here at inflation, so each view sends its action straight to
            // the view model.
            it.imageViewElectronicConsentSharePdf.setOnClickListener {
                viewModel.dispatch(CreditElectronicConsentAction.ClickSharePdf)
            }
            // Both checking and unchecking dispatch CheckConsent; the fragment itself never
            // enables the button, it waits for the view model's EnableAgreeAndContinue state.
            it.appCompatCheckBoxElectronicConsentCheckbox.setOnCheckedChangeListener { _, isChecked ->
                viewModel.dispatch(CreditElectronicConsentAction.CheckConsent(isChecked))
            }
            it.appCompatButtonElectronicConsentAction.setOnClickListener {
                viewModel.dispatch(CreditElectronicConsentAction.ClickAccept)
            }
            it.warningBannerElectronicConsentFailedToLoad.setOnActionButtonClickListener {
                viewModel.dispatch(
                    CreditElectronicConsentAction.ClickRetry(
                        requireContext().cacheDir,
                        displaySize = getDisplaySize()
                    )
                )
            }
        }

    // Every back press, from the toolbar or not, is sent to the view model as ClickBack, and true
    // is returned whatever isFromToolBar is.
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        viewModel.dispatch(CreditElectronicConsentAction.ClickBack)
        return true
    }

    override fun handleError(error: Throwable) {
        // Errors are intentionally ignored on this screen
    }

    companion object {
        /**
         * Matches the class name, so it can serve as the fragment tag wherever a tag is needed.
         */
        const val TAG = "CreditElectronicConsentFragment"
        fun newInstance() = CreditElectronicConsentFragment()
    }
}
