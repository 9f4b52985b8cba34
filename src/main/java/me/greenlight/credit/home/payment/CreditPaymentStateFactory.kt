/*
 * Turns a credit payment summary into the view state for the home screen's payment card. The
 * public createPaymentState picks one case in a fixed priority order using CreditPaymentsDomain
 * checks. A per-case builder then formats dates and amounts and loads localized strings from the
 * application context. Every case except the fallback goes through the private createPaymentState
 * overload, which gates payMore on the cache's payments-enabled flag. Two shared helpers derive
 * the secondary "manage payments" label and its counter from the same autopay and
 * scheduled-payment fields.
 */
package me.greenlight.credit.home.payment

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.math.BigDecimal
import javax.inject.Inject
import me.greenlight.common.extensions.formatDate
import me.greenlight.common.extensions.formatToAbbreviatedMonthAndDayOfWeek
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.credit.domain.CreditPaymentsDomain
import me.greenlight.credit.dtc.R
import me.greenlight.credit.home.CreditHomeViewState
import me.greenlight.credit.home.PaymentViewVisibility
import me.greenlight.credit.utils.networking.CreditAccountDataCache
import me.greenlight.platform.core.data.credit.payments.CreditPaymentSummaryResponse

/**
 * Keeps no mutable state of its own; both cache flags are read at the moment a state is built, so
 * rebuilding from the same summary can give a different result if the flags change.
 */
class CreditPaymentStateFactory @Inject constructor(
    private val creditPaymentsDomain: CreditPaymentsDomain,
    @ApplicationContext private val applicationContext: Context,
    private val creditAccountDataCache: CreditAccountDataCache,
) {
    fun createPaymentState(
        paymentSummary: CreditPaymentSummaryResponse,
    ): CreditHomeViewState.PaymentViewState {
        // The first matching branch wins, so order decides the outcome. A summary with both
        // autopay and a scheduled payment shows the autopay case, and a past-due check runs before
        // the plain payment-due check.
        return when {
            creditPaymentsDomain.hasAutoPayScheduled(paymentSummary) ->
                createAutoPayScheduledState(paymentSummary)

            // Passes the cache's scheduled-payments flag to the domain check along with the
            // summary.
            creditPaymentsDomain.hasPaymentScheduled(
                paymentSummary,
                creditAccountDataCache.isPaymentsScheduledEnabled(),
            ) ->
                createPaymentScheduledState(paymentSummary)

            creditPaymentsDomain.noPaymentDue(paymentSummary) -> createNoPaymentDueState(
                paymentSummary,
            )

            creditPaymentsDomain.paymentDueHasPast(paymentSummary) ->
                createPaymentPastDueState(paymentSummary)

            // If no check matches, the fallback builds the state directly with payMore false. It
            // skips the payments-enabled gate and leaves the other fields at the view state's own
            // defaults.
            creditPaymentsDomain.hasPaymentDue(paymentSummary) -> createPaymentDueState(
                paymentSummary,
            )

            else -> CreditHomeViewState.PaymentViewState(payMore = false)
        }
    }

    /**
     * Uses a fixed title and subtitle and asks for payMore; the payments-enabled flag may still
     * turn payMore off.
     */
    private fun createNoPaymentDueState(
        paymentSummary: CreditPaymentSummaryResponse,
    ): CreditHomeViewState.PaymentViewState {
        val secondaryButtonLabel = getSecondaryButtonLabelOrEmpty(paymentSummary)

        val title = applicationContext.getString(R.string.credit_payment_component_no_payment_due_title)
        val subtitle = applicationContext.getString(R.string.credit_payment_component_no_payment_due_subtitle)
        val secondaryActionCounterLabel = getSecondaryActionCounterLabel(paymentSummary)

        // The secondary button is shown exactly when its label is non-empty.
        val visibilityConfig = PaymentViewVisibility(
            secondaryButton = secondaryButtonLabel.isNotEmpty(),
        )

        return createPaymentState(
            title = title,
            subtitle = subtitle,
            payMore = true,
            secondaryButtonLabel = secondaryButtonLabel,
            secondaryActionCounterLabel = secondaryActionCounterLabel,
            visibilityConfig = visibilityConfig,
        )
    }

    private fun createAutoPayScheduledState(
        paymentSummary: CreditPaymentSummaryResponse,
    ): CreditHomeViewState.PaymentViewState {
        // Parses the autopay impact date as yyyy-MM-dd and reformats it to an abbreviated month
        // and weekday. If autoPay, its date or either formatting step yields null, impactDate is
        // null and is passed to getString as is.
        val impactDate = paymentSummary.autoPay?.impactDate?.let {
            it.formatDate("yyyy-MM-dd")?.formatToAbbreviatedMonthAndDayOfWeek()
        }
        val secondaryButtonLabel = getSecondaryButtonLabelOrEmpty(paymentSummary)

        val title =
            applicationContext.getString(R.string.credit_payment_component_payment_scheduled_title)
        val subtitle = applicationContext.getString(
            R.string.credit_payment_component_autopay_scheduled_subtitle,
            impactDate,
        )
        val secondaryActionCounterLabel = getSecondaryActionCounterLabel(paymentSummary)

        val visibilityConfig = PaymentViewVisibility(
            secondaryButton = secondaryButtonLabel.isNotEmpty(),
        )

        return createPaymentState(
            title = title,
            subtitle = subtitle,
            payMore = true,
            secondaryButtonLabel = secondaryButtonLabel,
            secondaryActionCounterLabel = secondaryActionCounterLabel,
            visibilityConfig = visibilityConfig,
        )
    }

    private fun createPaymentScheduledState(
        paymentSummary: CreditPaymentSummaryResponse,
    ): CreditHomeViewState.PaymentViewState {
        // Building the BigDecimal from toString keeps the printed decimal, so an amount printed as
        // 25.1 formats as exactly 25.1. With no scheduled payment or amount, the subtitle gets an
        // empty string instead.
        val amount =
            paymentSummary.scheduledPayment?.amount?.let { BigDecimal(it.toString()).formatToUSCurrency() } ?: ""
        val paymentDate =
            paymentSummary.scheduledPayment?.paymentDate?.let {
                it.formatDate("yyyy-MM-dd")?.formatToAbbreviatedMonthAndDayOfWeek()
            }
        val secondaryButtonLabel = getSecondaryButtonLabelOrEmpty(paymentSummary)

        val title =
            applicationContext.getString(R.string.credit_payment_component_payment_scheduled_title)
        val subtitle = applicationContext.getString(
            R.string.credit_payment_component_payment_scheduled_subtitle,
            amount,
            paymentDate,
        )
        val secondaryActionCounterLabel = getSecondaryActionCounterLabel(paymentSummary)

        val visibilityConfig = PaymentViewVisibility(
            secondaryButton = secondaryButtonLabel.isNotEmpty(),
        )

        // pastDue is passed explicitly even though false is also the builder's default.
        return createPaymentState(
            title = title,
            subtitle = subtitle,
            pastDue = false,
            payMore = true,
            secondaryButtonLabel = secondaryButtonLabel,
            secondaryActionCounterLabel = secondaryActionCounterLabel,
            visibilityConfig = visibilityConfig,
        )
    }

    /**
     * Reads remainingMinPaymentDue without a null check, unlike the scheduled and autopay fields.
     * payMore is requested false, so the pay-more action is off here whatever the payments flag
     * says.
     */
    private fun createPaymentPastDueState(
        paymentSummary: CreditPaymentSummaryResponse,
    ): CreditHomeViewState.PaymentViewState {
        val amount = BigDecimal(paymentSummary.remainingMinPaymentDue.toString()).formatToUSCurrency()
        val dueDate =
            paymentSummary.nextPaymentDue?.let {
                it.formatDate("yyyy-MM-dd")?.formatToAbbreviatedMonthAndDayOfWeek()
            }
        val secondaryButtonLabel = getSecondaryButtonLabelOrEmpty(paymentSummary)

        val title =
            applicationContext.getString(R.string.credit_payment_component_payment_past_due_title)
        // The format arguments go due date first, then amount, matching this resource's
        // placeholders; the payment-due case splits them between title and subtitle instead.
        val subtitle = applicationContext.getString(
            R.string.credit_payment_component_payment_past_due_subtitle,
            dueDate,
            amount,
        )
        val secondaryActionCounterLabel = getSecondaryActionCounterLabel(paymentSummary)

        val visibilityConfig = PaymentViewVisibility(
            secondaryButton = secondaryButtonLabel.isNotEmpty(),
        )

        return createPaymentState(
            title = title,
            subtitle = subtitle,
            pastDue = true,
            payMore = false,
            secondaryButtonLabel = secondaryButtonLabel,
            secondaryActionCounterLabel = secondaryActionCounterLabel,
            visibilityConfig = visibilityConfig,
        )
    }

    /**
     * Puts the formatted due date into the title and the amount into the subtitle. payMore is left
     * at its default false, and pastDue stays false.
     */
    private fun createPaymentDueState(
        paymentSummary: CreditPaymentSummaryResponse,
    ): CreditHomeViewState.PaymentViewState {
        val dueDate =
            paymentSummary.nextPaymentDue?.let {
                it.formatDate("yyyy-MM-dd")?.formatToAbbreviatedMonthAndDayOfWeek()
            }
        val amount = BigDecimal(paymentSummary.remainingMinPaymentDue.toString()).formatToUSCurrency()
        val secondaryButtonLabel = getSecondaryButtonLabelOrEmpty(paymentSummary)

        val title = applicationContext.getString(
            R.string.credit_payment_component_payment_due_title,
            dueDate,
        )
        val subtitle =
            applicationContext.getString(R.string.credit_payment_component_payment_due_subtitle, amount)
        val secondaryActionCounterLabel = getSecondaryActionCounterLabel(paymentSummary)

        val visibilityConfig = PaymentViewVisibility(
            secondaryButton = secondaryButtonLabel.isNotEmpty(),
        )

        return createPaymentState(
            title = title,
            subtitle = subtitle,
            secondaryButtonLabel = secondaryButtonLabel,
            secondaryActionCounterLabel = secondaryActionCounterLabel,
            visibilityConfig = visibilityConfig,
        )
    }

    /**
     * payMore ends up true only when the caller asks for it and the cache reports payments
     * enabled. No caller in this class passes subtitleAction or disclaimer, so they are always
     * null and empty.
     */
    private fun createPaymentState(
        title: String,
        subtitle: String,
        subtitleAction: String? = null,
        pastDue: Boolean = false,
        payMore: Boolean = false,
        secondaryButtonLabel: String = "",
        secondaryActionCounterLabel: String = "",
        disclaimer: String = "",
        visibilityConfig: PaymentViewVisibility = PaymentViewVisibility(),
    ): CreditHomeViewState.PaymentViewState =
        CreditHomeViewState.PaymentViewState(
            title = title,
            subtitle = subtitle,
            subtitleAction = subtitleAction,
            pastDue = pastDue,
            payMore = payMore && creditAccountDataCache.isPaymentsEnabled(),
            secondaryActionLabel = secondaryButtonLabel,
            secondaryActionCounterLabel = secondaryActionCounterLabel,
            disclaimer = disclaimer,
            visibilityConfig = visibilityConfig,
        )

    /**
     * Returns the manage-payments label when autopay is on and its details are present, or when
     * any scheduled payment exists. For example, isAutoPay true with autoPay null and no scheduled
     * payment gives an empty label, so the secondary button is hidden.
     */
    private fun getSecondaryButtonLabelOrEmpty(
        paymentSummary: CreditPaymentSummaryResponse,
    ): String {
        return if (
            (paymentSummary.isAutoPay && paymentSummary.autoPay != null) ||
            paymentSummary.scheduledPayment != null
        ) {
            applicationContext.getString(R.string.credit_payment_component_manage_payments_title)
        } else {
            ""
        }
    }

    /**
     * Gives "2" only when autopay is on with details and a scheduled payment also exists, the same
     * two sources the label checks. In every other case it gives "1", even when the label is empty
     * and no secondary button is shown.
     */
    private fun getSecondaryActionCounterLabel(paymentSummary: CreditPaymentSummaryResponse): String {
        return if (
            paymentSummary.isAutoPay &&
            paymentSummary.autoPay != null &&
            paymentSummary.scheduledPayment != null
        ) {
            "2"
        } else {
            "1"
        }
    }
}
