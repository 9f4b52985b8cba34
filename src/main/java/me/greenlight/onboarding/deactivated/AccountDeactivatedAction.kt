/*
 * Lists every input the deactivated-account screen's model can receive, as one sealed hierarchy so
 * a `when` over it can be exhaustive. The objects carry no data. The data classes carry what their
 * action needs: an address or identity-verification model, a phone number or a place id.
 */
package me.greenlight.onboarding.deactivated

import me.greenlight.onboarding.deactivated.confirmaddress.model.IdentityConfirmAddressModel
import me.greenlight.onboarding.deactivated.identityvalidation.model.IdentityVerificationModel
import me.greenlight.onboarding.deactivated.model.DeactivationType
import me.greenlight.platform.arch.legacy.base.BaseAction

sealed class AccountDeactivatedAction : BaseAction() {
  /**
   * The fragment dispatches this after it acts on a navigation or contact-support state.
   */
  object Navigated : AccountDeactivatedAction()

  /**
   * Used where an event should change nothing, such as the Cancel button of the contact-support
   * dialog.
   */
  object Noop : AccountDeactivatedAction()

  /**
   * The fragment dispatches this from onStart, with the type read from its arguments.
   */
  data class Start(val deactivationType: DeactivationType) : AccountDeactivatedAction()

  object ClickContactSupport : AccountDeactivatedAction()

  object ClickReactivateAccount : AccountDeactivatedAction()

  data class ClickEditAddress(val model: IdentityConfirmAddressModel) : AccountDeactivatedAction()

  data class ClickConfirmAddress(val model: IdentityConfirmAddressModel) : AccountDeactivatedAction()

  data class ClickNext(val identityVerificationModel: IdentityVerificationModel) : AccountDeactivatedAction()

  data class ClickConfirmRequestNewCards(
    val identityVerificationModel: IdentityVerificationModel,
    val phoneNumber: String
  ) : AccountDeactivatedAction()

  data class ClickDenyRequestNewCards(
    val identityVerificationModel: IdentityVerificationModel,
    val phoneNumber: String
  ) : AccountDeactivatedAction()

  object ClickPressBackButton : AccountDeactivatedAction()

  object ClickViewYourTaxDocuments : AccountDeactivatedAction()

  object ClickCancelAddress : AccountDeactivatedAction()

  object ClickCallCostumerSupport : AccountDeactivatedAction()

  object OpenGooglePlacesSearch : AccountDeactivatedAction()

  data class GooglePlaceDetailsSearch(val placeId: String) : AccountDeactivatedAction()

  data class OnGooglePlace(val placeId: String) : AccountDeactivatedAction()

  object GooglePlaceCancel : AccountDeactivatedAction()
}
