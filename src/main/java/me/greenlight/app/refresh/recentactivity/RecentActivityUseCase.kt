/*
 * Declares one handler per recent-activity action kind, each returning a Flowable of some
 * RecentActivityState subtype.
 */
package me.greenlight.app.refresh.recentactivity

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

interface RecentActivityUseCase : UseCase<RecentActivityAction, RecentActivityState> {
	fun navigated(action: RecentActivityAction.Navigated): Flowable<out RecentActivityState>
	fun noop(action: RecentActivityAction.Noop): Flowable<out RecentActivityState>
	fun start(action: RecentActivityAction.Start): Flowable<out RecentActivityState>
	/**
	 * History is fetched in response to a rule selection click.
	 */
	fun fetchHistory(action: RecentActivityAction.SelectRuleClick): Flowable<out RecentActivityState>
	fun filterSpendHistory(action: RecentActivityAction.FilterSpendClick) : Flowable<out RecentActivityState>
}
