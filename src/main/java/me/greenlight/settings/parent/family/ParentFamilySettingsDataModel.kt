/*
 * Holds the two payload kinds the reducer pushes to the view: the adult and child lists, and which
 * add buttons to show.
 */
package me.greenlight.settings.parent.family

import me.greenlight.settings.parent.family.adapter.model.AdultModel
import me.greenlight.settings.parent.family.adapter.model.ChildModel

sealed class ParentFamilySettingsDataModel
{
    // The reducer copies both lists unchanged from the Started state.
    data class ActiveParentDataModel(val adults: List<AdultModel>, val children: List<ChildModel>) : ParentFamilySettingsDataModel()
    data class AddButtonsDataModel(val showAddAdultButton: Boolean, val showAddChildButton: Boolean) : ParentFamilySettingsDataModel()
}
