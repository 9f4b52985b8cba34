/*
 * Wraps a daily chores response, unchanged, in a StartChoresModule state; the declared nullable
 * result is never null here.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v1.response.chores.ChoresDailyResponse

object ChoresMapper:Function<ChoresDailyResponse,DashboardState.StartChoresModule?> {
    override fun apply(t: ChoresDailyResponse): DashboardState.StartChoresModule? {
        return DashboardState.StartChoresModule(t)
    }

}
