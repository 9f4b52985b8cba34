/*
 * Enumerates the states the parent family settings flow can emit: a loaded state with adult and
 * child lists plus add-button flags, one-shot requests to open views, a removal result, an error,
 * and a no-op.
 */
package me.greenlight.settings.parent.family

import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.settings.parent.family.adapter.model.AdultModel
import me.greenlight.settings.parent.family.adapter.model.ChildModel

sealed class ParentFamilySettingsState : BaseState() {

    /**
     * Both show flags are passed in alongside the lists, so button visibility is not computed from
     * the list contents here.
     */
    data class Started(
        val adults: List<AdultModel>,
        val children: List<ChildModel>,
        val showAddAdultButton: Boolean,
        val showAddChildButton: Boolean
    ) : ParentFamilySettingsState()


    object OpenAddApproverView : ParentFamilySettingsState()

    data class OpenRemoveApprover(val approver: User) : ParentFamilySettingsState()

    object Navigated : ParentFamilySettingsState()

    data class ApproverRemoved(val approverName: String) : ParentFamilySettingsState()

    data class Error(val throwable: Throwable) : ParentFamilySettingsState()

    /**
     * Identifies the child only by an integer index, not by a model object.
     */
    data class OpenChildDetails(val childIndex: Int): ParentFamilySettingsState()

    object OpenAddChildView: ParentFamilySettingsState()

    object Noop : ParentFamilySettingsState()
}
