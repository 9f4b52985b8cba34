/*
 * Keeps the last fetched account and card summaries in one app-wide instance, so feature flags can
 * be read without a network call. The suspend methods call the repositories and store the returned
 * summary. The synchronous notification checks only read what an earlier fetch stored, and they
 * return false until then. The two remaining suspend checks fetch only when no account summary is
 * cached.
 */
package me.greenlight.credit.data.utils

import javax.inject.Inject
import javax.inject.Singleton
import me.greenlight.credit.data.models.AccountSummaryResponse
import me.greenlight.credit.data.models.CardSummaryResponse
import me.greenlight.credit.data.repository.CreditAccountRepository
import me.greenlight.credit.data.repository.CreditCardRepository
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@Singleton
@ExcludeFromGeneratedCoverageReport
class AccountDataCache @Inject constructor(
    private val accountRepository: CreditAccountRepository,
    private val cardRepository: CreditCardRepository
) {

    /**
     * Stays null until a fetch returns a summary, and returns to null if the repository returns
     * null, so every flag check reports false.
     */
    private var creditAccountSummary: AccountSummaryResponse? = null
    private var creditCardSummary: CardSummaryResponse? = null

    suspend fun fetchAccountSummary(): AccountSummaryResponse? {
        creditAccountSummary = accountRepository.getSummary()
        return creditAccountSummary
    }

    fun isNotificationsEnabled(): Boolean {
        // Comparing to true turns a null summary, null features or null flag into false.
        return creditAccountSummary?.features?.notifications == true
    }

    fun isNotificationPurchaseAlertEnabled(): Boolean {
        return creditAccountSummary?.features?.notificationsPurchaseAlert == true
    }

    fun isNotificationPaymentAlertEnabled(): Boolean {
        return creditAccountSummary?.features?.notificationsPaymentAlert == true
    }

    fun isNotificationStatementAlertEnabled(): Boolean {
        return creditAccountSummary?.features?.notificationsStatementAlert == true
    }

    fun isNotificationPurchaseDeniedAlertEnabled(): Boolean {
        return creditAccountSummary?.features?.notificationsPurchaseDeniedAlert == true
    }

    fun isNotificationPaymentDueAlertEnabled(): Boolean {
        return creditAccountSummary?.features?.notificationsPaymentDueAlert == true
    }

    suspend fun getCreditLimit(): Double? {
        val response = accountRepository.getSummary()
        creditAccountSummary = response
        return response?.creditLimit
    }

    /**
     * Refreshes the cached card summary and returns the physical card's last four digits as a
     * Double, or null if any link in the chain is missing.
     */
    suspend fun getLastFour(): Double? {
        val response = cardRepository.cardSummary()
        creditCardSummary = response
        return response?.requestor?.physical?.lastFour?.toDouble()
    }

    suspend fun isPaymentsScheduledEnabled(): Boolean {
        // Fetches only when nothing is cached. A null response leaves the cache empty, so the next
        // call fetches again.
        if (creditAccountSummary == null) {
            creditAccountSummary = fetchAccountSummary()
        }
        return creditAccountSummary?.features?.paymentsScheduled ?: false
    }

    suspend fun isFamilySettingsDisplayLinkOnAddAuthUserScreenEnabled(): Boolean {
        if (creditAccountSummary == null) {
            creditAccountSummary = fetchAccountSummary()
        }
        return creditAccountSummary?.features?.familySettingsDisplayLinkOnAddAuthUserScreen
            ?: false
    }
}
