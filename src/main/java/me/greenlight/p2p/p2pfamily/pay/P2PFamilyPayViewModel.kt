/*
 * Drives the family pay screen by reading the sender and recipient from saved navigation state,
 * filling the header when the screen is shown, checking typed amounts against the sender's balance
 * and sending the payment. A send tap validates the amount again and emits a confirmation dialog,
 * and the separate ClickConfirmSend action is what calls the repository. Validation errors go into
 * view state, while loading, success and failure feedback goes out as side effects. The sender
 * must have an account, because several paths dereference it with !!.
 */
package me.greenlight.p2p.p2pfamily.pay

import androidx.lifecycle.SavedStateHandle

import com.drameza.ui.dialog.InfoDialogConfig

import java.math.BigDecimal

import javax.inject.Inject

import me.greenlight.common.extensions.getUnmasked
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.p2p.P2PFamilyRepository
import me.greenlight.p2p.R
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilydatamodels.P2PUser

class P2PFamilyPayViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    savedStateHandle: SavedStateHandle,
    val resourceProvider: ResourceProvider,
    private val repository: P2PFamilyRepository,
) : MVIViewModel<P2PFamilyPayAction, P2PFamilyPayViewState, P2PFamilyPaySideEffect>(
    initialState = P2PFamilyPayViewState(
        recipient = null,
        senderProfilePictureUrl = null,
        senderFirstName = null,
        balanceString = null,
        errorMessage = null
    ),
    schedulersProvider = schedulersProvider
) {
    /**
     * Read once at construction, so a missing argument makes creating the view model throw
     * IllegalArgumentException.
     */
    val paymentSender: P2PUser =
                        savedStateHandle["arg_p2p_payment_sender"]
            ?: throw IllegalArgumentException("sender is required")

    /**
     * Same rule as for the sender, but this account may be null, which sendPayment checks.
     */
    private val paymentRecipient: P2PUser =
                     savedStateHandle["arg_p2p_payment_recipient"]
        ?: throw IllegalArgumentException("recipient is required")

    override fun handleUserAction(
        action: P2PFamilyPayAction,
        currentState: P2PFamilyPayViewState
    ) {
        when (action) {
            is P2PFamilyPayAction.ViewScreen -> {
                screenViewed()
            }
            is P2PFamilyPayAction.AmountInput -> {
                validateAmount(action.amount)
            }
            is P2PFamilyPayAction.ClickSend -> {
                sendClicked(action.amount)
            }
            is P2PFamilyPayAction.ClickConfirmSend -> {
                sendPayment(action.amount, action.note)
            }
        }
    }

    private fun sendPayment(amount: String, note: String?) {
        emitSideEffect(P2PFamilyPaySideEffect.ShowLoadingToast)
        // A recipient without an account ends the send here, after the loading toast, and no
        // request is made.
        val recipientAccount = paymentRecipient.account ?: return
        // A null or empty note is replaced by BLANK_SPACE, and the request runs on the io
        // scheduler with its result handled on main.
        val disposable = repository.createPayment(
            amountInCents = amount.getUnmasked(),
            comment = if (note.isNotNullOrEmpty()) { note } else { BLANK_SPACE },
            senderId = paymentSender.userId,
            senderAccountId = paymentSender.account!!.id,
            recipientId = paymentRecipient.userId,
            recipientAccountId = recipientAccount.id,
        ).subscribeOn(
            schedulersProvider.io()
        ).observeOn(
            schedulersProvider.main()
        ).subscribe(
            {
                // The success text uses the amount exactly as typed, symbols included, together
                // with the recipient's name, and failures go to emitError.
                emitSideEffect(P2PFamilyPaySideEffect.ShowSuccessToastAndPopToDashboard(
                    resourceProvider.getString(R.string.p2p_family_payment_sent, amount, paymentRecipient.name)
                ))
            },
            { error ->
                emitError(error)
            })
        disposable.addToCompositeDisposable()
    }

    private fun sendClicked(amount: String) {
        // Validation runs again here, so the dialog is emitted only for an amount that
        // validateAmount accepts, and the error message is refreshed either way.
        if (validateAmount(amount)) {
            val dialogConfig = InfoDialogConfig(
                title = resourceProvider.getString(R.string.p2p_family_confirmation_title),
                body = resourceProvider.getString(
                    R.string.p2p_family_confirmation_body,
                    amount,
                    paymentRecipient.name
                ),
                positiveButtonText = resourceProvider.getString(R.string.p2p_family_confirmation_send_money),
                negativeButtonText = resourceProvider.getString(R.string.p2p_family_confirmation_cancel),
                cancelable = true
            )

            emitSideEffect(P2PFamilyPaySideEffect.ShowConfirmationDialog(dialogConfig))
        }
    }

    private fun validateAmount(amount: String): Boolean {
        // Dollar signs and commas are stripped before parsing, so "$1,250.00" becomes 1250.00, and
        // text that still isn't a number makes toBigDecimal throw.
        val amount = amount
            .replace("$", "")
            .replace(",", "")
            .toBigDecimal()

        updateState { val state = this;
            state.copy(
                errorMessage = when {
                    // This case is checked first, so with a balance of 1000 an amount of 1250.00
                    // shows the insufficient-funds message and the method returns false.
                    amount > paymentSender.account!!.balance.amount -> resourceProvider.getString(R.string.p2p_family_insufficient_funds)
                    // compareTo ignores scale, so "0.00" also counts as zero, and negative amounts
                    // get no message but still return false below.
                    BigDecimal.ZERO.compareTo(amount) == 0 -> resourceProvider.getString(R.string.p2p_family_amount_zero)
                    else -> null
                }
            )
        }
        return amount <= paymentSender.account!!.balance.amount && amount > BigDecimal.ZERO
    }

    private fun screenViewed() {
        // The balance is formatted with BigDecimal.toString, so it keeps its stored scale, for
        // example 25.50.
        val walletBalanceDescription = resourceProvider.getString(
            R.string.p2p_family_wallet_balance,
            paymentSender.account!!.title,
            paymentSender.account!!.balance.amount.toString(),
        )
        // Fills in the header fields that are null in the initial state.
        updateState { val state = this;
            state.copy(
                recipient = paymentRecipient,
                senderProfilePictureUrl = paymentSender.imageUrl,
                senderFirstName = paymentSender.name,
                balanceString = walletBalanceDescription
            )
        }
    }

    companion object {
        // Sent as the payment note when none is given
        const val BLANK_SPACE = " "
    }

}
