/*
 * Events the existing-child-profile screen sends to its use case, each mapped to one state there.
 */
package me.greenlight.settings.parent.addchild.childprofilealreadyexist

import me.greenlight.platform.arch.legacy.base.BaseAction

sealed class ChildProfileAlreadyExistAction : BaseAction() {
    object Navigated: ChildProfileAlreadyExistAction()
    object ClickContactSupport : ChildProfileAlreadyExistAction()
    object ClickCallCostumerSupport : ChildProfileAlreadyExistAction()
    /**
     * dob is text, compared to a child's birth date after parsing as MM/dd/yyyy.
     */
    data class ClickGoToExistingProfile(val firstName: String, val lastName: String, val dob: String) : ChildProfileAlreadyExistAction()
    object Noop : ChildProfileAlreadyExistAction()
}
