/*
 * Defines the closed set of actions the family settings presenter passes to its model. They cover
 * taps on adult and child items, the two add buttons, confirming an approver's removal,
 * navigation, a no-op and startup.
 */
package me.greenlight.settings.parent.family

import java.io.File

import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.settings.parent.family.adapter.model.AdultModel
import me.greenlight.settings.parent.family.adapter.model.ChildModel

sealed class ParentFamilySettingsAction : BaseAction()
{
    data class ChildItemClicked(val childModel: ChildModel) : ParentFamilySettingsAction()
    data class AdultItemClicked(val adultModel: AdultModel) : ParentFamilySettingsAction()
    object AddAdultClicked : ParentFamilySettingsAction()
    object AddChildClicked : ParentFamilySettingsAction()
    object Noop : ParentFamilySettingsAction()
    object Navigated : ParentFamilySettingsAction()
    /**
     * Unlike the other actions, this one is internal to the module and carries a cache directory
     * supplied at start.
     */
    internal data class Start(val cacheDir: File) : ParentFamilySettingsAction()
    data class ConfirmRemoveApproverClicked(val approver: User) : ParentFamilySettingsAction()

}
