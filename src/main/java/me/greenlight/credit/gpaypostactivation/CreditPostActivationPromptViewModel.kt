/*
 * Runs the post-activation wallet prompt by turning user actions into analytics events and
 * one-shot side effects, while the view state never changes. Tapping pay asks for confirmation.
 * Confirming shows a loading toast and requests provisioning data for the cached card. The toast
 * is then hidden and the flow either navigates to GPay provisioning with the returned name,
 * address, last four digits and card bytes, or emits a UI error. ViewScreen must be handled first,
 * because it stores the device id that this request sends.
 */
package me.greenlight.credit.gpaypostactivation

import javax.inject.Inject
import me.greenlight.credit.CreditCardRepository
import me.greenlight.credit.ProvisioningApiVersion
import me.greenlight.credit.utils.networking.CreditAccountDataCache
import me.greenlight.credit.utils.networking.CreditApiErrorHandler
import me.greenlight.credit.utils.networking.HttpMethod
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.credit.card.CreditProvisionRequest
import me.greenlight.platform.core.data.user.legacy.Address
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.family.FamilyManager

class CreditPostActivationPromptViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val creditCardRepository: CreditCardRepository,
    private val creditAccountDataCache: CreditAccountDataCache,
    private val familyManager: FamilyManager,
    private val creditApiErrorHandler: CreditApiErrorHandler,
    private val analytics: Analytics,
    @ProvisioningApiVersion private val provisioningApiVersion: String,
) : MVIViewModel<CreditPostActivationPromptUserAction, CreditPostActivationPromptViewState, CreditPostActivationPromptSideEffect>(
    initialState = CreditPostActivationPromptViewState,
    schedulersProvider = schedulersProvider,
) {
    /**
     * This is set only by ViewScreen. If getProvision reads it before that, it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var deviceId: String

    override fun handleUserAction(
        action: CreditPostActivationPromptUserAction,
        currentState: CreditPostActivationPromptViewState,
    ) {
        when (action) {
            is CreditPostActivationPromptUserAction.ViewScreen -> {
                this.deviceId = action.deviceId
            }
            is CreditPostActivationPromptUserAction.ClickPay -> {
                analytics.logEvent(
                    "Credit Mobile Wallet Prompt CTA Tapped",
                    mapOf("action" to "add_to_wallet"),
                )
                emitSideEffect(CreditPostActivationPromptSideEffect.ShowConfirmationDialog)
            }
            is CreditPostActivationPromptUserAction.ClickClose, CreditPostActivationPromptUserAction.ClickMaybeLater -> {
                analytics.logEvent(
                    "Credit Mobile Wallet Prompt CTA Tapped",
                    mapOf("action" to "maybe_later"),
                )
                emitSideEffect(CreditPostActivationPromptSideEffect.DismissView)
            }
            is CreditPostActivationPromptUserAction.CheckActivityResult -> checkActivityResult(action.requestCode)
            is CreditPostActivationPromptUserAction.ClickConfirmPay -> {
                emitSideEffect(CreditPostActivationPromptSideEffect.ShowLoadingToast)
                // When the cache has no card id, the provisioning request still goes out, using an
                // empty id.
                val cardId = creditAccountDataCache.getCardId() ?: ""
                getProvision(cardId)
            }
        }
    }

    private fun checkActivityResult(requestCode: Int) {
        // Only request codes 1 and 3 log success and dismiss the prompt. Any other code is
        // ignored, and the prompt stays open.
        if (requestCode == 1 || requestCode == 3) {
            analytics.logEvent(
                "Credit Card Mobile Wallet Successfully Provisioned",
            )
            emitSideEffect(CreditPostActivationPromptSideEffect.DismissView)
        }
    }

    private fun getProvision(cardId: String) {
        // The active parent's wallet id is sent as the request's kidId, converted to a string.
        val kidId = familyManager.activeParent.walletId

        val disposable = creditCardRepository.provision(
            cardId,
            CreditProvisionRequest(
                inAppWalletProvisioningApiVersion = provisioningApiVersion,
                kidId = kidId.toString(),
                deviceId = deviceId,
            ),
        ).subscribe({ response ->
            val userAddress = response.userAddress
            // The toast is hidden before navigating, and the error path hides it too, so it never
            // stays up after the request finishes.
            emitSideEffect(CreditPostActivationPromptSideEffect.HideLoadingToast)
            emitSideEffect(
                CreditPostActivationPromptSideEffect.NavigateToGPayProvisioning(
                    fullName = userAddress.name,
                    address = Address(
                        id = null,
                        streetAddress = userAddress.address1,
                        streetAddress2 = userAddress.address2,
                        city = userAddress.city,
                        state = userAddress.state,
                        postalCode = userAddress.postalCode,
                        country = userAddress.country,
                        neighborhood = null,
                        county = null,
                        createdAt = null,
                        updatedAt = null,
                    ),
                    lastFour = response.lastFour,
                    opaquePaymentCard = response.opaquePaymentCard.encodeToByteArray(),
                ),
            )
        }, { e: Throwable ->
            emitSideEffect(CreditPostActivationPromptSideEffect.HideLoadingToast)
            // The failure is converted into a UI error with POST as the method, so the handler can
            // tailor the message.
            emitError(
                creditApiErrorHandler.convertToUiError(e, HttpMethod.POST),
            )
        })
        disposable.addToCompositeDisposable()
    }
}
