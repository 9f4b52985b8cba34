/*
 * Declares the state of a parent account on top of ActiveUser: the approver flag, names, wallet,
 * profile fields, and the children and approvers collections. It also declares operations to
 * update one child, add or remove approvers by user or id, and fill the parent from a User,
 * optionally with a map of child image URLs.
 */
package me.greenlight.app.refresh.util

import java.util.Date

import me.greenlight.api.v1.model.Address
import me.greenlight.api.v1.model.User
import me.greenlight.api.v1.model.UserPreferences

interface ActiveParent : ActiveUser {

    /**
     * Parent specific properties
     */
    var isApprover: Boolean
    var nameForKids: String?
    var preferredName: String?
    var walletId: Int
    var dob: Date?
    var address: Address?
    var email: String?
    var preferences: UserPreferences?

    /**
     * Parent specific collections
     */
    val children: ArrayList<ActiveChild>
    val approvers: List<User>

    fun updateChild(user: User)

    fun addApprover(approver: User)
    fun removeApprover(userId: Int)

    fun setUser(user: User)
    fun setUser(user: User, imageMap: HashMap<Int, String>)
}
