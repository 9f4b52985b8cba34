/*
 * Exposes the family manager's active parent, active child and that parent's children to the
 * invest module, converting stored members to User each time a property is read, so the values
 * follow changes in the family manager.
 */
package me.greenlight.domain.invest.v2.impl

import javax.inject.Inject

import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.family.SharedPreferencesFamilyManagerCache.Companion.toUser

@ExcludeFromGeneratedCoverageReport
class FamilyManagerInterfaceImpl @Inject constructor(
    private val familyManager: FamilyManager,
) : FamilyManagerInterface {

    /**
     * Recomputed on every access from the family manager's current active child.
     */
    override val activeChildId: String?
        get() = familyManager.activeChild.id.toString()

    override val activeParentId: String?
        get() = familyManager.activeParent.id.toString()

    override val activeParent: User
        get() = familyManager.activeParent.toUser()

    override val activeChild: User
        get() = familyManager.activeChild.toUser()

    /**
     * Lists only the active parent's children, not the parent, each converted to a User and
     * collected into a new mutable list.
     */
    override val familyMembers: List<User>
        get() = familyManager.activeParent.children.map {
            it.toUser()
        }.toMutableList()
}
