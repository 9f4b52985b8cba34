/*
 * Turns onboarding screen actions into side effects and runs the card provisioning request. Pay
 * asks for confirmation first. Confirming shows a loading toast, reads the card id from the
 * account data cache and sends a provision request with the device id saved from ViewScreen. On
 * success the response's last four digits, name, address and payment card string are packed into a
 * navigation effect; on failure the error is converted into a UI error. Both outcomes hide the
 * toast before anything else.
 */
package me.greenlight.credit.gpayonboarding

import kotlin.text.encodeToByteArray
import me.greenlight.credit.CreditCardRepository
import me.greenlight.credit.ProvisioningApiVersion
import me.greenlight.credit.utils.networking.CreditAccountDataCache
import me.greenlight.credit.utils.networking.CreditApiErrorHandler
import me.greenlight.credit.utils.networking.HttpMethod
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.credit.card.CreditProvisionRequest
import me.greenlight.platform.core.data.user.legacy.Address
import me.greenlight.platform.refresh.family.FamilyManager
import javax.inject.Inject

class CreditGPayOnBoardingViewModel @Inject constructor(
  schedulersProvider: SchedulersProvider,
  private val creditCardRepository: CreditCardRepository,
  private val creditAccountDataCache: CreditAccountDataCache,
  private val familyManager: FamilyManager,
  private val creditApiErrorHandler: CreditApiErrorHandler,
  @ProvisioningApiVersion
  private val provisioningApiVersion: String
) : MVIViewModel<
  CreditGPayOnBoardingUserAction, CreditGPayOnBoardingViewState,
  CreditGPayOnBoardingSideEffect>(initialState = CreditGPayOnBoardingViewState, schedulersProvider) {
  /**
   * Only ViewScreen sets this field. Because it is lateinit, a ClickConfirmPay that arrives before
   * any ViewScreen throws when getProvision reads it.
   */
  private lateinit var deviceId: String

  override fun handleUserAction(
    action: CreditGPayOnBoardingUserAction,
    currentState: CreditGPayOnBoardingViewState
  ) {
    when (action) {
      is CreditGPayOnBoardingUserAction.CheckActivityResult -> checkActivityResult(
        action.requestCode
      )
      CreditGPayOnBoardingUserAction.ClickClose -> emitSideEffect(CreditGPayOnBoardingSideEffect.Close)
      CreditGPayOnBoardingUserAction.ClickPay -> {
        emitSideEffect(CreditGPayOnBoardingSideEffect.ShowConfirmationDialog)
      }
      is CreditGPayOnBoardingUserAction.ViewScreen -> deviceId = action.deviceId
      CreditGPayOnBoardingUserAction.ClickConfirmPay -> {
        emitSideEffect(CreditGPayOnBoardingSideEffect.ShowLoadingToast)
        val cardId = creditAccountDataCache.getCardId()
        // A missing cached card id does not stop the flow; the request is still sent with the
        // elvis default in its place.
        getProvision(cardId ?: "")
      }
    }
  }

  // Request codes 1 and 3 finish the onboarding flow.
  private fun checkActivityResult(requestCode: Int) {
    // Any other request code is ignored and emits nothing.
    when (requestCode) {
      1 -> emitSideEffect(CreditGPayOnBoardingSideEffect.Close)
      3 -> emitSideEffect(CreditGPayOnBoardingSideEffect.Close)
    }
  }

  private fun getProvision(cardId: String) {
    val getProvisionRequest = CreditProvisionRequest(
      inAppWalletProvisioningApiVersion = provisioningApiVersion,
      kidId = familyManager.activeParent.walletId.toString(),
      deviceId = deviceId
    )
    // The subscription is added to the composite disposable. On success, a legacy Address is
    // rebuilt from the response's user address, with id, neighborhood, county and both timestamps
    // set to null.
    creditCardRepository.provision(cardId, getProvisionRequest).subscribe({
      val userInfo = it.userAddress
      emitSideEffect(CreditGPayOnBoardingSideEffect.HideLoadingToast)
      // The opaque card string is converted to its UTF-8 bytes, the form this navigation effect
      // carries.
      emitSideEffect(
        CreditGPayOnBoardingSideEffect.NavigateToGPayProvisioning(
          lastFour = it.lastFour,
          fullName = userInfo.name,
          address = Address(
            id = null,
            streetAddress = userInfo.address1,
            streetAddress2 = userInfo.address2,
            city = userInfo.city,
            state = userInfo.state,
            postalCode = userInfo.postalCode,
            country = userInfo.country,
            neighborhood = null,
            county = null,
            createdAt = null,
            updatedAt = null,
          ),
          opaquePaymentCard = it.opaquePaymentCard.encodeToByteArray()
        )
      )
    }, {
      emitSideEffect(CreditGPayOnBoardingSideEffect.HideLoadingToast)
      emitError(creditApiErrorHandler.convertToUiError(it, HttpMethod.POST))
    }).addToCompositeDisposable()
  }
}
