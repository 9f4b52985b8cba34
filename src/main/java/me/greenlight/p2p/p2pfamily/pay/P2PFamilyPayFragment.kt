/*
 * Runs the screen for sending money to a family member: the user types an amount or taps a preset,
 * can add a note, presses the toolbar send icon and then confirms in a dialog. Input is turned
 * into actions sent to the view model through dispatch. The view model answers with view states,
 * drawn by render, and side effects, handled by handleSideEffect: a confirmation dialog, a loading
 * toast, or a success toast followed by navigation. The Rx subscriptions for toolbar and dialog
 * clicks share one CompositeDisposable, which is cleared when the view is destroyed.
 */
package me.greenlight.p2p.p2pfamily.pay

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.view.inputmethod.EditorInfo
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.viewModels
import com.drameza.ui.dialog.InfoDialogClicks
import com.drameza.ui.dialog.InfoDialogConfig
import com.drameza.ui.dialog.InfoDialogWrapper
import com.drameza.ui.view.focusAndShowKeyboard
import com.drameza.ui.view.gone
import com.drameza.ui.view.postDelayedSafe
import com.drameza.ui.view.showTextOrHide
import com.drameza.ui.view.visible
import com.drameza.ui.view.input.GLMoneyMaskWatcher
import com.drameza.ui.view.profilepicture.PictureIconView
import com.drameza.ui.view.toolbar.ToolBarBackgroundColor
import com.drameza.ui.view.toolbar.ToolBarElement
import com.drameza.ui.view.toolbar.ToolBarNavigationIcon
import com.drameza.ui.view.toolbar.ToolBarRightOptionIcon
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.Locale
import javax.inject.Inject
import me.greenlight.common.utils.VibrationHelper
import me.greenlight.p2p.R
import me.greenlight.p2p.databinding.P2pFragmentFamilyPayBinding
import me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilydatamodels.P2PUser
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.refresh.RefreshActivityInterface
import me.greenlight.platform.refresh.ToolBarConfigurationImpl

@AndroidEntryPoint
class P2PFamilyPayFragment :
    Hilt_P2PFamilyPayFragment<P2pFragmentFamilyPayBinding, P2PFamilyPayAction, P2PFamilyPayViewState, P2PFamilyPaySideEffect>() {

    companion object {

        /**
         * Gives outside code read access to the private TAG constant.
         */
        fun getTAG(): String {
            return TAG
        }

        @VisibleForTesting
        const val ARG_P2P_PAYMENT_SENDER: String = "arg_p2p_payment_sender"

        @VisibleForTesting
        const val ARG_P2P_PAYMENT_RECIPIENT: String = "arg_p2p_payment_recipient"
        private const val TAG: String = "P2PFamilyPayFragment"
        /**
         * Delay handed to postDelayedSafe before the preset amounts appear once the amount field
         * gains focus.
         */
        const val CANNED_AMOUNTS_DELAY: Long = 200
        /**
         * Limit for the note counter; the counter shows this value minus the current note length.
         */
        private const val NOTE_MAX_COMMENT_CHARACTER_COUNT = 140

        /**
         * Puts both users into the arguments bundle as parcelables under the two ARG keys.
         */
        fun newInstance(sender: P2PUser, recipient: P2PUser): P2PFamilyPayFragment {
            val fragment = P2PFamilyPayFragment()
            val args = Bundle()
            args.putParcelable(ARG_P2P_PAYMENT_SENDER, sender)
            args.putParcelable(ARG_P2P_PAYMENT_RECIPIENT, recipient)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var refreshInterface: RefreshActivityInterface

    @Inject
    lateinit var toaster: Toaster

    /**
     * Holds the toolbar and confirmation-dialog subscriptions so they can be released together in
     * onDestroyView.
     */
    private var compositeDisposable = CompositeDisposable()
    /**
     * Lazy because requireContext needs an attached fragment. The one wrapper is created on first
     * use and then reused for every confirmation dialog.
     */
    private val confirmationDialog by lazy { InfoDialogWrapper(requireContext()) }
    override val viewModel: P2PFamilyPayViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Sets resize mode on the host window before the fragment is created, so the layout
        // shrinks above the soft keyboard and doesn't sit behind it.
        activity?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupAmountInput()
        setupNoteInput()
        setupCannedAmounts()
        // Dispatched only after every listener is set up, so whatever the view model sends back
        // finds the inputs already wired.
        viewModel.dispatch(P2PFamilyPayAction.ViewScreen)
    }

    private fun setupCannedAmounts() {
        with(binding) {
            textViewCannedFive.setOnClickListener {
                // setText goes through the GLMoneyMaskWatcher added in setupAmountInput, so preset
                // strings are formatted the same way as typed input.
                binding.textViewAmount.setText(R.string.p2p_family_pay_canned_five)
            }
            textViewCannedTen.setOnClickListener {
                binding.textViewAmount.setText(R.string.p2p_family_pay_canned_ten)
            }
            textViewCannedTwenty.setOnClickListener {
                binding.textViewAmount.setText(R.string.p2p_family_pay_canned_twenty)
            }
            textViewCannedFifty.setOnClickListener {
                binding.textViewAmount.setText(R.string.p2p_family_pay_canned_fifty)
            }
        }
    }

    private fun setupToolbar() {
        refreshInterface.configureToolBar(
            ToolBarConfigurationImpl(
                toolBarBackgroundColor = ToolBarBackgroundColor.WHITE_100,
                navigationIcon = ToolBarNavigationIcon.LEFT_CARET,
                rightOptionIcon = ToolBarRightOptionIcon.SEND_BUTTON
            )
        )

        // Only taps on the right option icon (the send button) count. The amount is sent as the
        // field's raw text, mask formatting included.
        refreshInterface.toolbarClicks()
            .filter { clicked -> clicked == ToolBarElement.RIGHT_OPTION_ICON }
            .subscribe {
                viewModel.dispatch(P2PFamilyPayAction.ClickSend(binding.textViewAmount.text.toString()))
            }.addTo(compositeDisposable)
    }

    private fun setupAmountInput() {
        with(binding.textViewAmount) {
            // Focuses the amount field and opens the keyboard as soon as the view exists, so the
            // user can type an amount at once.
            focusAndShowKeyboard()
            addTextChangedListener(GLMoneyMaskWatcher(binding.textViewAmount))
            // Gaining focus shows the presets after the delay, and losing focus hides them at
            // once. For example, pressing Done or tapping Add note takes focus away and hides the
            // presets.
            setOnFocusChangeListener { _, hasFocus ->
                when (hasFocus) {
                    true -> postDelayedSafe({ binding.containerCannedAmounts.visible() }, CANNED_AMOUNTS_DELAY)
                    else -> binding.containerCannedAmounts.gone()
                }
            }
            // Done clears focus, and the focus listener then hides the presets. Returning false
            // leaves the action unconsumed, so the keyboard's default Done handling still runs.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    clearFocus()
                }

                return@setOnEditorActionListener false
            }
        }
    }

    private fun setupNoteInput() {
        with(binding.layoutAddNote) {
            // The note layout is shown here without its comment and clear icons or text-field
            // drawables.
            imageViewComment.gone()
            imageViewClear.gone()
            textViewComment.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            textViewComment.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    /*no-op*/
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Shows how many characters are left, for example 12 typed characters give
                    // "128". A null text counts as length 0.
                    textViewCharCount.text = (NOTE_MAX_COMMENT_CHARACTER_COUNT - (s?.length ?: 0)).toString()
                    // The haptic fires only when the remaining count is exactly "0", that is, at
                    // 140 characters.
                    if (textViewCharCount.text == "0") {
                        VibrationHelper.triggerHapticFeedback(context = context)
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    /*no-op*/
                }
            })
        }

        // Shows the note editor, hides the Add note button itself and moves focus and the keyboard
        // to the note field.
        binding.buttonAddNote.setOnClickListener {
            binding.layoutAddNote.root.visible()
            it.gone()
            binding.layoutAddNote.textViewComment.focusAndShowKeyboard()
        }
    }

    override fun render(viewState: P2PFamilyPayViewState) {
        with(binding) {
            textViewFromWallet.text = viewState.balanceString
            // A null recipient passes a null name into the format string.
            textViewTo.text = getString(R.string.p2p_family_to, viewState.recipient?.name)
            // A missing picture URL or first name becomes an empty string. The fallback text is
            // the first letter in upper case, so "anna" gives "A".
            imageViewSenderProfile.loadPictureOrShowText(
                imageUrl = viewState.senderProfilePictureUrl ?: "",
                text = viewState.senderFirstName?.first()?.toString()?.uppercase(Locale.ROOT) ?: "",
                textViewBackgroundColor = R.color.teal_100,
            )
            imageViewReceiverProfile.loadPictureOrShowText(
                imageUrl = viewState.recipient?.imageUrl ?: "",
                text = viewState.recipient?.name?.first()?.toString()?.uppercase(Locale.ROOT) ?: "",
                textViewBackgroundColor = R.color.teal_100
            )
            // Shows the error text when the state has one, otherwise hides the view.
            textViewPaymentErrorMessage.showTextOrHide(text = viewState.errorMessage)
        }
    }

    override fun handleSideEffect(sideEffect: P2PFamilyPaySideEffect) {
        when (sideEffect) {
            is P2PFamilyPaySideEffect.ShowConfirmationDialog -> showConfirmationDialog(sideEffect.dialogConfig)
            is P2PFamilyPaySideEffect.ShowSuccessToastAndPopToDashboard -> showSuccessAndPopToDashboard(sideEffect.successText)
            is P2PFamilyPaySideEffect.ShowLoadingToast -> showLoadingToast()
        }
    }

    private fun showLoadingToast() {
        // Loading toast shown while the payment is sent; showSuccessAndPopToDashboard dismisses
        // it.
        toaster.showToast(requireActivity(), Toaster.ToastMessage.loading(getString(R.string.p2p_family_loading_sending_payment)))
    }

    override fun handleError(error: Throwable) {
        //no-op
    }

    private fun showSuccessAndPopToDashboard(successText: String) {
        // Dismisses the current toast, such as the loading one, before the success toast is shown.
        toaster.dismissToast()

        toaster.showToast(requireActivity(), Toaster.ToastMessage.success(successText))

        VibrationHelper.triggerHapticFeedback(context = context)

        val navigationController = findExternalModuleNavigationController()
        val extras = Bundle.EMPTY
        // Navigates through the external-module controller to the child home route with no extras.
        navigationController.navigate("p2p:open-child-home", extras)
    }

    private fun showConfirmationDialog(dialogConfig: InfoDialogConfig) {
        // Only the dialog's primary button dispatches ClickConfirmSend. The amount and note are
        // read from the fields at click time, not when the dialog opens.
        confirmationDialog.clicks
            .filter { it is InfoDialogClicks.PrimaryClick }
            .subscribeBy(
                onNext = {
                    viewModel.dispatch(
                        P2PFamilyPayAction.ClickConfirmSend(
                            binding.textViewAmount.text.toString(),
                            binding.layoutAddNote.textViewComment.text.toString()
                        )
                    )
                }
            ).addTo(compositeDisposable)

        confirmationDialog.createInfoDialog(dialogConfig).show()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        P2pFragmentFamilyPayBinding.inflate(inflater, container, false)

    override fun onDestroyView() {
        // clear disposes every subscription but leaves the container usable, so a recreated view
        // can add new subscriptions to it.
        compositeDisposable.clear()
        super.onDestroyView()
    }
}
