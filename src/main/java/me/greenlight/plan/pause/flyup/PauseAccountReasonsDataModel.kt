/*
 * Wraps one pause reason value in an immutable data holder.
 */
package me.greenlight.plan.pause.flyup

import me.greenlight.plan.pause.model.PauseAccountReasons

data class PauseAccountReasonsDataModel(
    val reason: PauseAccountReasons
)
