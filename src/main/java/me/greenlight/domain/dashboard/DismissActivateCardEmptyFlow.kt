package me.greenlight.domain.dashboard

import io.reactivex.Flowable

import org.reactivestreams.Publisher

/**
 * Ignore the result of dismissing the activate card user actions.
 */
object DismissActivateCardEmptyFlow : (List<String>) -> Publisher<out DashboardState> {
    /**
     * Emits nothing and completes, so a successful dismiss produces no state.
     */
    override fun invoke(response: List<String>): Publisher<out DashboardState> = Flowable.empty<DashboardState>()
}
