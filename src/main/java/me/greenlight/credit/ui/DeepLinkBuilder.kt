package me.greenlight.credit.ui

import android.net.Uri
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@Suppress("detekt:StringLiteralDuplication")
@ExcludeFromGeneratedCoverageReport
object DeepLinkBuilder {
    private const val CREDIT_FAMILY_SPENDING_AFTER_ADDING_AUTH_USER =
        "credit_family_spending_after_adding_auth_user"
    private const val CREDIT_HOME_AFTER_SUCCESS_PAYMENT = "credit_home_after_success_payment"
    private const val DEEPLINK_ARGUMENT_SCROLL_TO_USER_ID = "argument_scroll_to_user_id"
    private const val DEEPLINK_ARGUMENT_SHOW_ADD_AUTHORIZED_USER_CONFIRMATION =
        "show_add_authorized_user_confirmation"
    private const val DEEPLINK_ARGUMENT_SHOW_SUCCESS_PAYMENT = "show_success_payment"
    private const val DEEPLINK_ARGUMENT_SHOW_SUCCESS_PAYMENT_SUBTYPE =
        "show_success_payment_subtype"

    fun familySpendingAfterAddingAuthUser(
        scrollToUserId: Int,
        addAuthorizedUserConfirmation: Boolean,
    ): Uri {
        return Uri.parse("greenlightme://$CREDIT_FAMILY_SPENDING_AFTER_ADDING_AUTH_USER?$DEEPLINK_ARGUMENT_SCROLL_TO_USER_ID=$scrollToUserId&$DEEPLINK_ARGUMENT_SHOW_ADD_AUTHORIZED_USER_CONFIRMATION=$addAuthorizedUserConfirmation")
    }

    fun creditHomeAfterMakingAPayment(
        showSuccessPayment: Boolean,
        paymentSubType: String,
    ): Uri {
        // paymentSubType is placed into the query verbatim, with no escaping before parsing.
        return Uri.parse("greenlightme://$CREDIT_HOME_AFTER_SUCCESS_PAYMENT?$DEEPLINK_ARGUMENT_SHOW_SUCCESS_PAYMENT=$showSuccessPayment&$DEEPLINK_ARGUMENT_SHOW_SUCCESS_PAYMENT_SUBTYPE=$paymentSubType")
    }
}
