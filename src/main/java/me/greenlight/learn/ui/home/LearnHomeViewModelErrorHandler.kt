/*
 * Catches errors thrown by the home lessons flow and hands the view model a new Throwable that
 * keeps only the original message. The collector argument is unused, so nothing is emitted after
 * an error.
 */
package me.greenlight.learn.ui.home

import kotlinx.coroutines.flow.FlowCollector
import me.greenlight.learn.data.model.FetchState
import me.greenlight.learn.data.model.HomeLessonsData

internal class LearnHomeViewModelErrorHandler(
    private val viewModel: LearnHomeViewModel
) : suspend (FlowCollector<FetchState<HomeLessonsData>>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<FetchState<HomeLessonsData>>,
        error: Throwable
    ) {
        viewModel.emitError(Throwable(error.message))
    }
}
