/*
 * Routes navigation events whose identifier starts with the CreditSDK_ prefix to one of a fixed
 * list of feature delegates, and publishes the event names and bundle argument keys used to build
 * those events. A host first asks canHandleNavigationEvent, then calls handleNavigationEvent. That
 * call forwards the identifier, bundle, fragment manager and container id to the first inner
 * delegate that claims the identifier. Constants in LegacyNavigation and ExternalNavigation lack
 * the prefix, so this delegate never accepts them; another handler has to route them.
 */
package me.greenlight.credit.ui.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import me.greenlight.credit.ui.navigation.internal.ActivationCardErrorNavigationDelegate
import me.greenlight.credit.ui.navigation.internal.AddAuthorizedUserNavigationDelegate
import me.greenlight.credit.ui.navigation.internal.ApplicationNavigationDelegate
import me.greenlight.credit.ui.navigation.internal.AuthorizedUsersNavigationDelegate
import me.greenlight.credit.ui.navigation.internal.AutoPayNavigationDelegate
import me.greenlight.credit.ui.navigation.internal.CustomAmountNavigationDelegate
import me.greenlight.credit.ui.navigation.internal.FamilyPickerNavigationDelegate
import me.greenlight.credit.ui.navigation.internal.MiscellaneousNavigationDelegate
import me.greenlight.credit.ui.navigation.internal.PaymentsNavigationDelegate
import me.greenlight.credit.ui.navigation.internal.SelectFundingSourceNavigationDelegate
import me.greenlight.credit.ui.navigation.internal.SetUpAutoPayNavigationDelegate
import me.greenlight.credit.ui.navigation.internal.SettingsNavigationDelegate
import me.greenlight.credit.ui.navigation.internal.StatementsNavigationDelegate
import me.greenlight.credit.ui.navigation.internal.TransactionNavigationDelegate
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.navigation.BasicNavigationDelegate

@ExcludeFromGeneratedCoverageReport
class CreditSDKNavigationDelegate @Inject constructor() : BasicNavigationDelegate() {

    /**
     * The list is built once per instance and scanned in order. The first delegate whose check
     * passes takes the event, so if two delegates claim the same identifier, the one listed
     * earlier wins, and reordering entries can change routing.
     */
    private val internalDelegates = listOf(
        ApplicationNavigationDelegate(),
        TransactionNavigationDelegate(),
        SettingsNavigationDelegate(),
        AuthorizedUsersNavigationDelegate(),
        StatementsNavigationDelegate(),
        PaymentsNavigationDelegate(),
        MiscellaneousNavigationDelegate(),
        AutoPayNavigationDelegate(),
        SetUpAutoPayNavigationDelegate(),
        FamilyPickerNavigationDelegate(),
        CustomAmountNavigationDelegate(),
        SelectFundingSourceNavigationDelegate(),
        FamilyPickerNavigationDelegate(),
        AddAuthorizedUserNavigationDelegate(),
        ActivationCardErrorNavigationDelegate(),
    )

    companion object {
        // Every routable event name starts with this string, so changing it changes which
        // identifiers canHandleNavigationEvent accepts; for example "CreditSDK_statements" passes
        // while "Credit_home" does not.
        private const val CREDIT_SDK_NAVIGATION_EVENT_PREFIX = "CreditSDK_"

        // NAV_EVENT_ values are event identifiers, while NAV_ARG_ values are plain bundle keys
        // named after a fragment and never go through the prefix check.
        const val NAV_EVENT_TO_ALLOW_FULL_ACCESS = "${CREDIT_SDK_NAVIGATION_EVENT_PREFIX}allow_full_access"
        const val NAV_ARG_CREDIT_ACCOUNT_LIMIT = "AllowFullAccessFragment.ARG_CREDIT_ACCOUNT_LIMIT"

        const val NAV_EVENT_TO_ENABLE_FAMILY_VIEW = "${CREDIT_SDK_NAVIGATION_EVENT_PREFIX}enable_family_view"

        const val NAV_EVENT_TO_SELECT_PAYMENT_DATE = "${CREDIT_SDK_NAVIGATION_EVENT_PREFIX}select_payment_date"
        const val NAV_ARG_MAKE_A_PAYMENT_HAS_FUNDING_DUE_DATE = "MakeAPaymentHasFundingFragment.ARG_PAYMENT_DUE_DATE"
        const val NAV_EVENT_MAKE_A_PAYMENT_HAS_FUNDING = "${CREDIT_SDK_NAVIGATION_EVENT_PREFIX}make_a_payment_has_funding"

        const val NAV_EVENT_TO_APPLICATION_DENIAL = "${CREDIT_SDK_NAVIGATION_EVENT_PREFIX}application_denial"

        const val NAV_EVENT_TO_DELAYED_APPLICATION = "${CREDIT_SDK_NAVIGATION_EVENT_PREFIX}delayed_application"

        const val NAV_EVENT_TO_PDF_VIEWER = "${CREDIT_SDK_NAVIGATION_EVENT_PREFIX}pdf_viewer"

        const val NAV_EVENT_TO_CARD_IS_ON_THE_WAY = "${CREDIT_SDK_NAVIGATION_EVENT_PREFIX}card_is_on_the_way"
        const val NAV_ARG_CARD_IS_ON_THE_WAY_DATA = "CardIsOnTheWayFragment.ARG_CARD_IS_ON_THE_WAY_DATA"

        const val NAV_EVENT_TO_ACTIVATION_CARD_ERROR = "${CREDIT_SDK_NAVIGATION_EVENT_PREFIX}activation_card_error"

        // statements
        const val NAV_EVENT_TO_STATEMENTS = "${CREDIT_SDK_NAVIGATION_EVENT_PREFIX}statements"
        const val NAV_EVENT_TO_STATEMENT_DETAILS = "${CREDIT_SDK_NAVIGATION_EVENT_PREFIX}statement_details"

        // payments
        const val NAV_EVENT_TO_ADD_BANK_ACCOUNT = "${CREDIT_SDK_NAVIGATION_EVENT_PREFIX}add_bank_account"
        const val NAV_EVENT_TO_ACCOUNTS_ALERT = "${CREDIT_SDK_NAVIGATION_EVENT_PREFIX}accounts_alert"

        // transactions
        const val NAV_EVENT_TO_TRANSACTION_HISTORY = "${CREDIT_SDK_NAVIGATION_EVENT_PREFIX}transaction_history"
        // NAV_ARG_USER_ID and USER_ID_ARG_KEY are different strings, so a value stored under one
        // key is not found under the other.
        const val NAV_ARG_USER_ID = "TransactionHistoryFragment.ARG_USER_ID"

        const val NAV_EVENT_TO_TRANSACTION_DETAIL = "${CREDIT_SDK_NAVIGATION_EVENT_PREFIX}transaction_details"
        const val NAV_ARG_IS_FULL_CREDIT_LIMIT = "TransactionDetailsFragment.ARG_IS_FULL_CREDIT_LIMIT"
        const val NAV_ARG_TOKEN = "TransactionDetailsFragment.ARG_TOKEN"

        // authorized users
        const val NAV_EVENT_TO_ADD_AUTH_USER_ON_BOARDING = "${CREDIT_SDK_NAVIGATION_EVENT_PREFIX}add_auth_user_on_boarding"
        const val NAV_EVENT_TO_ADD_AUTH_USER_DETAIL = "${CREDIT_SDK_NAVIGATION_EVENT_PREFIX}add_auth_user_detail"
        const val NAV_EVENT_TO_ADD_SOMEONE_NEW = "${CREDIT_SDK_NAVIGATION_EVENT_PREFIX}add_someone_new"
        const val NAV_EVENT_TO_SET_SPEND_LIMIT = "${CREDIT_SDK_NAVIGATION_EVENT_PREFIX}set_spend_limit"

        // auto-pay
        const val NAV_EVENT_TO_SETUP_AUTO_PAY = "${CREDIT_SDK_NAVIGATION_EVENT_PREFIX}setup_auto_pay"
        const val NAV_EVENT_TO_AUTO_PAY_REVIEW = "${CREDIT_SDK_NAVIGATION_EVENT_PREFIX}auto_pay_review"

        // family spending
        const val NAV_EVENT_TO_FAMILY_PICKER = "${CREDIT_SDK_NAVIGATION_EVENT_PREFIX}family_picker"
        const val NAV_EVENT_TO_FAMILY_SPENDING = "${CREDIT_SDK_NAVIGATION_EVENT_PREFIX}family_spending"
        const val NAV_EVENT_TO_CUSTOM_AMOUNT = "${CREDIT_SDK_NAVIGATION_EVENT_PREFIX}custom_amount"
        const val NAV_EVENT_TO_SELECT_FUNDING_SOURCE = "${CREDIT_SDK_NAVIGATION_EVENT_PREFIX}select_funding_source"

        // Like the NAV_ARG_ keys, these lack the event prefix, so canHandleNavigationEvent would
        // reject any of them passed as an event identifier.
        const val ADD_AUTHORIZED_USER_CONFIRMATION = "CreditFamilySpendingFragment.SHOW_ADD_AUTHORIZED_USER_CONFIRMATION_ARG_KEY"

        const val USER_ID_ARG_KEY = "CreditFamilySpendingFragment.USER_ID_ARG_KEY"
        const val SCROLL_TO_USER_ID_ARG_KEY = "CreditFamilySpendingFragment.SCROLL_TO_USER_ID_ARG_KEY"

        const val NAV_ARG_SETUP_AUTO_PAY_LAST_FOUR = "SetUpAutoPayFragment.ARG_CARD_LAST_FOUR"
        const val NAV_ARG_SETUP_AUTO_PAY_DATA = "SetUpAutoPayFragment.ARG_PREVIOUS_AUTO_PAY_SETUP"

        const val NAV_ARG_AUTO_PAY_SELECTED_DATA = "CreditAutoPayReviewFragment.ARG_AUTO_PAY_SELECTED_DATA"
    }

    /**
     * These identifiers start with "Credit_" rather than "CreditSDK_", so canHandleNavigationEvent
     * returns false for them; the ARG_ strings are bundle keys named alongside those events.
     */
    object LegacyNavigation {
        const val NAV_EVENT_TO_ADD_FUNDING_SOURCE = "Credit_add_funding_source"
        const val NAV_ARG_ADD_FUNDING_SOURCE_DUE_DATE = "CreditAddFundingSource_ARG_DUE_DATE"

        const val NAV_EVENT_TO_CREDIT_HOME = "Credit_home"
        const val NAV_ARG_SHOW_PAYMENT_SUCCESS = "Credit_home_arg_show_payment_success"
        const val NAV_ARG_SHOW_PAYMENT_SUCCESS_PAYMENT_SUBTYPE = "Credit_home_arg_show_payment_success_payment_subtype"

        const val NAV_EVENT_TO_FAMILY_PICKER = "Credit_family_picker"

        const val NAV_EVENT_TO_ACTIVATE_CARD = "Credit_activate_card"
        const val NAV_EVENT_TO_PAYMENTS = "Credit_make_a_payment"
        const val NAV_ARG_PAYMENT_DUE_DATE = "CreditMakeAPayment_ARG_DUE_DATE"

        const val NAV_EVENT_TO_SPEND_LIMIT_SETTINGS = "Credit_spend_limit_settings"
        const val NAV_ARG_CREDIT_SPEND_LIMIT_USER_DATA = "CreditSetSpendLimitFragment.SPEND_LIMIT_USER_DATA_KEY"
    }

    /**
     * These values are also rejected by the prefix check. DEEP_LINK_FAMILY is a full custom-scheme
     * URI rather than an event name, so it suits Deeplink, which opens a URI string through an
     * ACTION_VIEW intent.
     */
    object ExternalNavigation {
        const val NAV_EVENT_CREDIT_TO_ADD_MANUAL_ACH = "Credit_Nav_AddManualAch"
        const val NAV_EVENT_CREDIT_TO_FUNDING_PREFERENCES = "Credit_Nav_FundingPreferences"
        const val NAV_EVENT_CREDIT_TO_ADD_PLAID = "Credit_Nav_AddPlaidRefresh"

        const val DEEP_LINK_FAMILY = "greenlightme://family"
    }

    /**
     * This is only a case-sensitive prefix test, so an unknown suffix such as "CreditSDK_unknown"
     * still returns true even when no inner delegate accepts it.
     */
    override fun canHandleNavigationEvent(eventIdentifier: String): Boolean =
        eventIdentifier.startsWith(CREDIT_SDK_NAVIGATION_EVENT_PREFIX)

    /**
     * Nothing happens when no inner delegate accepts the identifier, so an unmatched event is
     * dropped without an error; the bundle and container id are passed on untouched.
     */
    override fun handleNavigationEvent(
        eventIdentifier: String,
        eventArgs: Bundle,
        fragmentManager: FragmentManager,
        containerId: Int,
    ) {
        // firstOrNull stops at the first match, so at most one delegate handles a given event.
        internalDelegates.firstOrNull { it.canHandleNavigationEvent(eventIdentifier) }
            ?.handleNavigationEvent(eventIdentifier, eventArgs, fragmentManager, containerId)
    }
}
