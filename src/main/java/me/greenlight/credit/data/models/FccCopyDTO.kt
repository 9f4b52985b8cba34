/*
 * Holds one immutable set of nullable text values, including payment and autopay disclaimers split
 * into two parts, application status texts and support phone numbers. Any field may be null, so
 * each reader must handle a missing entry.
 */
package me.greenlight.credit.data.models

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * The annotation keeps this class out of generated coverage reports.
 */
@ExcludeFromGeneratedCoverageReport
public data class FccCopyDTO(
    val accountDashboardError: String?,
    val paymentAuthOneTimePayment: String?,
    val paymentAuthAutopay: String?,
    val startApplication: String?,
    val applicationDecisionPending: String?,
    val applicationDecisionDenied: String?,
    val applicationSubmit: String?,
    val termsAndConditions: String?,
    val ratesAndFees: String?,
    val closeCardFooter: String?,
    val closeCardFooterPhone: String?,
    val customerSupportPhoneNumber: String?,
    val maxActivationAttemptsExceededMessage: String?,
    val paymentAuthPayReviewDisclaimerPartOne: String?,
    val paymentAuthPayReviewDisclaimerPartTwo: String?,
    val paymentAuthAutopayConfirmDisclaimerPartOne: String?,
    val paymentAuthAutopayConfirmDisclaimerPartTwo: String?,
    val startCreditApplicationButton: String?,
    val personalInformationAddressHeader: String?,
    val personalInformationNoticeTitle: String?,
)
