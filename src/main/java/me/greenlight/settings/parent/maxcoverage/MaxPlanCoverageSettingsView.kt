/*
 * Screen contract: supplies user actions, renders data models (empty by default) and navigates per
 * state.
 */
package me.greenlight.settings.parent.maxcoverage

import io.reactivex.Observable

interface MaxPlanCoverageSettingsView {

    fun events(): Observable<MaxPlanCoverageSettingsAction>

    fun renderFromDataModel(dataModel: MaxPlanCoverageSettingsDataModel) {}

    fun navigate(state: MaxPlanCoverageSettingsState)

}
