/*
 * Contract that each dashboard widget holder implements: bind a model and push user actions to the
 * shared subject.
 */
package me.greenlight.app.refresh.dashboard.widgets

import io.reactivex.subjects.PublishSubject

import me.greenlight.app.refresh.dashboard.DashboardAction
import me.greenlight.app.refresh.dashboard.DashboardAdapterModel

interface DashboardWidget {
    fun bindViewHolder(model: DashboardAdapterModel, publishSubject: PublishSubject<DashboardAction>)
}
