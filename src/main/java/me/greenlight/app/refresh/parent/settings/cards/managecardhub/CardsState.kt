/*
 * Defines the closed set of states that the parent's card-management screens can be told to show.
 * These cover the card list, a single card's manage view, on/off toggling, ordering a custom card,
 * PIN reset and digital-card reveal behind authentication. Nested sealed groups let a consumer
 * handle a whole family with one branch, such as every toggle prompt or every status update, or
 * match one member exactly.
 */
package me.greenlight.app.refresh.parent.settings.cards.managecardhub

import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.model.ChildCard
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.ui.dialog.DialogConfig
import me.greenlight.arch.base.BaseState

sealed class CardsState : BaseState() {
    object Navigated : CardsState()
    object Noop : CardsState()
    data class Error(val toastMessage: ToastMessage) : CardsState()
    object Loading : CardsState()
    data class CardsStarted(val childCardList: List<ChildCard>) : CardsState()
    data class NavigateToManageCard(val childCard: ChildCard) : CardsState()
    data class NavigateToSetDebitPin(
        val childId: Int,
        val html: String
    ) : CardsState()

    object NavigateBack : CardsState()
    data class ManageCardStarted(
        val screenTitle: String,
        val cardIsOn: Boolean,
        val isInstanceCardProvisioningEnabled: Boolean
    ) : CardsState()

    /**
     * Both flags default to false, so a plain message dialog needs only the text; either flag can
     * be set to mark which operation failed.
     */
    data class ShowErrorDialog(
        val message: String,
        val isUpdateCardStatusError: Boolean = false,
        val isActivateCardError: Boolean = false
    ) : CardsState()

    /**
     * Each dialog variant forwards its own pair unchanged to `update`, so code holding only the
     * parent type can still read the pending change.
     */
    sealed class CardStatusToggleClicked(val update: Pair<Int, String>) : CardsState() {
        data class ShowTurnCardOnDialog(val updateAction: Pair<Int, String>) :
            CardStatusToggleClicked(updateAction)

        data class ShowTurnCardOffDialog(val updateAction: Pair<Int, String>) :
            CardStatusToggleClicked(updateAction)
    }

    data class ShowCallCustomerServicePrompt(val messageConfig: DialogConfig) : CardsState()

    /**
     * Same shape as the toggle group: the subclass pair becomes `update`, so one branch can handle
     * both outcomes and still tell them apart by type.
     */
    sealed class CardStatusUpdated(val update: Pair<Int, String>) : CardsState() {
        data class CardTurnedOn(val updateStatus: Pair<Int, String>) :
            CardStatusUpdated(updateStatus)

        data class CardTurnedOff(val updateStatus: Pair<Int, String>) :
            CardStatusUpdated(updateStatus)
    }

    /**
     * Groups the three outcomes of one order click, so a consumer can branch on the parent type
     * first.
     */
    sealed class OrderNewCustomCardClicked() : CardsState() {
        object ShowAddFundingSourceMessage : OrderNewCustomCardClicked()
        object OpenCustomCardPromoFragment : OrderNewCustomCardClicked()
        data class OpenAddPhotoFragment(
            val child: ActiveChild
        ) : OrderNewCustomCardClicked()
    }

    object ReplaceCardClicked : CardsState()
    object ActivateNewCardClicked : CardsState()
    object SetUpDirectDepositClicked : CardsState()
    data class ResetDebitPinClicked(
        val htmlLink: String
    ) : CardsState()

    /**
     * The flag selects biometric prompting instead of the password path.
     */
    data class AuthenticationRequired(val useBiometric: Boolean) : CardsState()
    object ShowDigitalCard : CardsState()
    object HideDigitalCard : CardsState()
    data class PasswordVerified(val verificationPassed: Boolean) : CardsState()
    data class DigitalCardFetched(val url: String) : CardsState()
    data class PasswordEmailSent(val toastMessage: ToastMessage) : CardsState()
    data class EnrollBiometrics(val dialogConfig: DialogConfig) : CardsState()
    data class SpendingBalanceChecked(
        val balanceIsZero: Boolean,
        val existingFundingRequestId: Int
    ) : CardsState()

    object AddMoneyClicked : CardsState()
    object ShowCardSafetyFlyUp : CardsState()
}
