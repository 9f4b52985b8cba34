/*
 * Turns a legacy User record into a parent, approver or child identity and hands it to a pluggable
 * cache, which is also where every identity is read from. IdentityStore keeps no identity of its
 * own. setIdentity picks a class from the user's role, fills it through that class's setUser and
 * saves it with the image map. provideIdentity and identity load from the cache on each call.
 * Child image URLs come as a map keyed by child id and are looked up for each child while the
 * object tree is built.
 */
package me.greenlight.platform.family.provider

import java.util.Date

import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.foundation.identity.Approver
import me.greenlight.platform.foundation.identity.Child
import me.greenlight.platform.foundation.identity.Gender
import me.greenlight.platform.foundation.identity.Identity
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.foundation.identity.Parent
import me.greenlight.platform.foundation.identity.Role
import me.greenlight.platform.foundation.identity.Role.APPROVER
import me.greenlight.platform.foundation.identity.Role.CHILD
import me.greenlight.platform.foundation.identity.Role.PARENT

import org.threeten.bp.LocalDate

/**
 * With the default NoOpCache, every read returns a new IdentityImpl with role PARENT and id -1,
 * whatever was set before.
 */
class IdentityStore(
    private val cache: IdentityStoreCache = IdentityStoreCache.NoOpCache,
) : IdentityProvider {

  private fun getIdentity() = cache.loadIdentity()

  fun setIdentity(
      user: User,
      childImageUrls: Map<Int, String?>?
  ) {
    // The role is parsed from the string form of user.role, so a null role arrives as the text
    // "null". Roles other than the three handled fall to the empty branch, and nothing is saved to
    // the cache.
    val role = Role.fromString("${user.role}")
    when (role) {
      PARENT -> {
        ParentIdentity().apply {
          setUser(user, childImageUrls)
          cache.saveIdentity(this, childImageUrls)
        }
      }
      APPROVER -> {
        ApproverIdentity().apply {
          setUser(user, childImageUrls)
          cache.saveIdentity(this, childImageUrls)
        }
      }
      CHILD -> {
        ChildIdentity().apply {
          // A child keeps only its own URL, looked up by user.id, while the cache still receives
          // the whole map.
          setUser(user, childImageUrls?.get(user.id))
          cache.saveIdentity(this, childImageUrls)
        }
      }
      else -> {
      }
    }
  }

  fun setChildImageUrls(childImageUrls: Map<Int, String?>?) {
    // The branch follows the role of the identity currently loaded from the cache; for roles other
    // than these three, the map is not saved.
    when (getIdentity().role) {
      PARENT -> {
        cache.saveChildImageUrls(childImageUrls)
        ParentIdentity().setChildImageUrl(childImageUrls)
      }
      APPROVER -> {
        cache.saveChildImageUrls(childImageUrls)
        ApproverIdentity().setChildImageUrl(childImageUrls)
      }
      CHILD -> {
        cache.saveChildImageUrls(childImageUrls)
        ChildIdentity().setChildImageUrl(childImageUrls?.get(getIdentity().id))
      }
      else -> {
      }
    }
  }

  /**
   * Both accessors return what the cache loads at call time; the refresh flag does not change the
   * result.
   */
  override fun provideIdentity(): Identity = getIdentity()

  override suspend fun identity(refresh: Boolean): Identity = getIdentity()

  /**
   * Holds empty strings, id -1 and role PARENT; NoOpCache.loadIdentity returns a new one of these
   * on each call.
   */
  class IdentityImpl : Identity {
    override val partyResourceId: String = ""
    override val userResourceId: String = ""
    override var familyUid: String = ""
    override var id: Int = -1
    override var role: Role = PARENT
    override var firstLegalName: String = ""
    override var firstName: String = ""
    override var lastName: String = ""
    override var phoneNumber: String = ""
  }

  class ParentIdentity : Parent {
    override var partyResourceId: String = ""
    override var userResourceId: String = ""
    override var familyUid: String = ""
    override var id: Int = -1
    override var walletId: Int = -1
    override var children: ArrayList<Child> = arrayListOf()
    override var approvers: ArrayList<Approver> = arrayListOf()
    override var email: String = ""
    override var nameForKids: String = ""
    override var preferredName: String = ""
    override var role: Role = PARENT
    override var firstLegalName: String = ""
    override var firstName: String = ""
    override var lastName: String = ""
    override var phoneNumber: String = ""
    override var dob: LocalDate? = null
    override var parentalUnitName: String? = null

    /**
     * Each child's imageUrl is replaced by the map entry for its id, and a null map or a missing
     * id sets it to null. For children 3 and 5 and a map {3 to "a"}, child 3 gets "a" and child 5
     * gets null.
     */
    fun setChildImageUrl(childImageUrls: Map<Int, String?>?) {
      children.map { children -> children.imageUrl = childImageUrls?.get(children.id) }
    }

    /**
     * Builds one ChildIdentity per child of the user, each holding only its own URL; a null
     * children list gives an empty list.
     */
    private fun User.children(childImageUrls: Map<Int, String?>?): ArrayList<Child> {
      return ArrayList<Child>().also {
        this.children?.map { dto ->
          ChildIdentity().apply { setUser(dto, childImageUrls?.get(dto.id)) }
        }?.run(it::addAll)
      }
    }

    /**
     * Every approver receives the full map, so the children it builds in its own setUser can look
     * up their URLs by id.
     */
    private fun User.approvers(childImageUrls: Map<Int, String?>?): ArrayList<Approver> {
      return ArrayList<Approver>().also {
        this.approvers?.map { dto ->
          ApproverIdentity().apply { setUser(dto, childImageUrls) }
        }?.run(it::addAll)
      }
    }

    /**
     * Nullable strings become "" and a missing walletId becomes -1, while nameForKids, dob and
     * parentalUnitName are copied as they are. The role is always set to PARENT here, whatever
     * user.role holds.
     */
    fun setUser(
        user: User,
        childImageUrls: Map<Int, String?>?,
    ) {
      this.id = user.id
      this.partyResourceId = user.partyResourceId ?: ""
      this.userResourceId = user.userResourceId ?: ""
      this.familyUid = user.familyUid ?: ""
      this.walletId = user.walletId ?: -1
      this.children = user.children(childImageUrls)
      this.approvers = user.approvers(childImageUrls)
      this.email = user.email ?: ""
      this.nameForKids = user.nameForKids
      this.preferredName = user.preferredName ?: ""
      this.dob = user.dob
      this.parentalUnitName = user.parentalUnitName
      this.role = PARENT
      this.firstLegalName = user.legalFirstName ?: ""
      this.firstName = user.firstName ?: ""
      this.lastName = user.lastName ?: ""
      this.phoneNumber = user.phoneNumber ?: ""
    }
  }

  class ApproverIdentity : Approver {
    override var partyResourceId: String = ""
    override var userResourceId: String = ""
    override var familyUid: String = ""
    override var id: Int = -1
    override var walletId: Int = -1
    override var children: ArrayList<Child> = arrayListOf()
    override var email: String = ""
    override var nameForKids: String = ""
    override var preferredName: String = ""
    override var role: Role = APPROVER
    override var firstLegalName: String = ""
    override var firstName: String = ""
    override var lastName: String = ""
    override var phoneNumber: String = ""
    override var dob: LocalDate? = null
    override var parentalUnitName: String? = null

    fun setChildImageUrl(childImageUrls: Map<Int, String?>?) {
      children.map { children -> children.imageUrl = childImageUrls?.get(children.id) }
    }

    /**
     * Works like the parent's builder: one ChildIdentity per child, with its URL taken by id, and
     * an empty list when the user has no children list.
     */
    private fun User.children(childImageUrls: Map<Int, String?>?): ArrayList<Child> {
      return ArrayList<Child>().also {
        this.children?.map { dto ->
          ChildIdentity().apply { setUser(dto, childImageUrls?.get(dto.id)) }
        }?.run(it::addAll)
      }
    }

    /**
     * Fills the same fields as ParentIdentity.setUser except approvers; the role is forced to
     * APPROVER.
     */
    fun setUser(
        user: User,
        childImageUrls: Map<Int, String?>?,
    ) {
      this.id = user.id
      this.partyResourceId = user.partyResourceId ?: ""
      this.userResourceId = user.userResourceId ?: ""
      this.familyUid = user.familyUid ?: ""
      this.walletId = user.walletId ?: -1
      this.children = user.children(childImageUrls)
      this.email = user.email ?: ""
      this.nameForKids = user.nameForKids
      this.preferredName = user.preferredName ?: ""
      this.dob = user.dob
      this.parentalUnitName = user.parentalUnitName
      this.role = APPROVER
      this.firstLegalName = user.legalFirstName ?: ""
      this.firstName = user.firstName ?: ""
      this.lastName = user.lastName ?: ""
      this.phoneNumber = user.phoneNumber ?: ""
    }
  }

  class ChildIdentity : Child {
    override var partyResourceId: String = ""
    override var userResourceId: String = ""
    override var familyUid: String = ""
    override var id: Int = -1
    override var cardId: Int = -1
    override var firstLegalName: String = ""
    override var firstName: String = ""
    override var lastName: String = ""
    override var phoneNumber: String = ""
    override var role: Role = CHILD
    override var address: String = ""
    override var email: String? = null
    override var hisHerTheir: String = ""
    override var sheHeThey: String = ""
    override var gender: Gender? = null
    override var dob: LocalDate? = null
    override var userName: String? = null
    override var hasPassword: Boolean? = null
    override var imageUrl: String? = null
    override var hasLoggedIn: Boolean? = null
    override var createdAt: Date? = null
    override var updatedAt: Date? = null

    /**
     * Takes a single URL already picked for this child rather than the whole map.
     */
    fun setChildImageUrl(childImageUrl: String?) {
      imageUrl = childImageUrl
    }

    fun setUser(
        user: User,
        childImageUrl: String?,
    ) {
      this.id = user.id
      this.partyResourceId = user.partyResourceId ?: ""
      this.userResourceId = user.userResourceId ?: ""
      this.familyUid = user.familyUid ?: ""
      // A missing cardId is stored as -1, the same value as the field's default.
      this.cardId = user.cardId ?: -1
      this.firstLegalName = user.legalFirstName ?: ""
      this.firstName = user.firstName ?: ""
      this.lastName = user.lastName ?: ""
      this.phoneNumber = user.phoneNumber ?: ""
      this.role = CHILD
      this.imageUrl = childImageUrl
      // Empty when either the address or its formatted text is null.
      this.address = user.address?.formattedAddress ?: ""
      this.email = user.email
      this.dob = user.dob
      this.userName = user.username
      // Gender is parsed from the string form of user.gender, so a null gender is passed as the
      // text "null".
      this.gender = Gender.fromString("${user.gender}")
      this.hasPassword = user.hasPassword
      this.hisHerTheir = user.hisHerTheir
      this.sheHeThey = user.heSheThey
      this.hasLoggedIn = user.hasLoggedIn
      this.createdAt = user.createdAt
      this.updatedAt = user.updatedAt
    }
  }

  /**
   * Holds all the state IdentityStore has: every read goes through loadIdentity, and both setters
   * write only through the two save methods.
   */
  interface IdentityStoreCache {
    fun saveIdentity(
        identity: Identity,
        childImageUrls: Map<Int, String?>?,
    )
    fun saveChildImageUrls(childImageUrls: Map<Int, String?>?)
    fun loadIdentity(): Identity

    /**
     * Discards every write, so reads never reflect earlier setIdentity or setChildImageUrls calls.
     */
    object NoOpCache : IdentityStoreCache {
      override fun saveIdentity(
          identity: Identity,
          childImageUrls: Map<Int, String?>?
      ) = Unit

      override fun saveChildImageUrls(childImageUrls: Map<Int, String?>?) = Unit

      override fun loadIdentity(): Identity = IdentityImpl()
    }
  }
}
