/*
 * Shows the cash-gift code entry screen inside a parent validation fragment, with a code field,
 * redeem and share buttons, a pay-link banner and a list of pending gifts. Input and lifecycle
 * events become CashGiftUserAction dispatches to CashGiftViewModel, which answers with view states
 * drawn in render and one-off side effects handled in handleSideEffect. The parent's
 * ValidateGiftViewModel feeds this screen its code and receives OpenRedeemGift and ClearCode when
 * a gift is picked or validated. Validation errors appear inline, and any other error appears as a
 * toast.
 */
package me.greenlight.gift.validate.cash

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.gone
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.showText
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.widget.textChanges
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.gift.R
import me.greenlight.gift.ShareGiftUrl
import me.greenlight.gift.databinding.GiftFragmentCashGiftBinding
import me.greenlight.gift.validate.GiftType
import me.greenlight.gift.validate.ValidateGiftUserAction
import me.greenlight.gift.validate.ValidateGiftViewModel
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.refresh.RefreshActivityInterface

@AndroidEntryPoint
class CashGiftFragment :
    Hilt_CashGiftFragment<
            GiftFragmentCashGiftBinding,
            CashGiftUserAction,
            CashGiftViewState,
            CashGiftSideEffect>() {

    companion object {
        fun newInstance(): CashGiftFragment {
            return CashGiftFragment()
        }
    }

    /**
     * Created in onViewCreated and cleared in onDestroyView; render reaches it through a safe
     * call, so a list submitted while it is null is dropped.
     */
    private var pendingGiftAdapter: PendingGiftAdapter? = null

    @Inject
    lateinit var refreshInterface: RefreshActivityInterface

    @Inject
    @ShareGiftUrl
    lateinit var shareGiftUrl: String

    @Inject
    lateinit var toaster: Toaster

    override val viewModel: CashGiftViewModel by viewModels()

    /**
     * Scoped to the parent fragment, so this fragment must be added as a child fragment, or
     * requireParentFragment throws.
     */
    private val parentViewModel: ValidateGiftViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Take over the parent's code when it is a cash gift or when it has been cleared
        parentViewModel.state
            .subscribe {
                // A parent state with another gift type and code "ABC" is ignored, while a blank
                // code is always forwarded, which resets this screen's code.
                if (it.type == GiftType.CASH || it.code.isBlank()) {
                    viewModel.dispatch(CashGiftUserAction.SetCode(it.code))
                }
            }.addToCompositeDisposable()

        // skipInitialValue keeps the subscription from dispatching the field's current, possibly
        // empty, text over the code just taken from the parent.
        binding.editTextCashGiftCodeInput.textChanges()
            .skipInitialValue()
            .subscribe { code ->
                viewModel.dispatch(CashGiftUserAction.SetCode(code.toString()))
            }.addToCompositeDisposable()

        viewModel.dispatch(CashGiftUserAction.Started)

        pendingGiftAdapter = PendingGiftAdapter { action ->
            viewModel.dispatch(action)
        }

        binding.recyclerViewCashGiftGifts.setAdapter(pendingGiftAdapter)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so pending gifts are refetched each time the screen comes back,
        // not only on first creation.
        viewModel.dispatch(CashGiftUserAction.GetPendingGifts)
    }

    override fun onDestroyView() {
        // The adapter is detached before the reference is dropped, so the RecyclerView does not
        // keep it past the view's lifetime.
        binding.recyclerViewCashGiftGifts.setAdapter(null)

        pendingGiftAdapter = null

        super.onDestroyView()
    }

    override fun render(viewState: CashGiftViewState) {
        pendingGiftAdapter?.submitList(viewState.giftList)

        with(binding) {
            constraintLayoutCashGiftPayLinkBanner.visibleWhen(viewState.payLinkBanner.isPayLinkEnabled)
            // The pay-link banner and the share section are shown one at a time, both driven by
            // the same flag.
            constraintLayoutCashGiftShare.goneWhen(viewState.payLinkBanner.isPayLinkEnabled)
            // An empty gift list hides the divider, title and list together.
            viewCashGiftPendingDivider.goneWhen(viewState.giftList.isEmpty())
            textViewCashGiftPendingTitle.goneWhen(viewState.giftList.isEmpty())
            recyclerViewCashGiftGifts.goneWhen(viewState.giftList.isEmpty())
            textViewCashGiftShareSubtitle.setText(viewState.title)

            // setText would fire textChanges, dispatch SetCode and cause another render, so
            // writing only on a difference stops that loop and keeps the cursor where the user is
            // typing.
            if (editTextCashGiftCodeInput.text.toString() != viewState.code) {
                editTextCashGiftCodeInput.setText(viewState.code)
            }

            with(viewState.payLinkBanner) {
                textViewCashGiftPayLinkBannerTitle.setText(title)
                textViewCashGiftPayLinkBannerSubtitle.setText(subtitle)
                imageViewCashGiftPayLinkBanner.setImageResource(bannerId)
            }

            buttonCashGiftRedeem.enableWhen(viewState.submitEnabled)
        }

        // The loading toast is shown on each render with isLoading set, and is dismissed in
        // GiftValidated or handleError.
        if (viewState.isLoading) {
            toaster.showToast(
                requireActivity(),
                Toaster.ToastMessage.loading(getString(R.string.gift_validate_gift_loading_message))
            )
        }
    }

    override fun handleSideEffect(sideEffect: CashGiftSideEffect) {
        when (sideEffect) {
            is CashGiftSideEffect.PendingGiftClicked -> {
                parentViewModel.dispatch(ValidateGiftUserAction.OpenRedeemGift(sideEffect.gift))
            }
            is CashGiftSideEffect.ShareClicked -> {
                showShareIntent(sideEffect.role)
            }
            is CashGiftSideEffect.GiftValidated -> {
                refreshInterface.dismissToast()
                toaster.dismissToast()

                // Clearing the field emits an empty SetCode, and ClearCode empties the parent's
                // code, which the parent-state subscription forwards as blank before the redeem
                // screen opens.
                binding.editTextCashGiftCodeInput.setText("")
                parentViewModel.dispatch(ValidateGiftUserAction.ClearCode)
                parentViewModel.dispatch(ValidateGiftUserAction.OpenRedeemGift(sideEffect.gift))
            }
        }
    }

    override fun handleError(error: Throwable) {
        refreshInterface.dismissToast()
        toaster.dismissToast()

        // Both toasts are dismissed first, so a loading toast never outlives a failure.
        when (error) {
            is CashGiftValidationError -> {
                with(binding.textViewCashGiftErrorMessage) {
                    showText(error.errorMessage)
                }
            }
            else -> {
                // A null or empty message falls back to the generic error string.
                toaster.showToast(
                    requireActivity(),
                    Toaster.ToastMessage.error(
                        error.message
                            .takeIf { it.isNotNullOrEmpty() }
                            ?: getString(R.string.generic_error)
                    )
                )
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): GiftFragmentCashGiftBinding {
        return GiftFragmentCashGiftBinding.inflate(inflater, container, false).also { binding ->
            with(binding) {
                buttonCashGiftRedeem.setOnClickListener {
                    // The qualified binding is the fragment's own binding. Any earlier inline
                    // error is hidden before the new request, and the field's text is sent rather
                    // than the view state's code.
                    with(this@CashGiftFragment.binding.textViewCashGiftErrorMessage) {
                        gone()
                    }

                    viewModel.dispatch(
                        CashGiftUserAction.ValidateGift(
                            binding.editTextCashGiftCodeInput.text.toString()
                        )
                    )
                }

                buttonCashGiftShare.setOnClickListener {
                    viewModel.dispatch(CashGiftUserAction.ClickShare)
                }
            }
        }
    }

    private fun showShareIntent(role: Role) {
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.gift_redeem_gift_share_subject))
            // Role.CHILD gets the child message and every other role the parent one, and both
            // embed shareGiftUrl.
            when (role) {
                Role.CHILD -> {
                    putExtra(
                        Intent.EXTRA_TEXT,
                        getString(R.string.gift_redeem_gift_share_message_child, shareGiftUrl)
                    )
                }
                else -> {
                    putExtra(
                        Intent.EXTRA_TEXT,
                        getString(R.string.gift_redeem_gift_share_message_parent, shareGiftUrl)
                    )
                }
            }
        }

        val shareIntent = Intent.createChooser(
            sendIntent,
            getString(R.string.gift_redeem_gift_share_title)
        )

        // The check is made on the plain send intent, and if no app can handle it the chooser is
        // not started and the click does nothing.
        if (sendIntent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(shareIntent)
        }
    }
}
