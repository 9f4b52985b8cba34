/*
 * Reducer for a rule-selection click that stores the clicked item as the current rule and turns
 * loading on.
 */
package me.greenlight.dtc.recentactivity

internal class SelectRuleClickUpdate(
    private val click: RecentActivityUserAction.SelectRuleClick
) : (RecentActivityViewState) -> RecentActivityViewState {
    override fun invoke(state: RecentActivityViewState) =
        state.copy(isLoading = true, rule = click.item)
}
