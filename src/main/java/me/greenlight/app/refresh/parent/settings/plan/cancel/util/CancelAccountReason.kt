/*
 * Defines the fixed set of reasons a user can pick when cancelling an account, each with a code, a
 * display title and optional follow-up choices; the companion returns them in random order.
 */
package me.greenlight.app.refresh.parent.settings.plan.cancel.util

/**
 * subReasons defaults to null, so only entries that pass a list get follow-up choices.
 */
enum class CancelAccountReason(val reasonCode: String, val reasonTitle: String, val subReasons: List<String>?=null){
    INACTIVITY(reasonCode = "Inactivity", reasonTitle = "My family no longer uses the app"),
    AGE(reasonCode = "Age", reasonTitle = "My kids outgrew the need"),
    FEE(reasonCode = "Fee", reasonTitle= "The monthly fee is too expensive"),
    COMPETITOR(reasonCode = "Competitor", reasonTitle ="I found another product", subReasons = listOf("Bank(Chase, BoA, Capital One, etc.)","Venmo/Cash App", "Other")),
    FEATURE(reasonCode ="Features", reasonTitle = "Did not meet my expectations"),
    MISC(reasonCode = "Misc", reasonTitle = "Other"),
    SHIPPING(reasonCode = "Shipping", reasonTitle = "Card shipping issues"),
    /**
     * reasonCode does not always match the constant name; here SECURITY carries the code "Fraud".
     */
    SECURITY(reasonCode = "Fraud", reasonTitle = "Security/suspected fraud");

    companion object{
        /**
         * Each call builds a new list in a fresh random order and leaves the enum's own order
         * unchanged.
         */
        fun getShuffledListOfValues(): List<CancelAccountReason>{
            return values().toMutableList().shuffled()
        }
    }
}
