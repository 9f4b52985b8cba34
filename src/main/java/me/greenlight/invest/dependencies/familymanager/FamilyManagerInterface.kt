package me.greenlight.invest.dependencies.familymanager

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.user.legacy.User

/**
 * Interface for FamilyManager.
 */
@ExcludeFromGeneratedCoverageReport
interface FamilyManagerInterface {

    /**
     * Represents the currently logged in parent.
     */
    val activeParent: User

    /**
     * Convenience value for when we just need the ID of the currently logged in parent.
     */
    val activeParentId: String?

    /**
     * Represents the child associated with the Parent's Child Mode.
     */
    val activeChild: User

    /**
     * Convenience value for when we just need the ID of the active child.
     */
    val activeChildId: String?

    /**
     * Members of the family; empty by default.
     */
    val familyMembers: List<User>
        get() = mutableListOf()
}
