/*
 * Sends the user to credit screens in one of two ways, chosen per call by the creditSDK feature
 * toggle: a string-keyed destination on Navigation with a Bundle of arguments, or a legacy
 * Fragment instance opened under a tag. Most public methods build both routes as lambdas and pass
 * them to the private navigate, which reads the toggle and runs exactly one. Legacy routes use
 * either a caller-supplied callback taking a tag and a fragment, or LegacyNavigation.openFragment
 * with a tag and a fragment factory. navigateToMakeAPayment instead returns a Single and, when the
 * toggle is on, fetches funding sources before picking a screen. Apart from the injected
 * dependencies the class holds no state.
 */
package me.greenlight.credit

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.credit.authorizeduser.CreditAddAuthorizedUserFragment
import me.greenlight.credit.home.settings.addauthorizeduseronboarding.CreditAddAuthorizedUserOnBoardingFragment
import me.greenlight.credit.home.settings.familyPicker.CreditFamilyPickerFragment
import me.greenlight.credit.home.transactiondetails.CreditTransactionDetailsFragment
import me.greenlight.credit.home.transactions.TransactionRecyclerViewItem
import me.greenlight.credit.home.transactions.TransactionsFragment
import me.greenlight.credit.home.transactions.TransactionsUser
import me.greenlight.credit.familyspending.CreditFamilySpendingFragment
import me.greenlight.credit.makeapaymenthasfunding.CreditMakeAPaymentHasFundingFragment
import me.greenlight.credit.makeapaymentnofunding.CreditMakeAPaymentNoFundingFragment
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.LegacyNavigation
import me.greenlight.platform.foundation.Navigation
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider

/**
 * The toggle is read again on every call and never cached, so a toggle change takes effect at the
 * next navigation.
 */
class CreditSDKNavigation @Inject constructor(
    private val featureToggleProvider: FeatureToggleProvider,
    private val schedulersProvider: SchedulersProvider,
    private val creditPaymentsRepository: CreditPaymentsRepository,
) {

    /**
     * The SDK destination gets Bundle.EMPTY. The legacy route hands the tag and a new fragment to
     * the caller's callback.
     */
    fun openFamilyPicker(
        navigation: Navigation,
        openLegacyFragment: (String, Fragment) -> Unit
    ) {
        navigate(
            sdkNavigation = {
                navigation.navigate("CreditSDK_family_picker", Bundle.EMPTY)
            },
            legacyNavigation = {
                openLegacyFragment(
                    "CreditFamilyPickerFragment",
                    CreditFamilyPickerFragment.newInstance(),
                )
            }
        )
    }

    fun openTransactions(
        navigation: Navigation,
        openLegacyFragment: (String, Fragment) -> Unit,
        creditUserId: Int? = null,
        transactionsUser: TransactionsUser? = null,
    ) {
        navigate(
            sdkNavigation = {
                val args = Bundle().apply {
                    // The key is written only when an id is given, so the destination sees a
                    // missing key rather than a default value.
                    creditUserId?.let { putInt("TransactionHistoryFragment.ARG_USER_ID", it) }
                }
                navigation.navigate("CreditSDK_transaction_history", args)
            },
            legacyNavigation = {
                openLegacyFragment(
                    "TransactionsFragment",
                    TransactionsFragment.newInstance(transactionsUser)
                )
            }
        )

    }

    /**
     * Each route reads different inputs. The SDK route uses only transactionToken, and the legacy
     * route prefers the row data and falls back to the token.
     */
    fun openTransactionDetails(
        navigation: Navigation,
        openLegacyFragment: (String, Fragment) -> Unit,
        transactionToken: String? = null,
        transactionRecyclerViewData: TransactionRecyclerViewItem.TransactionRecyclerViewData? = null,
    ) {
        navigate(
            sdkNavigation = {
                if (transactionToken != null) {
                    navigation.navigate(
                        "CreditSDK_transaction_details",
                        Bundle().apply {
                            putString("TransactionDetailsFragment.ARG_TOKEN", transactionToken)
                        },
                    )
                }
            },
            legacyNavigation = {
                when {
                    // The row data takes priority. If both inputs are null the when yields null,
                    // the let is skipped, and no screen opens.
                    transactionRecyclerViewData != null ->
                        CreditTransactionDetailsFragment.newInstance(
                            transactionRecyclerViewData
                        )

                    transactionToken != null ->
                        CreditTransactionDetailsFragment.newInstance(transactionToken)

                    else -> null
                }?.let { fragment ->
                    openLegacyFragment(
                        "TransactionDetailsFragment",
                        fragment
                    )
                }
            }
        )
    }

    /**
     * showAddAuthorizedUserConfirmation defaults to false rather than null, so its key is written
     * unless a caller passes null explicitly.
     */
    fun openFamilySpending(
        navigation: Navigation,
        legacyNavigation: LegacyNavigation?,
        scrollToUserId: Int? = null,
        userId: Int? = null,
        showAddAuthorizedUserConfirmation: Boolean? = false,
    ) {
        navigate(
            sdkNavigation = {
                navigation.navigate(
                    "CreditSDK_family_spending",
                    Bundle().apply {
                        scrollToUserId?.let { putInt("CreditFamilySpendingFragment.SCROLL_TO_USER_ID_ARG_KEY", it) }
                        userId?.let { putInt("CreditFamilySpendingFragment.USER_ID_ARG_KEY", it) }
                        // A null flag leaves the key absent, which differs from storing false.
                        showAddAuthorizedUserConfirmation?.let {
                            putBoolean(
                                "CreditFamilySpendingFragment.SHOW_ADD_AUTHORIZED_USER_CONFIRMATION_ARG_KEY",
                                it
                            )
                        }
                    },
                )
            },
            legacyNavigation = {
                legacyNavigation
                    ?.openFragment("CreditFamilySpendingFragment") {
                        // The legacy fragment receives only the two ids, so the confirmation flag
                        // is dropped on this route.
                        CreditFamilySpendingFragment.newInstance(scrollToUserId, userId)
                    }
            }
        )
    }

    fun navigateToAddAuthorizedUserOnboarding(
        navigation: Navigation,
        legacyNavigation: LegacyNavigation
    ) {
        navigate(
            sdkNavigation = {
                navigation.navigate(
                    "CreditSDK_add_auth_user_on_boarding",
                    Bundle.EMPTY
                )
            },
            legacyNavigation = {
                legacyNavigation.openFragment(
                    "CreditAddAuthorizedUserOnBoardingFragment"
                ) {
                    CreditAddAuthorizedUserOnBoardingFragment.newInstance()
                }
            }
        )
    }

    /**
     * The SDK route opens the same family picker destination as openFamilyPicker, while the legacy
     * route opens the add-authorized-user fragment directly.
     */
    fun navigateToAddAuthorizedUser(
        navigation: Navigation,
        legacyNavigation: LegacyNavigation
    ) {
        navigate(
            sdkNavigation = {
                navigation.navigate("CreditSDK_family_picker", Bundle.EMPTY)
            },
            legacyNavigation = {
                legacyNavigation.openFragment(
                    "CreditAddAuthorizedUserFragment"
                ) {
                    CreditAddAuthorizedUserFragment()
                }
            }
        )
    }

    /**
     * The toggle is read when this method is called. When it is off, the legacy fragment opens
     * immediately and the returned Single just emits true. When it is on, nothing happens until
     * the Single is subscribed.
     */
    fun navigateToMakeAPayment(
        navigation: Navigation,
        legacyNavigation: LegacyNavigation,
        paymentDueDate: Date?
    ): Single<Boolean> {

        return if (
            featureToggleProvider.isFeatureToggleEnabled(CreditFeatureToggle.creditSDK)
        ) {
            // The fetch runs on the io scheduler, and the mapping, which performs the navigation,
            // runs on the main scheduler.
            creditPaymentsRepository.getFundingSources()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .map {
                    // With the toggle on, an empty funding list still opens a legacy fragment
                    // through legacyNavigation. Only a non-empty list uses the SDK destination.
                    if (it.fundingSources.isEmpty()) {
                        legacyNavigation
                            .openFragment("CreditMakeAPaymentNoFundingFragment") {
                                CreditMakeAPaymentNoFundingFragment.newInstance(paymentDueDate)
                            }
                    } else {
                        navigation
                            .navigate(
                                "CreditSDK_make_a_payment_has_funding",
                                Bundle().apply {
                                    putSerializable(
                                        "MakeAPaymentHasFundingFragment.ARG_PAYMENT_DUE_DATE",
                                        paymentDueDate
                                    )
                                }
                            )
                    }
                    // true means a screen was opened on either branch of the map.
                    true
                }.onErrorReturn {
                    // Any failure becomes false, so subscribers never get onError. This covers a
                    // failed fetch and also an exception thrown while navigating inside map.
                    false
                }
        } else {
            // With the toggle off, the has-funding fragment is opened without checking funding
            // sources.
            legacyNavigation.openFragment("CreditMakeAPaymentHasFundingFragment") {
                CreditMakeAPaymentHasFundingFragment.newInstance(paymentDueDate)
            }
            Single.just(true)
        }
    }


    /**
     * Opens the same has-funding screen as navigateToMakeAPayment but skips the funding-source
     * fetch, so the call is synchronous and returns nothing.
     */
    fun navigateToMakeAPaymentHasFunding(
        navigation: Navigation,
        legacyNavigation: LegacyNavigation,
        paymentDueDate: Date?
    ) {
        navigate(
            sdkNavigation = {
                navigation.navigate(
                    "CreditSDK_make_a_payment_has_funding",
                    Bundle().apply {
                        // A null date is stored as a null Serializable under the key, not omitted.
                        putSerializable(
                            "MakeAPaymentHasFundingFragment.ARG_PAYMENT_DUE_DATE",
                            paymentDueDate
                        )
                    }
                )
            },
            legacyNavigation = {
                legacyNavigation.openFragment("CreditMakeAPaymentHasFundingFragment") {
                    CreditMakeAPaymentHasFundingFragment.newInstance(paymentDueDate)
                }
            }
        )
    }

    /**
     * Exactly one of the two lambdas runs. Both are built by the caller, but neither does any work
     * until navigate invokes it.
     */
    private fun navigate(sdkNavigation: () -> Unit, legacyNavigation: () -> Unit) {
        when {
            featureToggleProvider.isFeatureToggleEnabled(CreditFeatureToggle.creditSDK) ->
                sdkNavigation()

            else -> legacyNavigation()
        }
    }
}
