/*
 * Maps any incoming String to the single UserActionCompleted state and ignores the string's value.
 */
package me.greenlight.app.main

import io.reactivex.functions.Function

internal object CompleteUserActionMapper : Function<String, TDOMainState.UserActionCompleted> {
    override fun apply(it: String): TDOMainState.UserActionCompleted = TDOMainState.UserActionCompleted
}
