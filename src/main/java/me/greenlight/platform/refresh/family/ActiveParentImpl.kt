/*
 * Holds a parent's profile as mutable fields and fills them from a User. The one-argument setUser
 * copies the full profile, turns missing strings into blanks and builds each child without an
 * image URL. The two-argument overload refreshes only some fields, attaches image URLs by child id
 * and skips children that have no card. Afterwards, approvers can be added or removed, and
 * updateChild patches one loaded child in place, matched by id.
 */
package me.greenlight.platform.refresh.family

import java.util.Date
import me.greenlight.common.extensions.findAndRemove
import me.greenlight.common.extensions.toArrayList
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.core.data.user.legacy.Address
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.core.data.user.legacy.UserPreferences
import org.threeten.bp.LocalDate

class ActiveParentImpl : ActiveParent {

    override var role: Role? = null
    override var isApprover = false
    override var firstLegalName = ""
    override var firstName = ""
    override var lastName = ""
    /**
     * Default used until setUser runs; setUser replaces it with the user's nameForKids.
     */
    override var nameForKids = "your parent"
    override var preferredName = ""
    /**
     * -1 means no user has been loaded; walletId uses -1 the same way for a missing wallet id.
     */
    override var id = -1
    override var email = ""
    override var phoneNumber = ""
    override val children = ArrayList<ActiveChild>()
    override var approvers: ArrayList<User> = arrayListOf()

    override var walletId = -1

    override var address: Address? = null
    override var preferences: UserPreferences? = null
    override var dob: LocalDate? = null
    override var lastRegisterStepDate: Date? = null
    override var parentalUnitName: String? = null

    override fun setUser(user: User) {
        firstLegalName = user.legalFirstName ?: ""
        firstName = user.firstName ?: ""
        lastName = user.lastName ?: ""
        nameForKids = user.nameForKids
        preferredName = user.preferredNameFormatted ?: ""
        id = user.id
        role = user.role ?: Role.PARENT
        // A missing role becomes PARENT, so isApprover is true only when the user's role is
        // APPROVER.
        isApprover = role == Role.APPROVER

        // Cleared first so that a repeated setUser replaces the children instead of appending to
        // them.
        children.clear()
        email = user.email ?: ""
        user.children?.forEach {
            // The child's card is passed even when null, unlike the two-argument overload, which
            // drops such children.
            children.add(ActiveChild.activeChildFromUser(it, it.card))
        }
        phoneNumber = user.phoneNumber ?: ""
        // Falls back to EMPTY with its first field kept and the eight string fields after it blanked
        address = user.address ?: Address.EMPTY.copy(Address.EMPTY.component1(), "", "", "", "", "", "", "", "")
        approvers = user.approvers?.toArrayList() ?: arrayListOf()
        preferences = user.preferences ?: UserPreferences.EMPTY
        dob = user.dob
        walletId = user.walletId ?: -1
        lastRegisterStepDate = user.lastRegisterStepDate
        parentalUnitName = user.parentalUnitName
    }

    /**
     * This partial refresh leaves lastName, phoneNumber, address, preferences, firstLegalName,
     * preferredName, nameForKids and parentalUnitName at their previous values.
     */
    override fun setUser(user: User, imageMap: HashMap<Int, String>) {
        firstName = user.firstName ?: ""
        id = user.id
        role = user.role ?: Role.PARENT
        isApprover = role == Role.APPROVER

        children.clear()
        email = user.email ?: ""
        user.children?.let {
            it.forEach {
                // Scans the map entries by key, so a child without an entry gets a null URL; with
                // imageMap {7 to url}, child 7 gets url and child 8 gets null.
                val entry = imageMap.entries.firstOrNull { map -> map.key == it.id }

                val url = entry?.value

                val card = it.card
                // Children without a card are left out, so children can end up shorter than
                // user.children.
                if (card != null) {
                    children.add(ActiveChild.activeChildFromUser(it, card, url))
                }
            }
        }
        approvers = user.approvers?.toArrayList() ?: arrayListOf()
        dob = user.dob
        walletId = user.walletId ?: -1
        lastRegisterStepDate = user.lastRegisterStepDate
    }

    override fun addApprover(approver: User) {
        approvers.add(approver)
    }

    override fun removeApprover(userId: Int) {
        if (approvers.isNotEmpty()) {
            approvers.findAndRemove { it.id == userId }
        }
    }

    /**
     * Does nothing when no loaded child has the user's id; otherwise it overwrites nine fields,
     * with null names and phone stored as empty strings.
     */
    override fun updateChild(user: User) {
        val child = children.firstOrNull { it.id == user.id }
        child?.firstName = user.firstName ?: ""
        child?.lastName = user.lastName ?: ""
        child?.phoneNumber = user.phoneNumber ?: ""
        child?.userName = user.username
        child?.email = user.email
        child?.gender = user.gender
        child?.dob = user.dob
        child?.nextRegisterStep = user.nextRegisterStep
        child?.preferences = user.preferences
    }

}
