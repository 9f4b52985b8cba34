package me.greenlight.credit.data.models

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * Holds display text strings. Every field is required and non-null except
 * personalInformationNoticeTitle, which may be null, so callers must handle it being absent.
 * Equality compares all twenty fields.
 */
@ExcludeFromGeneratedCoverageReport
data class FccCopy(
    val accountDashboardError: String,
    val paymentAuthOneTimePayment: String,
    val paymentAuthAutopay: String,
    val startApplication: String,
    val applicationDecisionPending: String,
    val applicationDecisionDenied: String,
    val applicationSubmit: String,
    val termsAndConditions: String,
    val ratesAndFees: String,
    val closeCardFooter: String,
    val closeCardFooterPhone: String,
    val customerSupportPhoneNumber: String,
    val maxActivationAttemptsExceededMessage: String,
    val paymentAuthPayReviewDisclaimerPartOne: String,
    val paymentAuthPayReviewDisclaimerPartTwo: String,
    val paymentAuthAutopayConfirmDisclaimerPartOne: String,
    val paymentAuthAutopayConfirmDisclaimerPartTwo: String,
    val startCreditApplicationButton: String,
    val personalInformationAddressHeader: String,
    val personalInformationNoticeTitle: String?
)
