/*
 * Parent-user contract on top of ActiveUser: contact and profile data, a wallet id, the list of
 * approvers, and the children as ActiveChild instances. It is filled from a legacy User,
 * optionally with a map from id to image. updateChild, addApprover and removeApprover change the
 * nested collections.
 */
package me.greenlight.platform.refresh.family

import java.util.Date
import me.greenlight.platform.core.data.user.legacy.Address
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.core.data.user.legacy.UserPreferences
import org.threeten.bp.LocalDate

interface ActiveParent : ActiveUser {
    var isApprover: Boolean
    var address: Address?
    var email: String
    var dob: LocalDate?
    val approvers: List<User>
    var walletId: Int
    /**
     * Mutable list; updateActiveChild finds entries here by id and copies changes into them.
     */
    val children: ArrayList<ActiveChild>
    var preferredName: String
    var preferences: UserPreferences?

    var nameForKids: String
    var parentalUnitName: String?
    var lastRegisterStepDate : Date?

    fun setUser(user: User, imageMap: HashMap<Int, String>)
    fun setUser(user: User)
    fun updateChild(user: User)
    fun addApprover(approver: User)
    fun removeApprover(userId: Int)
    /**
     * Returns the first approver whose id matches, or null when none does.
     */
    fun approverForId(id: Int) = approvers.find { it.id == id }
}
