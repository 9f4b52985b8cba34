/*
 * Carries custom card screen arguments and fails construction unless a child id is given.
 */
package me.greenlight.debit.ui.customcard

data class CustomCardScreenArgs(val childId: String?, val cardId: String?, val referrer: String?){
    init {
        // A null childId throws IllegalArgumentException here, while cardId and referrer may stay
        // null.
        requireNotNull(childId){ "Custom card ordering cannot be performed without a valid child id" }
    }
}
