/*
 * Shows a campaign incentive screen driven by IncentiveViewModel. An optional type and date arrive
 * as fragment arguments, onViewCreated sets up the toolbar and dispatches Started with the type,
 * and each view state the view model emits is drawn by render. Button taps and the terms link
 * dispatch user actions back to the view model, which answers with side effects: open a web link,
 * navigate to the invite-child flow, or pop the back stack. Any error shows a toast and also
 * leaves the screen.
 */
package me.greenlight.campaign.incentive

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import me.greenlight.campaign.R
import me.greenlight.campaign.databinding.CampaignFragmentIncentiveBinding
import me.greenlight.common.extensions.build
import me.greenlight.common.extensions.formatDate
import me.greenlight.common.extensions.format
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.common.extensions.plus15Days
import me.greenlight.common.extensions.toHyperLink
import me.greenlight.common.extensions.toSpannable
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.refresh.popBackStack
import javax.inject.Inject
import kotlin.collections.listOf

@AndroidEntryPoint
class IncentiveFragment : Hilt_IncentiveFragment<CampaignFragmentIncentiveBinding, IncentiveUserAction, IncentiveViewState, IncentiveSideEffect>() {

    companion object {
        private const val ARG_TYPE = "ARG_TYPE"
        private const val ARG_DATE = "ARG_DATE"
        /**
         * Both arguments are optional, and a null value is still written into the bundle under its
         * key.
         */
        fun newInstance(type: String? = null, date: String? = null) = IncentiveFragment().apply {
            arguments = bundleOf(ARG_TYPE to type, ARG_DATE to date)
        }
    }

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    override val viewModel: IncentiveViewModel by viewModels()
    /**
     * getString with a default returns an empty string when the key is missing or holds null, so
     * type and date are never null here.
     */
    private val type by lazy { requireArguments().getString(ARG_TYPE, "") }
    private val date by lazy { requireArguments().getString(ARG_DATE, "") }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarController.updateBackgroundColor(requireActivity(), R.color.white_100)
        toolbarController.showToolbar(requireActivity())
        viewModel.dispatch(IncentiveUserAction.Started(type))
    }

    override fun render(viewState: IncentiveViewState) = with(binding) {
        Glide.with(requireContext()).load(viewState.image).centerInside().into(imageViewEarn)
        textViewTitle.text = viewState.title
        textViewSubtitle.text = viewState.subtitle
        // The terms line is only rebuilt when the state carries a cta; without one the view keeps
        // its previous text.
        viewState.cta?.let { cta ->
            var termsHyperLink = cta.text.toSpannable()
            termsHyperLink = termsHyperLink.toHyperLink(requireContext()) { viewModel.dispatch(IncentiveUserAction.ClickViewTerms(cta.link)) }
            // Parses the date argument with this timestamp pattern, moves it 15 days ahead and
            // reformats it as M/d/yyyy; each step is null-safe, so an unparsable date yields null.
            val plus15Days = date.formatDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")?.plus15Days()?.format("M/d/yyyy")
            // The clickable cta text comes first, then the tertiary text with the computed date
            // filled into its format placeholder.
            textViewTerms.text = listOf(termsHyperLink, String.format(viewState.tertiaryText, plus15Days).toSpannable()).build()
            // Without LinkMovementMethod the clickable span would not receive taps.
            textViewTerms.movementMethod = LinkMovementMethod.getInstance()
        }
        buttonInvite.text = viewState.primaryButtonText
        buttonMaybeLater.text = viewState.secondaryButtonText
    }

    override fun handleSideEffect(sideEffect: IncentiveSideEffect) = when (sideEffect) {
        is IncentiveSideEffect.OpenLink -> {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(sideEffect.link))
            requireContext().startActivity(intent)
        }
        IncentiveSideEffect.OpenInviteChild -> {
            // The invite-child destination is opened with no arguments.
            val bundle = Bundle.EMPTY
            findExternalModuleNavigationController().navigate(
                "campaign:open-invite-child-qr-code",
                bundle
            )
        }
        IncentiveSideEffect.CloseFragment -> requireActivity().popBackStack()
    }

    override fun handleError(error: Throwable) {
        // Falls back to the generic error string when the message is null or empty.
        val errorMessage = error.message.takeIf { it.isNotNullOrEmpty() } ?: getString(R.string.generic_error)
        toaster.showToast(requireActivity(), Toaster.ToastMessage.error(errorMessage))
        requireActivity().popBackStack()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CampaignFragmentIncentiveBinding {
        // Click listeners are attached once, at inflation, and only dispatch actions; the view
        // model decides the resulting side effect.
        return CampaignFragmentIncentiveBinding.inflate(inflater, container, false).apply {
            buttonInvite.setOnClickListener { viewModel.dispatch(IncentiveUserAction.ClickInviteChild) }
            buttonMaybeLater.setOnClickListener { viewModel.dispatch(IncentiveUserAction.ClickMaybeLater) }
        }
    }
}
