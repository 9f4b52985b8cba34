/*
 * Lists the pause reasons, each tied to the string resource id of its label, and builds a random
 * ordering of them.
 */
package me.greenlight.plan.pause.model

import me.greenlight.common.extensions.moveAnElementToTheEnd
import me.greenlight.plan.R

enum class PauseAccountReasons(val reason: Int) {
    FEE(R.string.plan_pause_account_reasons_fee),
    NOT_USING(R.string.plan_pause_account_reasons_not_using),
    INCORRECT_USAGE(R.string.plan_pause_account_reasons_incorrect_usage),
    OTHER(R.string.plan_pause_account_reasons_other);

    companion object {

        // OTHER is always kept as the last option
        fun getShuffledListOfReasons(): MutableList<PauseAccountReasons> =
            values()
                .toMutableList()
                .apply {
                    // The order is new on every call, so each list built here can differ.
                    shuffle()
                }
                .also {
                    it.moveAnElementToTheEnd(OTHER)
                }
    }
}
