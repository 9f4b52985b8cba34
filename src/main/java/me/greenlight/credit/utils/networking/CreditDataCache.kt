/*
 * Keeps the latest credit account summary and credit card summary in memory so many feature and
 * card queries can be answered without a new request each time. Both summaries are loaded once
 * when the object is built, and again whenever a caller subscribes to one of the two fetch
 * methods, whose success side effect overwrites the stored value. Each query checks its field
 * first: when it is still null it fetches and maps the fresh response, otherwise it wraps the
 * stored value in an already-completed Single. A few flags also require a local feature toggle,
 * and one query reads only the toggle.
 */
package me.greenlight.credit.utils.networking

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import me.greenlight.credit.CreditCardRepository
import me.greenlight.credit.CreditFeatureToggle
import me.greenlight.platform.arch.ext.safeZip
import me.greenlight.platform.core.data.credit.account.CreditAccountSummaryResponse
import me.greenlight.platform.core.data.credit.card.CreditCardResponse
import me.greenlight.platform.core.data.credit.card.CreditCardSummaryResponse
import me.greenlight.platform.refresh.repository.CreditAccountRepository

/**
 * As a singleton, one instance and so one pair of stored summaries is shared by every class that
 * injects it, so a refresh made by one caller changes what all later queries see.
 */
@Singleton
class CreditDataCache @Inject constructor(
        private val creditAccountRepository: CreditAccountRepository,
        private val creditCardRepository: CreditCardRepository,
        private val creditFeatureToggle: CreditFeatureToggle
) {

    /**
     * Null until the first account summary request succeeds; afterwards it is only ever replaced
     * by a newer success, never cleared, so a failed refresh leaves the previous value in place.
     */
    private var creditAccountSummary: CreditAccountSummaryResponse? = null
    /**
     * Same lifecycle as the account summary field: filled by the card summary fetch's success hook
     * and otherwise left as it was.
     */
    private var creditCardSummary: CreditCardSummaryResponse? = null

    /**
     * Warms both fields at construction so later queries usually take the cached branch; without
     * this, the first query of each kind would always go to the repository.
     */
    init {
        // Both requests are subscribed on the io scheduler and run independently; the empty
        // success and error handlers mean a failure here is silently dropped and the field simply
        // stays null until a later fetch succeeds.
        fetchAccountSummary().subscribeOn(Schedulers.io()).subscribe({}, {})
        fetchCreditCardSummary().subscribeOn(Schedulers.io()).subscribe({}, {})
    }

    /**
     * Returns a cold Single, so nothing is requested and nothing is stored until it is subscribed;
     * each subscription calls getSummary again and, on success, replaces the stored account
     * summary before the value reaches the subscriber.
     */
    fun fetchAccountSummary(): Single<CreditAccountSummaryResponse> {
        return creditAccountRepository.getSummary()
                .doOnSuccess {
                    creditAccountSummary = it
                }
    }

    /**
     * Works like the account fetch but for the card summary: cold, repeated per subscription, and
     * storing the response only on success.
     */
    fun fetchCreditCardSummary(): Single<CreditCardSummaryResponse> {
        return creditCardRepository.getCardsSummary()
                .doOnSuccess {
                    creditCardSummary = it
                }
    }

    /**
     * Refreshes both summaries together and reports only whether that worked: the two fetches are
     * combined through safeZip, any success becomes true, and any error is turned into false
     * instead of being passed on, so a subscriber never sees an error signal. Each inner fetch
     * still stores its own response when it succeeds, even if the other one fails.
     */
    fun fetchAccountAndCreditSummary(): Flowable<Boolean> {
        return safeZip(
                fetchAccountSummary(),
                fetchCreditCardSummary()
        ).toFlowable()
                .map { true }
                .onErrorReturn { false }
    }

    /**
     * Gives the physical card id of the requestor. With no stored card summary it fetches one,
     * which also fills the cache for later calls; with one stored, it answers at once from memory
     * without a request.
     */
    fun cardId(): Single<String> {
        return if (creditCardSummary == null) {
            fetchCreditCardSummary()
                    .map { it.requestor.physical!!.id }
        } else {
            Single.just(
                    creditCardSummary?.requestor?.physical?.id
            )
        }
    }

    /**
     * Same two-way lookup as the card id query, returning the requestor's physical card last four
     * instead.
     */
    fun cardLastFour(): Single<String> {
        return if (creditCardSummary == null) {
            fetchCreditCardSummary()
                    .map { it.requestor.physical!!.lastFour }
        } else {
            Single.just(
                    creditCardSummary?.requestor?.physical?.lastFour
            )
        }
    }

    /**
     * Returns the whole physical card object of the requestor, from a fresh card summary when none
     * is stored, otherwise from the stored one.
     */
    fun card(): Single<CreditCardResponse> {
        return if (creditCardSummary == null) {
            fetchCreditCardSummary()
                    .map { it.requestor.physical }
        } else {
            Single.just(
                    creditCardSummary?.requestor?.physical
            )
        }
    }

    /**
     * Credit limit from the account summary, fetched and cached on first use, otherwise read from
     * memory; later calls never refresh it unless something subscribes to a fetch.
     */
    fun creditLimit(): Single<Double> {
        return if (creditAccountSummary == null) {
            fetchAccountSummary()
                    .map { it.creditLimit }
        } else {
            Single.just(
                    creditAccountSummary?.creditLimit
            )
        }
    }

    /**
     * Pattern shared by every account feature flag below: if no summary is stored, the fresh
     * response's features field is read directly; if one is stored, features is read through safe
     * calls and a missing value defaults to false.
     */
    fun isRewardsEnabled(): Single<Boolean> {
        return if (creditAccountSummary == null) {
            fetchAccountSummary()
                    .map { it.features.rewards }
        } else {
            // Worked case: a stored summary whose features is null gives false through the inner
            // fallback; a stored summary with rewards true gives true. The outer fallback only
            // matters if the field changes between the null check and this read.
            Single.just(
                    creditAccountSummary?.let {
                        it.features?.let {
                            it.rewards
                        } ?: false
                    } ?: false
            )
        }
    }

    /**
     * Rewards invest flag, resolved the same way as the rewards flag.
     */
    fun isRewardsInvestEnabled(): Single<Boolean> {
        return if (creditAccountSummary == null) {
            fetchAccountSummary()
                    .map { it.features.rewardsInvest }
        } else {
            Single.just(
                    creditAccountSummary?.let {
                        it.features?.let {
                            it.rewardsInvest
                        } ?: false
                    } ?: false
            )
        }
    }

    /**
     * Autopay flag from the account features, by the shared fetch-or-cached pattern.
     */
    fun isAutoPayEnabled(): Single<Boolean> {
        return if (creditAccountSummary == null) {
            fetchAccountSummary()
                    .map { it.features.paymentsAutoPay }
        } else {
            Single.just(
                    creditAccountSummary?.let {
                        it.features?.let {
                            it.paymentsAutoPay
                        } ?: false
                    } ?: false
            )
        }
    }

    /**
     * Scheduled payments flag, same pattern.
     */
    fun isPaymentsScheduledEnabled(): Single<Boolean> {
        return if (creditAccountSummary == null) {
            fetchAccountSummary()
                    .map { it.features.paymentsScheduled }
        } else {
            Single.just(
                    creditAccountSummary?.let {
                        it.features?.let {
                            it.paymentsScheduled
                        } ?: false
                    } ?: false
            )
        }
    }

    /**
     * Statements flag, same pattern.
     */
    fun isStatementsEnabled(): Single<Boolean> {
        return if (creditAccountSummary == null) {
            fetchAccountSummary()
                    .map { it.features.statements }
        } else {
            Single.just(
                    creditAccountSummary?.let {
                        it.features?.let {
                            it.statements
                        } ?: false
                    } ?: false
            )
        }
    }

    /**
     * Maps to the redemptions auto investment feature, not to a separate auto invest field.
     */
    fun isAutoInvestEnabled(): Single<Boolean> {
        return if (creditAccountSummary == null) {
            fetchAccountSummary()
                    .map { it.features.redemptionsAutoInvestment }
        } else {
            Single.just(
                    creditAccountSummary?.let {
                        it.features?.let {
                            it.redemptionsAutoInvestment
                        } ?: false
                    } ?: false
            )
        }
    }

    /**
     * Transactions flag, same pattern.
     */
    fun isTransactionsEnabled(): Single<Boolean> {
        return if (creditAccountSummary == null) {
            fetchAccountSummary()
                    .map { it.features.transactions }
        } else {
            Single.just(
                    creditAccountSummary?.let {
                        it.features?.let {
                            it.transactions
                        } ?: false
                    } ?: false
            )
        }
    }

    /**
     * Payments flag, same pattern.
     */
    fun isPaymentsEnabled(): Single<Boolean> {
        return if (creditAccountSummary == null) {
            fetchAccountSummary()
                    .map { it.features.payments }
        } else {
            Single.just(
                    creditAccountSummary?.let {
                        it.features?.let {
                            it.payments
                        } ?: false
                    } ?: false
            )
        }
    }

    /**
     * Needs both the account's cards provisioning feature and the local mobile wallet provisioning
     * toggle. On the fetch path the toggle is read only when the response arrives and the feature
     * is true, because && stops early.
     */
    fun isCardProvisioningEnabled(): Single<Boolean> {
        return if (creditAccountSummary == null) {
            fetchAccountSummary()
                    .map { it.features.cardsProvisioning && creditFeatureToggle.isMobileWalletProvisioningEnabled() }
        } else {
            // The elvis result is computed before &&, so this is (cardsProvisioning or false) AND
            // toggle. For example, a feature of true with the toggle off gives false, and a null
            // features gives false without reading the toggle; the toggle is read while the Single
            // is being built, not when it is subscribed.
            Single.just(
                    creditAccountSummary?.let {
                        it.features?.let {
                            it.cardsProvisioning
                        } ?: false
                    } ?: false && creditFeatureToggle.isMobileWalletProvisioningEnabled()
            )
        }
    }

    /**
     * Card management flag, same pattern.
     */
    fun isCardManagementEnabled(): Single<Boolean> {
        return if (creditAccountSummary == null) {
            fetchAccountSummary()
                    .map { it.features.cardsManagement }
        } else {
            Single.just(
                    creditAccountSummary?.let {
                        it.features?.let {
                            it.cardsManagement
                        } ?: false
                    } ?: false
            )
        }
    }

    /**
     * Account details flag, same pattern.
     */
    fun isAccountDetailsEnabled(): Single<Boolean> {
        return if (creditAccountSummary == null) {
            fetchAccountSummary()
                    .map { it.features.accountsDetails }
        } else {
            Single.just(
                    creditAccountSummary?.let {
                        it.features?.let {
                            it.accountsDetails
                        } ?: false
                    } ?: false
            )
        }
    }

    /**
     * Card activation flag, same pattern.
     */
    fun isCardActivationEnabled(): Single<Boolean> {
        return if (creditAccountSummary == null) {
            fetchAccountSummary()
                    .map { it.features.cardsActivation }
        } else {
            Single.just(
                    creditAccountSummary?.let {
                        it.features?.let {
                            it.cardsActivation
                        } ?: false
                    } ?: false
            )
        }
    }

    /**
     * General notifications flag. The alert-specific flags below are read separately and do not
     * depend on this one.
     */
    fun isNotificationsEnabled(): Single<Boolean> {
        return if (creditAccountSummary == null) {
            fetchAccountSummary()
                    .map { it.features.notifications }
        } else {
            Single.just(
                    creditAccountSummary?.let {
                        it.features?.let {
                            it.notifications
                        } ?: false
                    } ?: false
            )
        }
    }

    /**
     * Purchase alert flag, same pattern.
     */
    fun isNotificationsPurchaseAlertEnabled(): Single<Boolean> {
        return if (creditAccountSummary == null) {
            fetchAccountSummary()
                    .map { it.features.notificationsPurchaseAlert }
        } else {
            Single.just(
                    creditAccountSummary?.let {
                        it.features?.let {
                            it.notificationsPurchaseAlert
                        } ?: false
                    } ?: false
            )
        }
    }

    /**
     * Reads notificationsPaymentAlert, in the singular, from the features.
     */
    fun isNotificationsPaymentsAlertEnabled(): Single<Boolean> {
        return if (creditAccountSummary == null) {
            fetchAccountSummary()
                    .map { it.features.notificationsPaymentAlert }
        } else {
            Single.just(
                    creditAccountSummary?.let {
                        it.features?.let {
                            it.notificationsPaymentAlert
                        } ?: false
                    } ?: false
            )
        }
    }

    /**
     * Reads notificationsStatementAlert, in the singular, from the features.
     */
    fun isNotificationsStatementsAlertEnabled(): Single<Boolean> {
        return if (creditAccountSummary == null) {
            fetchAccountSummary()
                    .map { it.features.notificationsStatementAlert }
        } else {
            Single.just(
                    creditAccountSummary?.let {
                        it.features?.let {
                            it.notificationsStatementAlert
                        } ?: false
                    } ?: false
            )
        }
    }

    /**
     * Purchase denied alert flag, same pattern.
     */
    fun isNotificationsPurchaseDeniedAlertEnabled(): Single<Boolean> {
        return if (creditAccountSummary == null) {
            fetchAccountSummary()
                    .map { it.features.notificationsPurchaseDeniedAlert }
        } else {
            Single.just(
                    creditAccountSummary?.let {
                        it.features?.let {
                            it.notificationsPurchaseDeniedAlert
                        } ?: false
                    } ?: false
            )
        }
    }

    /**
     * Payment due alert flag, same pattern.
     */
    fun isNotificationsPaymentDueAlertEnabled(): Single<Boolean> {
        return if (creditAccountSummary == null) {
            fetchAccountSummary()
                    .map { it.features.notificationsPaymentDueAlert }
        } else {
            Single.just(
                    creditAccountSummary?.let {
                        it.features?.let {
                            it.notificationsPaymentDueAlert
                        } ?: false
                    } ?: false
            )
        }
    }

    /**
     * Authorized users flag, same pattern. The family spending query below reuses this same
     * feature.
     */
    fun isAuthorizedUserEnabled(): Single<Boolean> {
        return if (creditAccountSummary == null) {
            fetchAccountSummary()
                    .map { it.features.accountsAuthorizedUsers }
        } else {
            Single.just(
                    creditAccountSummary?.let {
                        it.features?.let {
                            it.accountsAuthorizedUsers
                        } ?: false
                    } ?: false
            )
        }
    }

    /**
     * Family spending is the authorized users feature combined with the spend limits toggle, so an
     * account with authorized users still reports false when that toggle is off.
     */
    fun isFamilySpendingEnabled(): Single<Boolean> {
        return if (creditAccountSummary == null) {
            fetchAccountSummary()
                    .map { it.features.accountsAuthorizedUsers && creditFeatureToggle.isSpendLimitsEnabled() }
        } else {
            // Parsed as (accountsAuthorizedUsers or false) AND isSpendLimitsEnabled(), so the
            // toggle is consulted only when the stored feature is true.
            Single.just(
                    creditAccountSummary?.let {
                        it.features?.let {
                            it.accountsAuthorizedUsers
                        } ?: false
                    } ?: false && creditFeatureToggle.isSpendLimitsEnabled()
            )
        }
    }

    /**
     * General redemptions flag. The wallet, statement credit, one-time investment and ACH variants
     * below are separate features and are not combined with it.
     */
    fun isRedemptionsEnabled(): Single<Boolean> {
        return if (creditAccountSummary == null) {
            fetchAccountSummary()
                    .map { it.features.redemptions }
        } else {
            Single.just(
                    creditAccountSummary?.let {
                        it.features?.let {
                            it.redemptions
                        } ?: false
                    } ?: false
            )
        }
    }

    /**
     * Redemptions wallet flag, same pattern.
     */
    fun isRedemptionsWalletEnabled(): Single<Boolean> {
        return if (creditAccountSummary == null) {
            fetchAccountSummary()
                    .map { it.features.redemptionsWallet }
        } else {
            Single.just(
                    creditAccountSummary?.let {
                        it.features?.let {
                            it.redemptionsWallet
                        } ?: false
                    } ?: false
            )
        }
    }

    /**
     * Redemptions statement credit flag, same pattern.
     */
    fun isRedemptionsStatementCreditEnabled(): Single<Boolean> {
        return if (creditAccountSummary == null) {
            fetchAccountSummary()
                    .map { it.features.redemptionsStatementCredit }
        } else {
            Single.just(
                    creditAccountSummary?.let {
                        it.features?.let {
                            it.redemptionsStatementCredit
                        } ?: false
                    } ?: false
            )
        }
    }

    /**
     * Redemptions one-time investment flag, same pattern.
     */
    fun isRedemptionsOneTimeInvestmentEnabled(): Single<Boolean> {
        return if (creditAccountSummary == null) {
            fetchAccountSummary()
                    .map { it.features.redemptionsOneTimeInvestment }
        } else {
            Single.just(
                    creditAccountSummary?.let {
                        it.features?.let {
                            it.redemptionsOneTimeInvestment
                        } ?: false
                    } ?: false
            )
        }
    }

    /**
     * Redemptions ACH flag, same pattern.
     */
    fun isRedemptionsAchEnabled(): Single<Boolean> {
        return if (creditAccountSummary == null) {
            fetchAccountSummary()
                    .map { it.features.redemptionsAch }
        } else {
            Single.just(
                    creditAccountSummary?.let {
                        it.features?.let {
                            it.redemptionsAch
                        } ?: false
                    } ?: false
            )
        }
    }

    /**
     * Unlike the other queries this one is synchronous and reads only the local toggle; it neither
     * reads nor loads the account summary.
     */
    fun isAuthorizedUserFamilyPickerEnabled(): Boolean {
        return creditFeatureToggle.isAuthorizedUserFamilyPickerEnabled()
    }

    /**
     * Monthly spending flag, by the shared fetch-or-cached pattern.
     */
    fun isMonthlySpendingEnabled(): Single<Boolean> {
        return if (creditAccountSummary == null) {
            fetchAccountSummary()
                    .map { it.features.monthlySpending }
        } else {
            Single.just(
                    creditAccountSummary?.let {
                        it.features?.let {
                            it.monthlySpending
                        } ?: false
                    } ?: false
            )
        }
    }

    /**
     * Blog post flag, same pattern.
     */
    fun isBlogPostEnabled(): Single<Boolean> {
        return if (creditAccountSummary == null) {
            fetchAccountSummary()
                    .map { it.features.blogPost }
        } else {
            Single.just(
                    creditAccountSummary?.let {
                        it.features?.let {
                            it.blogPost
                        } ?: false
                    } ?: false
            )
        }
    }

    /**
     * Flag for showing the family settings link on the add authorized user screen, read from the
     * account features by the same fetch-or-cached pattern.
     */
    fun isFamilySettingsDisplayLinkOnAddAuthUserScreenEnabled(): Single<Boolean> {
        return if (creditAccountSummary == null) {
            fetchAccountSummary()
                    .map { it.features.familySettingsDisplayLinkOnAddAuthUserScreen }
        } else {
            Single.just(
                    creditAccountSummary?.let {
                        it.features?.let {
                            it.familySettingsDisplayLinkOnAddAuthUserScreen
                        } ?: false
                    } ?: false
            )
        }
    }

}
