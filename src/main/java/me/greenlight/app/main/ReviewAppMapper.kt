/*
 * Maps the boolean result of a review prompt to AppReviewed, carrying the action's didReview flag,
 * when true and to Noop when false.
 */
package me.greenlight.app.main

import io.reactivex.functions.Function

class ReviewAppMapper constructor(private val action: TDOMainAction.ReviewApp) : Function<Boolean, TDOMainState> {

    override fun apply(reviewed: Boolean): TDOMainState {
        return if (reviewed) {
            TDOMainState.AppReviewed(action.didReview)
        } else {
            TDOMainState.Noop
        }
    }
}
