/*
 * Holds a fixed set of display text strings in FccCopy and builds it from FccCopyDTO through the
 * toFccCopy extension, so code after the mapper reads plain Strings instead of nullable ones. Data
 * flows one way, from DTO to an immutable model, with no shared state and no required call order.
 * For example, a DTO whose termsAndConditions and personalInformationNoticeTitle are both null
 * maps to termsAndConditions "" and personalInformationNoticeTitle null. Callers must therefore
 * null-check that one field, and can only detect absent text in the other fields by testing for an
 * empty string.
 */
package me.greenlight.credit.data.models

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * None of the twenty constructor parameters has a default, so a field added here will not compile
 * until toFccCopy passes a matching named argument. As a data class, equals, hashCode and copy()
 * cover all twenty properties, so two instances that differ in a single disclaimer part are
 * unequal.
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

/**
 * Replaces each null DTO field with an empty string, so FccCopy holds "" rather than null for
 * missing copy. personalInformationNoticeTitle is the only field copied without orEmpty(), so it
 * can still be null. startApplication is separate from
 * startCreditApplicationButton, so keep the two pairings apart when adding fields.
 */
@ExcludeFromGeneratedCoverageReport
public fun FccCopyDTO.toFccCopy(): FccCopy =
    FccCopy(
        accountDashboardError = this.accountDashboardError.orEmpty(),
        paymentAuthOneTimePayment = this.paymentAuthOneTimePayment.orEmpty(),
        paymentAuthAutopay = this.paymentAuthAutopay.orEmpty(),
        startApplication = this.startApplication.orEmpty(),
        applicationDecisionPending = this.applicationDecisionPending.orEmpty(),
        applicationDecisionDenied = this.applicationDecisionDenied.orEmpty(),
        applicationSubmit = this.applicationSubmit.orEmpty(),
        termsAndConditions = this.termsAndConditions.orEmpty(),
        ratesAndFees = this.ratesAndFees.orEmpty(),
        closeCardFooter = this.closeCardFooter.orEmpty(),
        closeCardFooterPhone = this.closeCardFooterPhone.orEmpty(),
        customerSupportPhoneNumber = this.customerSupportPhoneNumber.orEmpty(),
        maxActivationAttemptsExceededMessage = this.maxActivationAttemptsExceededMessage.orEmpty(),
        paymentAuthPayReviewDisclaimerPartOne = this.paymentAuthPayReviewDisclaimerPartOne.orEmpty(),
        paymentAuthPayReviewDisclaimerPartTwo = this.paymentAuthPayReviewDisclaimerPartTwo.orEmpty(),
        paymentAuthAutopayConfirmDisclaimerPartOne = this.paymentAuthAutopayConfirmDisclaimerPartOne.orEmpty(),
        paymentAuthAutopayConfirmDisclaimerPartTwo = this.paymentAuthAutopayConfirmDisclaimerPartTwo.orEmpty(),
        startCreditApplicationButton = this.startCreditApplicationButton.orEmpty(),
        personalInformationAddressHeader = this.personalInformationAddressHeader.orEmpty(),
        personalInformationNoticeTitle = this.personalInformationNoticeTitle,
    )
