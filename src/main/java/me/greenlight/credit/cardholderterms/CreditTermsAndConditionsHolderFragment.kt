/*
 * Shows one credit document at a time as a vertical column of zoomable page bitmaps, with a step
 * chip and an agree button, and drives all of it from CreditTermsAndConditionsViewModel.
 * newInstance stores the step index and document list in the arguments. onViewCreated reads them
 * back and sends them, with the cache directory and display size, to the view model as ViewScreen.
 * The fragment then rebuilds the screen in render from each view state and reacts to one-off
 * events in handleSideEffect. Agreeing can open another instance of this fragment for the next
 * document or open the review-application screen.
 */
package me.greenlight.credit.cardholderterms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.visibleWhen

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import me.greenlight.common.extensions.getDisplaySize
import me.greenlight.common.extensions.toArrayList
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditFragmentTermsAndConditionsHolderBinding
import me.greenlight.credit.extensions.applyCreditBaseConfig
import me.greenlight.credit.reviewapplication.CreditReviewApplicationFragment
import me.greenlight.platform.core.data.credit.application.CreditDocument
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.util.getUserFriendlyApiError
import me.greenlight.platform.refresh.util.showSkeletonWhen
import me.greenlight.widget.TouchImageView

@AndroidEntryPoint
class CreditTermsAndConditionsHolderFragment : Hilt_CreditTermsAndConditionsHolderFragment<CreditFragmentTermsAndConditionsHolderBinding, CreditTermsAndConditionsAction, CreditTermsAndConditionsViewState, CreditTermsAndConditionsSideEffect>() {

    companion object {
        private const val ARG_DOCUMENTS = "CreditTermsAndConditionsHolderFragment.ARG_DOCUMENTS"
        private const val ARG_CURRENT_STEP = "CreditTermsAndConditionsHolderFragment.ARG_CURRENT_STEP"

        const val TAG = "CreditTermsAndConditionsHolderFragment"

        //region Instance creation
        fun newInstance(
            currentStep: Int,
            documents: List<CreditDocument>
        ): CreditTermsAndConditionsHolderFragment {
            val fragment = CreditTermsAndConditionsHolderFragment()
            val args = Bundle()
            // putParcelableArrayList takes an ArrayList, so the incoming list goes through
            // toArrayList before it is stored.
            args.putParcelableArrayList(ARG_DOCUMENTS, documents.toArrayList())
            args.putInt(ARG_CURRENT_STEP, currentStep)
            fragment.arguments = args
            return fragment
        }
        //endregion
    }

    // region Injections
    @Inject
    lateinit var toolbarController: ToolbarController

    @Inject
    lateinit var toaster: Toaster
    //endregion

    //region Lifecycle
    override val viewModel: CreditTermsAndConditionsViewModel by viewModels()
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = CreditFragmentTermsAndConditionsHolderBinding
        .inflate(inflater, container, false)
        .apply {
            buttonCreditTermsAndConditionsAgree.setOnClickListener {
                viewModel.dispatch(CreditTermsAndConditionsAction.ClickAgreeAndContinue)
            }

            // The banner's click stream is subscribed each time the binding is inflated, and the
            // subscription is held in compositeDisposable so that onDestroyView can release it.
            compositeDisposable.add(warningBannerCreditTermsAndConditionsFailedToLoad.clicks.subscribe {
                // A retry sends the same cache directory and display size as ViewScreen, so the
                // view model can redo the page loading without the original arguments.
                viewModel.dispatch(CreditTermsAndConditionsAction.ClickRetry(requireContext().cacheDir, getDisplaySize()))
            })
        }
    //endregion

    //region Arguments
    private val currentStep: Int? get() = arguments?.getInt(ARG_CURRENT_STEP)
    /**
     * This reads the arguments again on every access and is null when the fragment has no
     * arguments; the null goes to the view model unchanged.
     */
    private val documents get() = arguments?.getParcelableArrayList<CreditDocument>(ARG_DOCUMENTS)
    //endregion

    //region View setup
    private val compositeDisposable = CompositeDisposable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbarController.applyCreditBaseConfig(requireActivity(), getString(R.string.credit_terms_and_conditions_holder_toolbar_title))

        // This is dispatched every time a view is created, including when the view is rebuilt, so
        // the view model decides whether to reload or keep its current state.
        viewModel.dispatch(CreditTermsAndConditionsAction.ViewScreen(
            currentStep,
            documents,
            requireContext().cacheDir,
            getDisplaySize(),
        ))
    }

    /**
     * The retry click subscription is released when the view is destroyed, so a recreated view
     * subscribes afresh.
     */
    override fun onDestroyView() {
        // clear, unlike dispose, leaves the container usable, so the next inflateBinding can add a
        // new retry subscription to it.
        compositeDisposable.clear()

        super.onDestroyView()
    }

    override fun onDestroy() {
        // dispose is final, and no further subscriptions can be added after this point.
        compositeDisposable.dispose()

        super.onDestroy()
    }
    //endregion

    //region State handling
    override fun render(viewState: CreditTermsAndConditionsViewState) {
        viewState.also { state ->
            binding.apply {
                // Every render discards the old page views and rebuilds them from
                // currentDocumentPages, so rendering the same state twice does not duplicate the
                // pages.
                linearLayoutCreditTermsAndConditionsDocumentPages.removeAllViews()

                state.currentDocumentPages.forEach { bitmap ->
                    val touchImageView = TouchImageView(requireContext()).apply {
                        setImageBitmap(bitmap)
                        setOnTouchImageViewListener(object : TouchImageView.OnTouchImageViewListener {
                            override fun onMove() {
                                if (isZoomed) {
                                    // keep the scrolling parents from intercepting touches while the page is zoomed
                                    parent.requestDisallowInterceptTouchEvent(true)
                                }
                            }
                        })
                    }

                    linearLayoutCreditTermsAndConditionsDocumentPages.addView(touchImageView)
                }

                // The step is shown one-based: currentStep 0 with three documents fills the string
                // with 1 and 3.
                chipCreditTermsAndConditionsStep.text = resources.getString(
                    R.string.credit_terms_and_conditions_holder_step_text,
                    state.currentStep + 1,
                    state.documents.size
                )
                // The skeleton, the step chip and the button card all follow showSkeleton, while
                // the page column is hidden during loading.
                viewCreditTermsAndConditionsLoadingSkeleton.showSkeletonWhen(state.showSkeleton)
                chipCreditTermsAndConditionsStep.showSkeletonWhen(state.showSkeleton)
                cardViewCreditTermsAndConditionsButtonContainer.showSkeletonWhen(state.showSkeleton)
                // On a full-screen error the retry banner appears and
                // groupCreditTermsAndConditions is removed from the layout.
                warningBannerCreditTermsAndConditionsFailedToLoad.visibleWhen(state.showFullScreenError)
                groupCreditTermsAndConditions.goneWhen(state.showFullScreenError)
                viewCreditTermsAndConditionsLoadingSkeleton.visibleWhen(state.showSkeleton)
                linearLayoutCreditTermsAndConditionsDocumentPages.goneWhen(state.showSkeleton)
            }
        }
    }

    override fun handleSideEffect(sideEffect: CreditTermsAndConditionsSideEffect) {
        when (sideEffect) {
            is CreditTermsAndConditionsSideEffect.ShowLoadingToast -> toaster.showToast(
                requireActivity(), Toaster.ToastMessage(
                    resources.getString(R.string.credit_terms_and_conditions_holder_loading_text),
                    Toaster.ToastMessage.Duration.INDEFINITE,
                    Toaster.ToastMessage.Level.LOADING
                )
            )
            is CreditTermsAndConditionsSideEffect.DismissToast -> toaster.dismissIndefiniteToast()

            // The review screen is opened under the tag "CreditReviewApplicationFragment" and
            // built fresh by the lambda.
            CreditTermsAndConditionsSideEffect.NavigateToReviewApplication -> findLegacyNavigationController().openFragment(
                "CreditReviewApplicationFragment"
            ) { CreditReviewApplicationFragment() }

            is CreditTermsAndConditionsSideEffect.NavigateToNextPage -> findLegacyNavigationController().openFragment(TAG) {
                newInstance(
                    sideEffect.nextPage,
                    sideEffect.documents
                )
            }
        }
    }

    override fun handleError(error: Throwable) {
        // The exception's own message is preferred, and getUserFriendlyApiError is used only when
        // that message is null or empty.
        val message = if (error.message.isNullOrEmpty()) getUserFriendlyApiError(error) else error.message.toString()
        toaster.showToast(
            requireActivity(),
            Toaster.ToastMessage.error(message)
        )
    }
    //endregion
}
