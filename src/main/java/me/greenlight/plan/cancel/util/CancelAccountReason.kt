/*
 * Holds the fixed set of reasons a user can pick when cancelling an account, each with a code, a
 * title and, for COMPETITOR only, a list of sub-reasons.
 */
package me.greenlight.plan.cancel.util

private const val VENMO = "Venmo"

enum class CancelAccountReason(
    val reasonCode: String,
    val reasonTitle: String,
    val subReasons: List<String>? = null,
    var isSelected: Boolean = false,
) {
    INACTIVITY("unused", "My family no longer uses the app"),
    AGE("age", "My kids outgrew Greenlight"),
    FEE("fee", "Too expensive"),
    COMPETITOR("competitor", "I found another product to use", listOf<String>("Bank(Chase, BoA, Capital One, etc.)", "Cash App", VENMO, "Other")),
    FEATURE("features", "Did not meet expectations"),
    MISC("misc", "Other"),
    SHIPPING("shipping", "Card shipping issues"),
    SECURITY("fraud", "Security issues");

    companion object {
        /**
         * Each read builds a new shuffled list, but the entries are enum singletons, so a var
         * isSelected set through one list shows up in every other list and read.
         */
        val shuffledListOfValues: List<CancelAccountReason>
            get() {
                val list = enumValues<CancelAccountReason>().toMutableList()
                return list.shuffled()
            }
    }
}
