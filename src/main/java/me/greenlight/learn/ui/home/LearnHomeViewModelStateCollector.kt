/*
 * Routes each fetch state from the home lessons flow to the view model. A success for the STATUS
 * section refreshes only the status header. Other successes replace the query data and then
 * evaluate deep link parameters. Failures are split by their section. A loading state applies the
 * data already held.
 */
package me.greenlight.learn.ui.home

import kotlinx.coroutines.flow.FlowCollector
import me.greenlight.learn.data.model.FetchState
import me.greenlight.learn.data.model.HomeLessonsData
import me.greenlight.learn.data.model.LoadingSection

internal class LearnHomeViewModelStateCollector(
    private val viewModel: LearnHomeViewModel
) : FlowCollector<FetchState<HomeLessonsData>> {

    override suspend fun emit(value: FetchState<HomeLessonsData>) {
        if (value is FetchState.Success) {
            when (value.data.loadingSection) {
                LoadingSection.STATUS -> {
                    viewModel.updateHomeStatuses(value.data)
                }
                else -> {
                    viewModel.updateHomeQueryDataState(value.data)
                    // Deep link parameters are evaluated after the state update for the same
                    // value.
                    viewModel.evaluateDeeplinkParameters()
                }
            }
        } else if (value is FetchState.Failure) {
            // A failure without data reports its reason. A STATUS or LESSONS failure still applies
            // the partial data it carries. A HOME failure only sets the error flag.
            when (value.data?.loadingSection) {
                null -> {
                    viewModel.emitError(value.reason)
                }
                LoadingSection.STATUS,
                LoadingSection.LESSONS -> {
                    viewModel.updateHomeQueryDataState(value.data)
                    viewModel.evaluateDeeplinkParameters()
                }
                LoadingSection.HOME -> {
                    viewModel.updateState(ShowErrorStateUpdate)
                }
            }
        } else if (value is FetchState.Loading) {
            viewModel.updateHomeQueryDataState(value.currentData)
        }
    }
}
