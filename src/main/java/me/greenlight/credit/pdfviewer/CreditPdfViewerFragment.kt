/*
 * Shows a PDF as a vertical stack of zoomable page bitmaps in a fragment driven by a view model.
 * The URL, title and share flag passed to newInstance are read lazily from the arguments. They are
 * sent in a PrepareView action when the view is created and again when the error banner's action
 * button is tapped. render then switches the layout between loading skeletons, the rendered pages
 * with toolbar and share button, and the error banner. A share tap comes back as a side effect
 * that opens a file chooser for the PDF file.
 */
package me.greenlight.credit.pdfviewer

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.drameza.ui.view.gone
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.common.extensions.getDisplaySize
import me.greenlight.common.extensions.showFileChooser
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditFragmentPdfViewerBinding
import me.greenlight.platform.foundation.toolbar.ToolbarConfiguration
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.refresh.util.showSkeletonWhen
import me.greenlight.widget.TouchImageView

@AndroidEntryPoint
class CreditPdfViewerFragment :
    Hilt_CreditPdfViewerFragment<CreditFragmentPdfViewerBinding, CreditPdfViewerAction, CreditPdfViewerViewState, CreditPdfViewerSideEffect>() {

    override val viewModel: CreditPdfViewerViewModel by viewModels()

    /**
     * A missing or non-String argument falls back to an empty string, so an instance built without
     * newInstance still dispatches PrepareView, with an empty URL.
     */
    private val pdfUrl by lazy { arguments?.get(ARG_PDF_URL) as? String ?: "" }

    private val title by lazy { arguments?.get(ARG_TITLE) as? String ?: "" }

    /**
     * Sharing stays off unless the argument is present and is a Boolean.
     */
    private val documentCanBeShared by lazy { arguments?.get(ARG_SHARE_DOCUMENT) as? Boolean ?: false }

    @Inject
    lateinit var toolbarController: ToolbarController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Besides the arguments, PrepareView carries the cache directory and the display size. The
        // retry listener builds the same action again, so both call sites must change together.
        viewModel.dispatch(
            CreditPdfViewerAction.PrepareView(
                pdfUrl,
                requireContext().cacheDir,
                getDisplaySize(),
                title,
                documentCanBeShared,
            )
        )
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): CreditFragmentPdfViewerBinding =
        CreditFragmentPdfViewerBinding.inflate(
            inflater,
            container,
            false,
        ).apply {
            // Retry path: the banner's action button re-dispatches the same PrepareView.
            warningBannerCreditTermsAndConditionsFailedToLoad.setOnActionButtonClickListener {
                viewModel.dispatch(
                    CreditPdfViewerAction.PrepareView(
                        pdfUrl,
                        requireContext().cacheDir,
                        getDisplaySize(),
                        title,
                        documentCanBeShared,
                    )
                )
            }
            imageViewSharePdf.setOnClickListener { viewModel.dispatch(CreditPdfViewerAction.SharePdfClick) }
        }

    /**
     * Each ShowPdf state reapplies the toolbar title and rebuilds every page, while Initial leaves
     * the layout untouched.
     */
    override fun render(viewState: CreditPdfViewerViewState) {
        when (viewState) {
            is CreditPdfViewerViewState.ShowPdf -> {
                configureToolBar(viewState.title)
                setUpShareButton(viewState)
                renderPdfPages(viewState.pages)
            }

            is CreditPdfViewerViewState.Loading -> {
                showLoading(viewState.loading)
            }

            CreditPdfViewerViewState.FullscreenError -> {
                showError()
            }

            CreditPdfViewerViewState.Initial -> Unit
        }
    }

    /**
     * Thrown errors are ignored here, so failures reach the screen only through the
     * FullscreenError state.
     */
    override fun handleError(error: Throwable) {
        // no op
    }

    override fun handleSideEffect(sideEffect: CreditPdfViewerSideEffect) {
        // context is null once the fragment is detached, and then the chooser is silently not
        // shown.
        when (sideEffect) {
            is CreditPdfViewerSideEffect.ShowShareIntent ->
                context?.showFileChooser(getString(R.string.credit_share_intent), sideEffect.pdfFile)
        }
    }

    private fun setUpShareButton(viewState: CreditPdfViewerViewState.ShowPdf) {
        binding.run {
            // The share icon and its separator are always toggled together by the same flag.
            imageViewSharePdf.visibleWhen(viewState.canBeShared)
            viewPdfSeparator.visibleWhen(viewState.canBeShared)
        }
    }

    private fun renderPdfPages(pages: List<Bitmap>) {
        binding.run {
            warningBannerCreditTermsAndConditionsFailedToLoad.gone()
            linearLayoutPdfPagesContainer.visible()
            // Without this, a second ShowPdf, for example after a retry, would append another copy
            // of every page.
            linearLayoutPdfPagesContainer.removeAllViews() // Clear any existing pages
            pages.forEach { page ->
                linearLayoutPdfPagesContainer.addView(createNewPdfPage(page))
            }
        }
    }

    private fun createNewPdfPage(content: Bitmap): TouchImageView = TouchImageView(requireContext()).apply {
        setImageBitmap(content)
        setOnTouchImageViewListener(
            object : TouchImageView.OnTouchImageViewListener {
                override fun onMove() {
                    // Only a zoomed page stops its ancestors from intercepting the drag, so
                    // panning inside it isn't taken over by scrolling. An unzoomed page lets
                    // vertical drags scroll the page list.
                    if (this@apply.isZoomed) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
        )
    }

    private fun showLoading(loading: Boolean) {
        binding.run {
            warningBannerCreditTermsAndConditionsFailedToLoad.goneWhen(loading)
            linearLayoutPdfPagesContainer.goneWhen(loading)
            // While loading, the share icon is shown as a skeleton placeholder. When loading ends
            // it is hidden until a ShowPdf state sets it from canBeShared.
            imageViewSharePdf.visibleWhen(loading)
            imageViewSharePdf.showSkeletonWhen(loading)
            viewLoadingPlaceholder.visibleWhen(loading)
            viewLoadingPlaceholder.showSkeletonWhen(loading)
        }
    }

    /**
     * The separator is hidden too, because an earlier ShowPdf may have made it visible.
     */
    private fun showError() {
        binding.run {
            linearLayoutPdfPagesContainer.gone()
            imageViewSharePdf.gone()
            viewPdfSeparator.gone()
            warningBannerCreditTermsAndConditionsFailedToLoad.visible()
        }
    }

    private fun configureToolBar(title: String) {
        toolbarController.applyToolbarConfiguration(
            activity = requireActivity(),
            configuration = ToolbarConfiguration(
                showToolbar = true,
                toolbarBackgroundColor = R.color.black_5,
                navigationIcon = R.drawable.ic_navigation_back_arrow,
                profileIconImageUrl = "",
                title = title,
                rightOptionIcon = null,
            ),
        )
    }

    companion object {
        const val TAG = "CreditPdfViewerFragment"
        /**
         * Keys are prefixed with TAG so they stay distinct from other entries in the arguments
         * bundle.
         */
        private const val ARG_PDF_URL = "$TAG.ARG_PDF_URL"
        private const val ARG_TITLE = "$TAG.ARG_TITLE"
        private const val ARG_SHARE_DOCUMENT = "$TAG.ARG_SHARE_DOCUMENT"
        /**
         * With the defaults, the toolbar title is empty and the share button stays hidden.
         */
        fun newInstance(
            url: String,
            title: String = "",
            documentCanBeShared: Boolean = false,
        ) = CreditPdfViewerFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PDF_URL, url)
                putString(ARG_TITLE, title)
                putBoolean(ARG_SHARE_DOCUMENT, documentCanBeShared)
            }
        }
    }
}
