/*
 * Adds the active child's debit card to the device wallet for callers of
 * MobileWalletProvisioningManager. addToWallet first asks the card repository for an encrypted
 * payment card. It combines that card with the active child's card number and name and the active
 * parent's address, then hands the result to PushProvisionManager for push provisioning. If the
 * request fails, is not valid for automatic provisioning, or anything throws, it opens manual
 * provisioning instead.
 */
package me.greenlight.debit.v1.management.architecturerefactor.utils

import android.app.Activity
import io.reactivex.Single
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import kotlinx.coroutines.rx2.await
import me.greenlight.debit.util.MobileWalletProvisioningManager
import me.greenlight.debit.v1.CardRepository
import me.greenlight.debit.v1.management.architecturerefactor.model.DebitProvisioningRequest
import me.greenlight.debit.v1.management.managecardhub.utils.PushProvisionManager
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.card.ProvisionRequest
import me.greenlight.platform.core.data.user.legacy.Address
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.family.firstAndLastName
import me.greenlight.platform.refresh.repository.UserRepository

class DebitCardProvisioner @Inject constructor(
    private val featureToggleProvider: FeatureToggleProvider,
    private val familyManager: FamilyManager,
    private val userRepository: UserRepository,
    private val pushProvisionManager: PushProvisionManager,
    private val cardRepository: CardRepository,
    private val schedulers: SchedulersProvider
) : MobileWalletProvisioningManager {
    /**
     * Fixed request and result codes that the interface requires; the class itself never reads
     * them.
     */
    override val requestCodeTokenize: Int = 1
    override val requestCodePushTokenize: Int = 3
    override val argExtraIssuerTokenId: String = "extra_issuer_token_id"
    override val resultTapAndPayNoActiveWallet: Int = 15002
    override val resultTapAndPayAttestationError: Int = 15005
    override val resultTapAndPayUnavailable: Int = 15009

    /**
     * Returns true for every cardId, so the button is shown without any check.
     */
    override suspend fun shouldShowAddToWalletButton(cardId: String): Boolean {
        return true
    }

    /**
     * Checks whether the card is already tokenized
     */
    private suspend fun getIsCardTokenized(cardNumber: String): Boolean =
        pushProvisionManager.isCardTokenized(cardNumber)
            .onErrorReturn { false }
            .singleOrError()
            .toDeferred(CoroutineScope(schedulers.io().asCoroutineDispatcher()))
            .await()

    override suspend fun addToWallet(activity: Activity) {
        try {
            // The try wraps the whole chain, so an exception thrown inside startPushProvision also
            // ends in manual provisioning.
            getAutomaticProvision().onSuccess { apiResponse ->
                pushProvisionManager.startPushProvision(
                    activity,
                    apiResponse.cardNumberLastFour,
                    apiResponse.cardHolderFullName,
                    apiResponse.cardHolderAddress,
                    apiResponse.encryptedCardByteArray()
                )
            }.onFailure {
                // Reached when getAutomaticProvision returns a failure Result, whether from a
                // network error or from a request rejected as not valid.
                pushProvisionManager.startManualProvision(activity, null)
            }
        } catch (e: Throwable) {
            // Any failure falls back to manual provisioning
            pushProvisionManager.startManualProvision(activity, null)
        }
    }

    /**
     * Bridges the Rx call into a suspend function: the coroutine stays suspended until one of the
     * two subscribe callbacks resumes it, and each callback resumes it once. Work runs on the io
     * scheduler, and the callback runs on main.
     */
    private suspend fun getAutomaticProvision(): Result<DebitProvisioningRequest> = suspendCoroutine { cont ->
        cardRepository.provisionCardForDigitalWallet(
            familyManager.activeChild.cardId,
            ProvisionRequest("google")
        ).subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribe({ apiResponse ->
                val card = familyManager.activeChild.card
                // A missing card number or payment card becomes an empty string. Whether such a
                // request is usable is decided by isValidForAutoProvisioning.
                val provisioningResponse = DebitProvisioningRequest(
                    cardNumberLastFour = card?.cardNumber ?: "",
                    cardHolderFullName = familyManager.activeChild.firstAndLastName(),
                    cardHolderAddress = familyManager.activeParent.address ?: Address.EMPTY,
                    encryptedCard = apiResponse.opaquePaymentCard ?: "",
                )
                if (provisioningResponse.isValidForAutoProvisioning) {
                    cont.resume(Result.success(provisioningResponse))
                } else {
                    // The UnsupportedOperationException is wrapped in a Result, not thrown, so
                    // addToWallet handles it through onFailure.
                    cont.resume(Result.failure(UnsupportedOperationException("Card provisioning failed")))
                }
            }, { throwable ->
                cont.resume(Result.failure(throwable))
            })
    }

    /**
     * Stores the ID on pushProvisionManager, where its later reads will see it.
     */
    override fun setRecentTokenReferenceId(tokenReferenceId: String) {
        pushProvisionManager.recentTokenReferenceId = tokenReferenceId
    }

    /**
     * Starts an async block in the given scope that suspends on the Single. The caller awaits the
     * returned Deferred to get the value.
     */
    private suspend fun <T> Single<T>.toDeferred(scope: CoroutineScope): Deferred<T> =
        scope.async { this@toDeferred.await() }

    companion object {
        private const val TAG = "DebitCardProvisioner"
    }
}
