/*
 * Shows a campaign confirmation screen that starts as a skeleton placeholder, asks its view model
 * for content by campaign type, and fills in the texts and header image once a non-empty title
 * arrives. Both the close button and back presses dispatch CloseClicked, and the screen closes
 * only when the view model answers with the matching side effect. Errors show a toast and close
 * directly. Closing pops back to a named fragment when one was passed in, and otherwise pops a
 * single entry. Arguments must come from newInstance, because the lazy properties read them
 * through requireArguments.
 */
package me.greenlight.campaign.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import koleton.api.hideSkeleton
import koleton.api.loadSkeleton
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.campaign.R
import me.greenlight.campaign.databinding.CampaignFragmentConfirmationScreenBinding
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.popBackTo

@AndroidEntryPoint
class CampaignConfirmationScreenFragment :
    Hilt_CampaignConfirmationScreenFragment<
        CampaignFragmentConfirmationScreenBinding,
        CampaignConfirmationScreenUserAction,
        CampaignConfirmationScreenViewState,
        CampaignConfirmationScreenSideEffect> (),
    OnBackPressListener {

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    override val viewModel: CampaignConfirmationScreenViewModel by viewModels()

    /**
     * Read lazily, so the arguments are only touched after the fragment exists. A missing key
     * yields an empty string, which closeFragment treats as popping just one entry.
     */
    private val returnToFragment by lazy {
        requireArguments().getString(ARG_KEY_RETURN_TO, "")
    }

    /**
     * Empty when absent, and passed unchanged to the Started action.
     */
    private val campaignType by lazy {
        requireArguments().getString(ARG_CAMPAIGN_TYPE, "")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbarController.updateBackgroundColor(requireActivity(), R.color.white_100)
        toolbarController.showToolbar(requireActivity())

        // Runs on every view creation, including after the view is recreated, so the view model
        // receives Started each time.
        viewModel.dispatch(CampaignConfirmationScreenUserAction.Started(campaignType))
    }

    /**
     * Returning false keeps the default back handling from running. The screen closes only once
     * the view model emits CloseClicked.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        viewModel.dispatch(CampaignConfirmationScreenUserAction.CloseClicked)
        return false
    }

    override fun render(viewState: CampaignConfirmationScreenViewState) {
        // Keep the skeleton until content has arrived
        if (viewState.title == "") return
        binding.apply {
            hideSkeleton()
            textViewConfirmationScreenTitle.text = viewState.title
            textViewConfirmationScreenSubtitle.text = viewState.subtitle
            textViewConfirmationScreenTertiary.text = viewState.tertiaryText
            buttonConfirmationScreenClose.text = viewState.buttonText
            // A null image leaves the header view as it was. centerInside scales the image down to
            // fit without cropping.
            viewState.image?.let { imageUrl ->
                Glide.with(requireContext())
                    .load(imageUrl)
                    .centerInside()
                    .into(imageViewConfirmationScreenHeader)
            }
        }
    }

    override fun handleSideEffect(sideEffect: CampaignConfirmationScreenSideEffect) {
        when (sideEffect) {
            is CampaignConfirmationScreenSideEffect.CloseClicked -> closeFragment()
        }
    }

    /**
     * A null or empty message falls back to the generic string. The screen then closes without
     * waiting on the view model.
     */
    override fun handleError(error: Throwable) {
        toaster.showToast(
            requireActivity(),
            Toaster.ToastMessage.error(
                error.message?.takeIf(String::isNotNullOrEmpty)
                    ?: getString(R.string.generic_error)
            )
        )
        closeFragment()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CampaignFragmentConfirmationScreenBinding {
        // The skeleton is applied at inflation, so placeholders show before the first render.
        // render removes it once a title is present.
        return CampaignFragmentConfirmationScreenBinding
            .inflate(inflater, container, false)
            .also { binding ->
                binding.showSkeleton()
                binding.buttonConfirmationScreenClose.setOnClickListener {
                    viewModel.dispatch(CampaignConfirmationScreenUserAction.CloseClicked)
                }
            }
    }

    /**
     * Touches the same five views as hideSkeleton, so any view added to one must also be added to
     * the other.
     */
    private fun CampaignFragmentConfirmationScreenBinding.showSkeleton() {
        imageViewConfirmationScreenHeader.loadSkeleton()
        textViewConfirmationScreenTitle.loadSkeleton()
        textViewConfirmationScreenSubtitle.loadSkeleton()
        textViewConfirmationScreenTertiary.loadSkeleton()
        buttonConfirmationScreenClose.loadSkeleton()
    }

    private fun CampaignFragmentConfirmationScreenBinding.hideSkeleton() {
        imageViewConfirmationScreenHeader.hideSkeleton()
        textViewConfirmationScreenTitle.hideSkeleton()
        textViewConfirmationScreenSubtitle.hideSkeleton()
        textViewConfirmationScreenTertiary.hideSkeleton()
        buttonConfirmationScreenClose.hideSkeleton()
    }

    /**
     * For example, with returnToFragment "X" the activity pops back to "X", and with "" it pops
     * only the top entry.
     */
    private fun closeFragment() {
        if (returnToFragment.isNotNullOrEmpty()) {
            requireActivity().popBackTo(returnToFragment)
        } else {
            requireActivity().popBackStack()
        }
    }

    companion object {
        private const val ARG_CAMPAIGN_TYPE = "ARG_CAMPAIGN_TYPE"
        private const val ARG_KEY_RETURN_TO = "ARG_KEY_RETURN_TO"

        /**
         * The argument keys are private, so this is the only way to supply the type and return
         * target.
         */
        fun newInstance(type: String, returnToFragment: String) =
            CampaignConfirmationScreenFragment().apply {
                arguments = bundleOf(
                    ARG_CAMPAIGN_TYPE to type,
                    ARG_KEY_RETURN_TO to returnToFragment
                )
            }
    }
}
