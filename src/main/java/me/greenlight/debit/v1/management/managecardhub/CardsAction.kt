/*
 * Defines the closed set of actions for the cards screen, each a subtype of BaseAction; singleton
 * objects carry no payload, while data classes carry the values a handler needs. Because the class
 * is sealed, a `when` over CardsAction can be exhaustive, so adding a subtype makes every such
 * `when` handle it.
 */
package me.greenlight.debit.v1.management.managecardhub

import me.greenlight.debit.v1.management.managecardhub.model.ChildCard
import me.greenlight.debit.v1.management.managecardhub.utils.AuthenticationTarget
import me.greenlight.platform.arch.legacy.base.BaseAction

sealed class CardsAction : BaseAction() {
  object StartCardOrderStatus : CardsAction()
  object Navigated : CardsAction()

  data class VerifyPassword(val input: String) : CardsAction()
  data class ShowPasswordAuthentication(val authenticationTarget: AuthenticationTarget) : CardsAction()
  data class StartManageCard(val childId: Int, val isParentExperience: Boolean) : CardsAction()

  /**
   * As a data class property, the IntArray is compared by reference in equals and hashCode, so two
   * StartCards with the same ids and flag are not equal.
   */
  data class StartCards(val useSetDebitPinConfiguration: Boolean, val unpinnedDebitCardIds: IntArray) : CardsAction()
  /**
   * When omitted, useSetDebitPinConfiguration is false.
   */
  data class ClickChildCard(val childCard: ChildCard, val useSetDebitPinConfiguration: Boolean = false) : CardsAction()
  data class ClickCardStatusToggle(val cardIsOn: Boolean, val childId: Int) : CardsAction()
  object ClickCardStatusCardView : CardsAction()
  object ClickTurnOnCard : CardsAction()
  object ClickTurnOffCard : CardsAction()
  object ClickReplaceCard : CardsAction()
  object Noop : CardsAction()
  data class ClickResetDebitPin(val childId: Int) : CardsAction()
  object ClickActivateNewCard : CardsAction()
  /**
   * cardLast4 is nullable, so handlers must cover the null case.
   */
  data class RefreshGPayStatus(val cardLast4: String?) : CardsAction()
  data class ClickActivateCardOrOk(val isCardStatusError: Boolean) : CardsAction()
  data class Authenticate(
    val digitalCardInformationVisible: Boolean,
    val digitalCardLoaded: Boolean,
    val isDigitalCardImageUrlEmpty: Boolean
  ) : CardsAction()
  object FetchDigitalCard : CardsAction()
  object ProvisionCardForDigitalWallet : CardsAction()
  object HideDigitalCard : CardsAction()
  object ClickLearnMore : CardsAction()
  /**
   * Created without an argument, isChildExperience is false.
   */
  data class PromptCallCustomerService(val isChildExperience: Boolean = false) : CardsAction()
  data class ClickOrderNewCustomCard(val childId: Int) : CardsAction()
  object ClickAddMoney : CardsAction()
  object ClickSetUpDirectDeposit : CardsAction()
  object ClickContactSupport : CardsAction()
  object ForgotPassword : CardsAction()
  /**
   * errorMessage is non-null, so a string must be passed even when loaded is true.
   */
  data class ConfirmDigitalCardLoaded(val loaded: Boolean, val errorMessage: String) : CardsAction()

}
