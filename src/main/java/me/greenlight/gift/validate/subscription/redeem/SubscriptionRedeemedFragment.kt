/*
 * Shows the confirmation screen after a subscription gift is redeemed. The value given to
 * newInstance travels through the arguments bundle and is dispatched to the view model as Started
 * once the view exists. It then comes back in the view state, which render formats into the title
 * and subtitle. Tapping the button dispatches ClickOkay, and the GoBack side effect it produces
 * triggers a back press. Toolbar styling is reapplied on each resume.
 */
package me.greenlight.gift.validate.subscription.redeem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.gift.R
import me.greenlight.gift.databinding.GiftFragmentSubscriptionRedeemedBinding
import me.greenlight.platform.foundation.toolbar.ToolbarController

@AndroidEntryPoint
class SubscriptionRedeemedFragment :
    Hilt_SubscriptionRedeemedFragment<GiftFragmentSubscriptionRedeemedBinding, SubscriptionRedeemedUserAction, SubscriptionRedeemedViewState, SubscriptionRedeemedSideEffect>() {

    @Inject
    lateinit var toolbarController: ToolbarController

    /**
     * Read on first use in onViewCreated; requireArguments throws if no bundle was set, while a
     * missing key falls back to an empty string.
     */
    private val redeemedValueArg by lazy { requireArguments().getString(ARG_REDEEMED_VALUE, "") }

    override val viewModel: SubscriptionRedeemedViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so the value is dispatched again whenever the view is
        // rebuilt.
        viewModel.dispatch(SubscriptionRedeemedUserAction.Started(redeemedValueArg))
    }

    override fun onResume() {
        super.onResume()
        // Done in onResume so the activity's toolbar is reset to white, untitled and visible each
        // time this screen returns to the foreground.
        toolbarController.also {
            it.updateBackgroundColor(requireActivity(), R.color.white_100)
            it.updateTitle(requireActivity(), "")
            it.showToolbar(requireActivity())
        }
    }

    override fun render(viewState: SubscriptionRedeemedViewState) {
        // The raw value is first wrapped in the balance format, and that formatted string is then
        // inserted into both the title and subtitle templates.
        val redeemedValue = getString(
            R.string.gift_redeem_subscription_balance, viewState.redeemedValue
        )
        with(binding) {
            textViewSubscriptionRedeemedTitle.text =
                getString(R.string.gift_redeem_subscription_redeemed_title, redeemedValue)
            textViewSubscriptionRedeemedSubtitle.text =
                getString(R.string.gift_redeem_subscription_redeemed_subtitle, redeemedValue)
        }
    }

    override fun handleError(error: Throwable) {
        /**
         * Errors are ignored on this screen
         */
    }

    override fun handleSideEffect(sideEffect: SubscriptionRedeemedSideEffect) {
        if (sideEffect is SubscriptionRedeemedSideEffect.GoBack) {
            // Leaving the screen goes through the activity's normal back handling.
            requireActivity().onBackPressed()
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): GiftFragmentSubscriptionRedeemedBinding {
        return GiftFragmentSubscriptionRedeemedBinding.inflate(inflater, container, false)
            .also {
                // The click only dispatches an action; navigation happens later, through the
                // GoBack side effect.
                it.buttonSubscriptionRedeemedCta.setOnClickListener {
                    viewModel.dispatch(SubscriptionRedeemedUserAction.ClickOkay)
                }
            }
    }

    companion object {
        private const val ARG_REDEEMED_VALUE = "ARG_REDEEMED_VALUE"

        /**
         * Use this instead of the constructor so the value lands in the arguments bundle that
         * redeemedValueArg reads.
         */
        fun newInstance(redeemedValue:String): SubscriptionRedeemedFragment =
            SubscriptionRedeemedFragment().apply {
                arguments = bundleOf(
                    ARG_REDEEMED_VALUE to redeemedValue
                )
            }
    }
}
