/*
 * Declares the screen's contract: it supplies actions, renders both UI models, and handles
 * navigation states and single data models.
 */
package me.greenlight.app.refresh.recentactivity

import io.reactivex.Observable
import me.greenlight.app.refresh.main.RefreshUiModel

interface RecentActivityView {
	fun events(): Observable<RecentActivityAction>
	fun render(uiModel: RecentActivityUiModel, mainUiModel: RefreshUiModel)
	fun navigate(state: RecentActivityState)
	fun renderFromDataModel(dataModel: RecentActivityDataModel)
}
