/*
 * Turns each new state into view updates by pushing onto the subjects already held in the previous
 * UI model, rather than building a new model. A Started state sends the adult and child lists to
 * activeParent and the two button flags to addButtons.
 */
package me.greenlight.settings.parent.family

import io.reactivex.functions.BiFunction
import me.greenlight.settings.parent.family.ParentFamilySettingsDataModel.ActiveParentDataModel
import me.greenlight.settings.parent.family.ParentFamilySettingsDataModel.AddButtonsDataModel

internal class ParentFamilySettingsReducer
    : BiFunction<ParentFamilySettingsUiModel, ParentFamilySettingsState, ParentFamilySettingsUiModel>
{
    override fun apply(previousModel: ParentFamilySettingsUiModel,
                       state: ParentFamilySettingsState): ParentFamilySettingsUiModel
    {
        // Any state other than Started emits nothing and leaves both subjects untouched.
        when (state)
        {
            is ParentFamilySettingsState.Started ->
            {
                previousModel.activeParent.onNext(
                    ActiveParentDataModel(
                        adults = state.adults,
                        children = state.children
                    )
                )
                previousModel.addButtons.onNext(
                    AddButtonsDataModel(
                        showAddAdultButton = state.showAddAdultButton,
                        showAddChildButton = state.showAddChildButton
                    )
                )
            }
            else ->
            { // noop
            }
        }
        // The same instance is always returned, so subscribers to its subjects stay attached
        // across every reduction.
        return previousModel
    }
}
