/*
 * Replaces any error with the default state supplied at construction.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function

class SyncPresenterErrorMapper(private val defaultState: DashboardState) : Function<Throwable, DashboardState> {
  override fun apply(it: Throwable): DashboardState {
    return  defaultState
  }

}
