/*
 * Keeps the signed-in parent's profile in memory, filled from an API User object. Either setUser
 * overload rebuilds the children list from the user's children, while addApprover, removeApprover
 * and updateChild then change the held approvers and children in place. Missing strings become
 * empty, a missing role becomes PARENT and a missing wallet id becomes -1.
 */
package me.greenlight.app.refresh.util

import java.util.Date
import me.greenlight.api.v1.model.Address
import me.greenlight.api.v1.model.User
import me.greenlight.api.v1.model.UserPreferences
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.util.extensions.findAndRemove

class ActiveParentImpl : ActiveParent {
  override var address: Address? = null
  override var dob: Date? = null
  override var nameForKids: String? = ""
  override var preferredName: String? = ""
  override var isApprover: Boolean = false
  override val children: ArrayList<ActiveChild> = ArrayList()
  override var approvers: ArrayList<User> = ArrayList()
  override var preferences: UserPreferences? = null
  override var id: Int = -1
  override var walletId: Int = -1
  override var email: String? = ""
  override var phoneNumber: String = ""
  override var role: Role? = null
  override var firstLegalName: String = ""
  override var firstName: String = ""
  override var lastName: String = ""

  /**
   * Copies every field; children are cleared first so repeated calls never leave duplicates, and
   * isApprover is derived only after the role default is applied.
   */
  override fun setUser(user: User) {
    firstLegalName = user.legalFirstName() ?: ""
    firstName = user.firstName() ?: ""
    lastName = user.lastName() ?: ""
    nameForKids = user.nameForKids
    preferredName = user.preferredName
    id = user.id()
    role = user.role() ?: Role.PARENT
    isApprover = role == Role.APPROVER
    children.clear()
    email = user.email() ?: ""
    user.children()?.forEach {
      children.add(ActiveChild.activeChildFromUser(it, it.card()))
    }
    phoneNumber = user.phoneNumber() ?: ""
    address = user.address() ?: Address.create("", "", "", "", "", "", "", "")
    approvers = user.approvers() as ArrayList<User>
    preferences = user.preferences() ?: UserPreferences.builder().build()
    dob = user.dob()
    walletId = user.walletId()?.toInt() ?: -1
  }

  /**
   * Updates only first name, id, role, email, children, approvers, dob and walletId; other fields
   * keep their earlier values.
   */
  override fun setUser(user: User, imageMap: HashMap<Int, String>) {
    firstName = user.firstName() ?: ""
    id = user.id()
    role = user.role() ?: Role.PARENT
    isApprover = role == Role.APPROVER
    children.clear()
    email = user.email() ?: ""
    user.children()?.forEach {
      // Finds the image key equal to the child's id; with no match, imageMap[imageKey] gives a
      // null image.
      val imageKey = imageMap.keys.find { key ->
        return@find key == it.id()
      }
      // Children without a card are skipped
      it.card()?.let { card ->
        children.add(ActiveChild.activeChildFromUser(it, card, imageMap[imageKey]))
      }
    }
    approvers = user.approvers() as ArrayList<User>
    dob = user.dob()
    walletId = user.walletId()?.toInt() ?: -1
  }

  override fun addApprover(approver: User) {
    approvers.add(approver)
  }

  override fun removeApprover(userId: Int) {
    if (approvers.isNotEmpty()) {
      // A user whose id is null never matches, so it is kept.
      approvers.findAndRemove { user -> user.id()?.let { (it == userId) } ?: false }
    }
  }

  override fun updateChild(user: User) {
    // Only the first child with the same id is patched; with no match every assignment below is
    // skipped.
    val childObj = children.find { it.id == user.id() }
    childObj?.firstName = user.firstName() ?: ""
    childObj?.lastName = user.lastName() ?: ""
    childObj?.phoneNumber = user.phoneNumber() ?: ""
    childObj?.userName = user.username()
    childObj?.email = user.email()
    childObj?.gender = user.gender()
    childObj?.dob = user.dob()
    childObj?.nextRegisterStep = user.nextRegisterStep()
  }

}
