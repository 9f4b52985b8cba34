/*
 * Shared callback that takes a SummarySubject and discards it without acting.
 */
package me.greenlight.learn.ui.dashboard

import me.greenlight.learn.data.graphql.fragment.SummarySubject

internal object LearnDashboardScreenSummarySubjectAction : (SummarySubject) -> Unit {
    override fun invoke(
        it: SummarySubject,
    ) {
    }
}
