/*
 * Wraps a daily chores response, unchanged, in StartChoresModule for use as an RxJava map
 * function.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v1.response.chores.ChoresDailyResponse

object OnCardSuccessChoresMapper : Function<ChoresDailyResponse, DashboardState> {

    override fun apply(it: ChoresDailyResponse)
            = DashboardState.StartChoresModule(it)
}
