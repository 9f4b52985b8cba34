/*
 * Holds one shared, fixed set of 35 kebab-case event names for registration, verification,
 * onboarding and funding steps. Because it is an Array, its elements can be reassigned, and any
 * such write is seen by every reader of this object.
 */
package me.greenlight.analytics

object AdOptimizationEvents {

    /**
     * Entries are unique. The first 28, up to view-register, are in alphabetical order, and the
     * last seven, from view-order-complete on, are appended outside that order.
     */
    val eventNames: Array<String> = arrayOf(
        "click-reg-child-role",
        "click-reg-parent-role",
        "click-reg-role",
        "click-reg-verify-debit-card",
        "click-reg-verify-skipped",
        "click-request-voice-pin",
        "launched",
        "reg-parent-entered-email",
        "reg-verify-failed-attempt",
        "reg-verify-successful-attempt",
        "verified-checking-account",
        "verified-debit-account",
        "view-confirm-code",
        "view-edit-billing",
        "view-reg-add-children",
        "view-reg-add-funding-account",
        "view-reg-child-under-13",
        "view-reg-choose-role",
        "view-reg-dob",
        "view-reg-parent-email",
        "view-reg-request-card-from-parent",
        "view-reg-save-bank-account",
        "view-reg-save-debit-account",
        "view-reg-send-card",
        "view-reg-setup-parents-wallet",
        "view-reg-verify-debit-card",
        "view-reg-verify-max-attempts",
        "view-register",
        "view-order-complete",
        "register-complete-parent",
        "view-dashboard",
        "approved-anywhere-money",
        "activated-card",
        "add-funding",
        "verified-funding-account"
    )
}
