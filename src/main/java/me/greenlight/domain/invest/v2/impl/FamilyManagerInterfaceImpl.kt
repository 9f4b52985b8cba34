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
     * toString() never yields null here despite the String? return type; a null id would come back
     * as "null".
     */
    override fun getActiveChildId(): String? {
        return familyManager.activeChild.id.toString()
    }

    override fun getActiveParentId(): String? {
        return familyManager.activeParent.id.toString()
    }

    override fun getActiveParent(): User? {
        return familyManager.activeParent.toUser()
    }

    override fun getActiveChild(): User? {
        return familyManager.activeChild.toUser()
    }

    /**
     * Only the active parent's children; the parent is not in the list.
     */
    override fun getFamilyMembers() : List<User>{
        return familyManager.activeParent.children.map {
            it.toUser()
        }.toMutableList()
    }
}
