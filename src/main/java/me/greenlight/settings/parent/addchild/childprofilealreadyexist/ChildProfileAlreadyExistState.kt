/*
 * States the use case emits for the reducer. GoToExistingProfileClicked holds the child's index in
 * the family member list, which is -1 when the child is not found there.
 */
package me.greenlight.settings.parent.addchild.childprofilealreadyexist

import me.greenlight.platform.arch.legacy.base.BaseState

sealed class ChildProfileAlreadyExistState : BaseState() {
    object Navigated: ChildProfileAlreadyExistState()
    object ContactSupportClicked: ChildProfileAlreadyExistState()
    data class GoToExistingProfileClicked(val childIndex: Int): ChildProfileAlreadyExistState()
    data class Error(val throwable: Throwable): ChildProfileAlreadyExistState()
    object Noop: ChildProfileAlreadyExistState()
}
