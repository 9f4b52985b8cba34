/*
 * Models each state the credit home screen can be in as one sealed hierarchy, so a Kotlin when
 * over it can be exhaustive. A few subclasses describe the whole screen (initial, full-screen
 * loading or error, card unavailable, terminated account), while most describe one section such as
 * the card, payments, statements, rewards, recent transactions or family spending. Sections pair a
 * data class of display values, usually with isVisible or isError flags, with a separate data-less
 * loading object, so each section can load or fail on its own. Defaults let a state be built with
 * only the fields that differ.
 */
package me.greenlight.credit.home

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import me.greenlight.credit.dtc.R
import me.greenlight.credit.home.familyspending.FamilySpendingViewItem
import me.greenlight.credit.home.transactions.compose.Transaction
import me.greenlight.platform.core.data.credit.account.CreditVelocityControl
import me.greenlight.ui.element.Icon

sealed class CreditHomeViewState {
    object Initial : CreditHomeViewState()
    /**
     * Like FullScreenError and CardUnavailableError, this keeps the family spending flag available
     * even though no section data exists yet.
     */
    data class FullScreenLoading(val isFamilySpendingEnabled: Boolean = false) :
        CreditHomeViewState()

    object BlogPost : CreditHomeViewState()
    /**
     * Every field defaults to empty or hidden, so a no-argument instance is invisible; the
     * subtitle is held as two strings kept apart from phoneNumber.
     */
    data class TerminatedAccountStatus(
        val isVisible: Boolean = false,
        val icon: Icon = Icon.ErrorCircle,
        val title: String = "",
        val subtitlePartOne: String = "",
        val subtitlePartTwo: String = "",
        val phoneNumber: String = ""
    ) : CreditHomeViewState()

    data class CardUnavailableError(
        val disclaimer: String,
        val isFamilySpendingEnabled: Boolean = false
    ) : CreditHomeViewState()

    data class FullScreenError(val isFamilySpendingEnabled: Boolean = false) : CreditHomeViewState()
    data class CreditCardViewState(
        val cardHeader: String = "",
        val amount: String = "",
        val availableAmount: String = "",
        val cardLastDigits: String = "",
        val showAvailableAmount : Boolean = true
    ) : CreditHomeViewState()

    /**
     * subtitleStyle defaults to -1 rather than a real style, while subtitleActionColor defaults to
     * the brand text colour; subtitleAction is null when there is no action text.
     * PaymentViewVisibility holds per-part visibility, separate from isVisible for the whole
     * section.
     */
    data class PaymentViewState(
        val title: String = "",
        val subtitle: String = "",
        val subtitleAction: String? = null,
        @StyleRes val subtitleStyle: Int = -1,
        @ColorRes val subtitleActionColor: Int = R.color.text_brand,
        val pastDue: Boolean = false,
        val payMore: Boolean = false,
        val secondaryActionLabel: String = "",
        val secondaryActionCounterLabel: String = "",
        val disclaimer: String = "",
        val visibilityConfig: PaymentViewVisibility = PaymentViewVisibility(),
        val isVisible: Boolean = true,
        val isError: Boolean = false
    ) : CreditHomeViewState()

    data class StatementsViewState(
        val isVisible: Boolean = false,
        val lastStatement: String = "",
        val isError: Boolean = false
    ) : CreditHomeViewState()

    data class AutoPayViewState(
        val showAutoPay: Boolean = false
    ) : CreditHomeViewState()

    data class AddAuthorizedUserTileViewState(
        val show: Boolean = false
    ) : CreditHomeViewState()

    /**
     * title, body and icon are resource ids holding -1 until real resources are supplied.
     */
    data class CardFulfillmentStatusViewState(
        val isVisible: Boolean = false,
        @StringRes val title: Int = -1,
        @StringRes val body: Int = -1,
        @DrawableRes val icon: Int = -1
    ) : CreditHomeViewState()

    /**
     * Icon and colour ids also default to -1; showAutoInvestCta defaults to true even though the
     * section defaults to hidden.
     */
    data class RewardsViewState(
        val isVisible: Boolean = false,
        val showAutoInvestCta: Boolean = true,
        @DrawableRes val cashBackIcon: Int = -1,
        val earningThisMonth: String = "",
        @ColorRes val earningThisMonthColor: Int = -1,
        val availableToRedeem: String = "",
        @ColorRes val availableToRedeemColor: Int = -1,
        val isError: Boolean = false
    ) : CreditHomeViewState()

    /**
     * These singletons carry no data, so repeated emissions of one compare equal; each marks a
     * single section as loading.
     */
    object StatementsLoading : CreditHomeViewState()
    object PaymentsLoading : CreditHomeViewState()
    object RewardsLoading : CreditHomeViewState()
    object TransactionsLoading : CreditHomeViewState()

    /**
     * Besides TransactionsLoading, this state has its own isLoading flag, so loading can be
     * signalled while values is still present.
     */
    data class RecentTransactionsViewState(
        val isVisible: Boolean = false,
        val values: List<Transaction> = listOf(),
        val isError: Boolean = false,
        val isLoading: Boolean = false
    ) : CreditHomeViewState()

    data class MonthlySpending(val velocityControl: CreditVelocityControl) : CreditHomeViewState()

    /**
     * Together with FamilySpending and FamilySpendingError, this covers the family spending
     * section's loading, content and failure cases.
     */
    object FamilySpendingLoading : CreditHomeViewState()
    data class FamilySpending(
        val list: List<FamilySpendingViewItem>,
        val isReadOnly: Boolean
    ) : CreditHomeViewState()

    object FamilySpendingError : CreditHomeViewState()
}
