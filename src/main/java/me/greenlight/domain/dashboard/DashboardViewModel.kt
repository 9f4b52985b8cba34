/*
 * Assembles the dashboard view model by giving the base view model the use case wrapped in a
 * transformer, a new reducer, the default UI model and its name.
 */
package me.greenlight.domain.dashboard

import javax.inject.Inject

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class DashboardViewModel @Inject constructor(dashboardUseCase: DashboardUseCase) :
  BaseViewModel<DashboardAction, DashboardState, DashboardUiModel>(UseCaseTransformer(dashboardUseCase), DashboardReducer(), DashboardUiModel.default(), "DashboardViewModel")
