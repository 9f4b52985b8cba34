/*
 * Hosts the subscription-gift redemption screen inside a parent fragment and keeps its code field,
 * the parent's code and this screen's view model in step. Codes arrive from the parent's state and
 * from user typing, and both are dispatched as SetCode. The view model answers with view states
 * for render, side effects for navigation and errors for handleError. After a successful
 * redemption the parent's code is cleared and the redeemed screen is opened.
 */
package me.greenlight.gift.validate.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.gone
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.showText
import com.jakewharton.rxbinding3.widget.textChanges
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.app.refresh.webview.GreenlightWebViewFragment
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.gift.R
import me.greenlight.gift.databinding.GiftFragmentSubscriptionGiftBinding
import me.greenlight.gift.validate.GiftType
import me.greenlight.gift.validate.ValidateGiftUserAction
import me.greenlight.gift.validate.ValidateGiftViewModel
import me.greenlight.gift.validate.subscription.redeem.SubscriptionRedeemedFragment
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.Toaster.ToastMessage
import me.greenlight.platform.navigation.findLegacyNavigationController

@AndroidEntryPoint
class SubscriptionGiftFragment :
    Hilt_SubscriptionGiftFragment<
        GiftFragmentSubscriptionGiftBinding,
        SubscriptionGiftUserAction,
        SubscriptionGiftViewState,
        SubscriptionGiftSideEffect
        >() {

    @Inject
    lateinit var toaster: Toaster

    override val viewModel: SubscriptionGiftViewModel by viewModels()
    // Scoped to the parent fragment, so it is the same instance the parent and its other children
    // use.
    private val parentViewModel: ValidateGiftViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onResume() {
        super.onResume()

        // Asks for the balance on every resume, so it is refreshed after returning from another
        // screen.
        viewModel.dispatch(SubscriptionGiftUserAction.GetSubscriptionBalance)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        parentViewModel.state.subscribe {
            // Forwards subscription codes and any blank code. A blank code lets the ClearCode
            // below reach this field: the parent emits "" and this sends SetCode(""). A non-blank
            // code of another gift type, such as "ABC", is ignored.
            if (it.type == GiftType.SUBSCRIPTION || it.code.isBlank()) {
                viewModel.dispatch(SubscriptionGiftUserAction.SetCode(it.code))
            }
        }.addToCompositeDisposable()

        binding.editTextSubscriptionGiftCodeInput
            .textChanges()
            .skipInitialValue()
            .subscribe { viewModel.dispatch(SubscriptionGiftUserAction.SetCode(it.toString())) }
            .addToCompositeDisposable()
    }

    override fun render(viewState: SubscriptionGiftViewState) {
        // Writing only when the texts differ stops setText from re-emitting through textChanges on
        // every render. It also avoids resetting the cursor while the user types.
        if (viewState.code != binding.editTextSubscriptionGiftCodeInput.text.toString()) {
            binding.editTextSubscriptionGiftCodeInput.setText(viewState.code)
        }

        binding.buttonSubscriptionGiftRedeem.enableWhen(viewState.isSubmitEnabled)
        // An empty balance string hides the whole balance group.
        binding.groupSubscriptionGiftBalance.goneWhen(viewState.balance == "")
        binding
            .textViewSubscriptionGiftBalance
            .text = getString(R.string.gift_redeem_subscription_balance, viewState.balance)
    }

    override fun handleSideEffect(sideEffect: SubscriptionGiftSideEffect) {
        when (sideEffect) {
            is SubscriptionGiftSideEffect.SubscriptionRedeemed -> {
                // Clearing the parent's code comes first, so it flows back here as a blank
                // SetCode.
                parentViewModel.dispatch(ValidateGiftUserAction.ClearCode)

                toaster.showToast(
                    requireActivity(),
                    ToastMessage.success(getString(R.string.gift_redeem_subscription_success))
                )

                findLegacyNavigationController().openFragment {
                    SubscriptionRedeemedFragment.newInstance(sideEffect.redeemedValue)
                }
            }
            SubscriptionGiftSideEffect.OpenHelp -> openHelp()
        }
    }

    private fun openHelp() {
        findLegacyNavigationController().openFragment { GreenlightWebViewFragment.newInstance(HELP_LINK) }
    }

    override fun handleError(error: Throwable) {
        when (error) {
            is SubscriptionRedeemingException -> binding.textViewSubscriptionGiftErrorMessage.showText(error.errorMessage)
            else -> toaster.showToast(
                requireActivity(),
                ToastMessage.error(error.message.takeIf { it.isNotNullOrEmpty() } ?: getString(R.string.generic_error))
            )
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): GiftFragmentSubscriptionGiftBinding {
        return GiftFragmentSubscriptionGiftBinding.inflate(inflater, container, false).apply {
            buttonSubscriptionGiftRedeem.setOnClickListener {
                // Hides the previous attempt's error before the new request is dispatched.
                textViewSubscriptionGiftErrorMessage.gone()
                viewModel.dispatch(SubscriptionGiftUserAction.ClickRedeemSubscription)
            }

            textViewSubscriptionGiftNeedHelp.setOnClickListener {
                viewModel.dispatch(SubscriptionGiftUserAction.ClickNeedHelp)
            }
        }
    }

    companion object {
        /**
         * Help article opened in the web view fragment by openHelp.
         */
        private const val HELP_LINK = "https://help.giftapp.example/hc/en-us/articles/10805862182171"

        fun newInstance() = SubscriptionGiftFragment()
    }
}
