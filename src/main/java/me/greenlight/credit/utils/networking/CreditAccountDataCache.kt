/*
 * Singleton in-memory store for the credit account summary, the card summary and the FCC copy. The
 * fetch methods, in Rx and suspend forms, call the repositories and store each result only on
 * success. The getters and feature checks read only the stored values, so they return null or
 * false until a fetch has succeeded or restoreState has run. The FCC copy is fetched once and then
 * reused. saveState and restoreState carry only the two summaries through a Bundle.
 */
package me.greenlight.credit.utils.networking

import android.os.Build
import android.os.Bundle
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import me.greenlight.common.extensions.isNotNull
import me.greenlight.credit.CreditCardRepository
import me.greenlight.credit.CreditFccRepository
import me.greenlight.credit.CreditFeatureToggle
import me.greenlight.credit.data.models.FccCopy
import me.greenlight.platform.arch.ext.SafeZipResult
import me.greenlight.platform.arch.ext.safeZip
import me.greenlight.platform.core.data.credit.account.CreditAccountSummaryResponse
import me.greenlight.platform.core.data.credit.card.CreditCardResponse
import me.greenlight.platform.core.data.credit.card.CreditCardSummaryResponse
import me.greenlight.platform.refresh.repository.CreditAccountRepository

@Singleton
class CreditAccountDataCache @Inject constructor(
    private val creditAccountRepository: CreditAccountRepository,
    private val creditCardRepository: CreditCardRepository,
    private val creditFeatureToggle: CreditFeatureToggle,
    private val creditFccRepository: CreditFccRepository,
) {

    /**
     * Written by fetchAccountSummary, accountSummary and restoreState; every feature check below
     * reads it.
     */
    private var creditAccountSummary: CreditAccountSummaryResponse? = null
    private var creditCardSummary: CreditCardSummaryResponse? = null
    /**
     * Not written to the Bundle, so after a restore it is fetched again on the next request.
     */
    private var fccCopy: FccCopy? = null

    /**
     * True only when both summaries are stored; the FCC copy does not count.
     */
    fun cacheHasData() = creditAccountSummary.isNotNull() && creditCardSummary.isNotNull()

    /**
     * Null when the card summary is missing or any link in the requestor to physical chain is
     * null.
     */
    fun getCardId(): String? = creditCardSummary?.requestor?.physical?.id

    fun getCardLastFour(): String? = creditCardSummary?.requestor?.physical?.lastFour

    fun getCard(): CreditCardResponse? = creditCardSummary?.requestor?.physical

    fun getCreditLimit(): Double? = creditAccountSummary?.creditLimit

    /**
     * The value is stored in doOnSuccess, so only after a subscriber gets a success; an error
     * leaves the earlier stored value in place.
     */
    fun fetchAccountSummary(): Single<CreditAccountSummaryResponse> = creditAccountRepository.getSummary().doOnSuccess {
        creditAccountSummary = it
    }

    /**
     * Coroutine form of fetchAccountSummary. If summary() throws, `also` never runs, so the stored
     * value is unchanged and the exception reaches the caller.
     */
    suspend fun accountSummary(): CreditAccountSummaryResponse {
        return creditAccountRepository.summary().also {
            this.creditAccountSummary = it
        }
    }

    fun fetchCreditCardSummary(): Single<CreditCardSummaryResponse> = creditCardRepository.getCardsSummary().doOnSuccess {
        creditCardSummary = it
    }

    /**
     * Returns the stored copy when present; otherwise it fetches, stores and returns the result,
     * so later calls skip the repository.
     */
    suspend fun getFccCopy(): FccCopy {
        return fccCopy ?: creditFccRepository.getFccCopy().also {
            fccCopy = it
        }
    }

    fun getFccCopyLegacy(): Single<FccCopy> {
        // The local copy captures the field when the method is called, not when the Single is
        // subscribed, and lets the else branch use it as non-null in Single.just.
        val fccCopy = fccCopy
        return if (fccCopy == null) creditFccRepository.getFccCopyLegacy().doOnSuccess {
            this.fccCopy = it
        }
        else Single.just(fccCopy)
    }

    /**
     * Emits true only when the zip result is SafeZipResult.Success. Any other result, and any
     * error, becomes false, so subscribers never get an error.
     */
    fun fetchAccountAndCreditSummary(): Flowable<Boolean> = safeZip(fetchAccountSummary(), fetchCreditCardSummary())
        .toFlowable()
        .map { result ->
            result is SafeZipResult.Success
        }
        .onErrorReturn { false }

    /**
     * The == true check turns a missing summary, missing features or a null flag into false; the
     * checks below follow the same rule.
     */
    fun isRewardsEnabled(): Boolean = creditAccountSummary?.features?.rewards == true

    fun isRewardsInvestEnabled(): Boolean = creditAccountSummary?.features?.rewardsInvest == true

    fun isAutoPayEnabled(): Boolean = creditAccountSummary?.features?.paymentsAutoPay == true

    fun isPaymentsScheduledEnabled(): Boolean = creditAccountSummary?.features?.paymentsScheduled == true

    fun isStatementsEnabled(): Boolean = creditAccountSummary?.features?.statements == true

    fun isAutoInvestEnabled(): Boolean = creditAccountSummary?.features?.redemptionsAutoInvestment == true

    fun isTransactionsEnabled(): Boolean = creditAccountSummary?.features?.transactions == true

    fun isPaymentsEnabled(): Boolean = creditAccountSummary?.features?.payments == true

    /**
     * Requires both the server feature flag and the local mobile wallet toggle.
     */
    fun isCardProvisioningEnabled(): Boolean = creditAccountSummary?.features?.cardsProvisioning == true && creditFeatureToggle.isMobileWalletProvisioningEnabled()

    fun isCardManagementEnabled(): Boolean = creditAccountSummary?.features?.cardsManagement == true

    fun isAccountDetailsEnabled(): Boolean = creditAccountSummary?.features?.accountsDetails == true

    fun isCardActivationEnabled(): Boolean = creditAccountSummary?.features?.cardsActivation == true

    fun isNotificationsEnabled(): Boolean = creditAccountSummary?.features?.notifications == true

    fun isNotificationPurchaseAlertEnabled(): Boolean = creditAccountSummary?.features?.notificationsPurchaseAlert == true

    fun isNotificationPaymentAlertEnabled(): Boolean = creditAccountSummary?.features?.notificationsPaymentAlert == true

    fun isNotificationStatementAlertEnabled(): Boolean = creditAccountSummary?.features?.notificationsStatementAlert == true

    fun isNotificationPurchaseDeniedAlertEnabled(): Boolean = creditAccountSummary?.features?.notificationsPurchaseDeniedAlert == true

    fun isNotificationPaymentDueAlertEnabled(): Boolean = creditAccountSummary?.features?.notificationsPaymentDueAlert == true

    fun isAuthorizedUserEnabled(): Boolean = creditAccountSummary?.features?.accountsAuthorizedUsers == true

    fun isRedemptionsEnabled(): Boolean = creditAccountSummary?.features?.redemptions == true

    fun isRedemptionsWalletEnabled(): Boolean = creditAccountSummary?.features?.redemptionsWallet == true

    fun isRedemptionsStatementCreditEnabled(): Boolean = creditAccountSummary?.features?.redemptionsStatementCredit == true

    fun isRedemptionsOneTimeInvestmentEnabled(): Boolean = creditAccountSummary?.features?.redemptionsOneTimeInvestment == true

    fun isRedemptionsAchEnabled(): Boolean = creditAccountSummary?.features?.redemptionsAch == true

    /**
     * Depends only on the local toggle, not on the stored summary, so it can be true before any
     * fetch.
     */
    fun isAuthorizedUserFamilyPickerEnabled(): Boolean = creditFeatureToggle.isAuthorizedUserFamilyPickerEnabled()

    fun isMonthlySpendingEnabled(): Boolean = creditAccountSummary?.features?.monthlySpending == true

    fun isBlogPostEnabled(): Boolean = creditAccountSummary?.features?.blogPost == true

    fun isAuthUserPromoEnabled(): Boolean = creditAccountSummary?.features?.accountsShowAuthUserPromo == true

    fun isFamilySettingsDisplayLinkOnAddAuthUserScreen(): Boolean = creditAccountSummary?.features?.familySettingsDisplayLinkOnAddAuthUserScreen == true

    fun isFamilySpendingReadOnly(): Boolean = creditAccountSummary?.features?.familySpendingReadOnly == true

    fun isShowAvailableCreditOn(): Boolean = creditAccountSummary?.features?.accountsShowAvailableCredit == true

    fun isClickBalanceToViewUserTransactions(): Boolean = creditAccountSummary?.features?.familySpendingClickBalanceToViewUserTransactions == true

    //region bundle helpers
    fun saveState(outState: Bundle) {
        // A null summary is stored as null, which restoreState reads back as null, leaving
        // cacheHasData false.
        with(outState) {
            putParcelable(ARG_ACCOUNT_SUMMARY_STATE, creditAccountSummary)
            putParcelable(ARG_CARD_SUMMARY_STATE, creditCardSummary)
        }
    }

    fun restoreState(savedState: Bundle) {
        // From API 33 the typed getParcelable is used; older versions use the untyped call. A
        // missing key gives null, which overwrites whatever was stored.
        creditAccountSummary = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedState.getParcelable(ARG_ACCOUNT_SUMMARY_STATE, CreditAccountSummaryResponse::class.java)
        } else {
            savedState.getParcelable(ARG_ACCOUNT_SUMMARY_STATE)
        }
        creditCardSummary = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedState.getParcelable(ARG_CARD_SUMMARY_STATE, CreditCardSummaryResponse::class.java)
        } else {
            savedState.getParcelable(ARG_CARD_SUMMARY_STATE)
        }
    }
    //endregion  bundle helpers

    companion object {
        /**
         * The class-name prefix keeps these keys separate from other entries in a shared Bundle.
         */
        private const val ARG_ACCOUNT_SUMMARY_STATE: String = "CreditAccountDataCache.ARG_ACCOUNT_SUMMARY_STATE"
        private const val ARG_CARD_SUMMARY_STATE: String = "CreditAccountDataCache.ARG_CARD_SUMMARY_STATE"
    }
}
