/*
 * Keeps the active child and active parent in SharedPreferences as Gson JSON of the legacy User
 * type, under one fixed key each. Saving first converts the object with a toUser extension, which
 * copies only the fields listed there and leaves the other User arguments null. Loading reads the
 * JSON back, feeds it to a fresh impl through setUser, and wraps the result in a cacheable
 * wrapper. Each wrapper forwards every member to its delegate and calls back into the cache after
 * setUser and, for the parent, after approver and child changes, so those changes are written
 * again without an explicit save.
 */
package me.greenlight.platform.refresh.family

import android.content.SharedPreferences
import android.util.Log

import com.google.gson.GsonBuilder

import java.util.ArrayList
import java.util.Date
import java.util.HashMap

import me.greenlight.platform.core.data.NextRegisterStep
import me.greenlight.platform.core.data.card.Card
import me.greenlight.platform.core.data.user.Gender
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.core.data.user.legacy.Address
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.core.data.user.legacy.UserPreferences

import org.threeten.bp.LocalDate

/**
 * Caches the active family data in the given SharedPreferences,
 * stored as JSON until it's next updated.
 *
 * It will store the following:
 * * ActiveChild -> The active child
 * * ActiveParent -> The active parent
 */
class SharedPreferencesFamilyManagerCache(val sharedPreferences: SharedPreferences) : FamilyManager.FamilyManagerCache {
    
    /**
     * Holds the preference keys and the conversions from the active objects to User that decide
     * what the JSON contains.
     */
    companion object {
        /**
         * Log tag used by every debug and error message in this cache.
         */
        const val TAG = "FamilyManagerCache"

        /**
         * Preference key whose value is the JSON of the active child converted to User.
         */
        const val ACTIVECHILD_CACHE_KEY = "FAMILY_MANAGER_ACTIVECHILD_CACHE"

        /**
         * Preference key whose value is the JSON of the active parent, with its children nested as
         * User entries.
         */
        const val ACTIVEPARENT_CACHE_KEY = "FAMILY_MANAGER_ACTIVEPARENT_CACHE"

        const val FAMILYPLAN_CACHE_KEY = "FAMILY_MANAGER_FAMILYPLAN_CACHE"

        /**
         * Instantiate a new User instance with only data we care to store in the cache
         * and for which we can create from an ActiveChild object
         */
        fun ActiveChild.toUser(): User = User(
                this.id,
                null,
                null,
                null,
                this.cardId,
                null,
                this.email,
                this.role,
                this.nextRegisterStep,
                this.firstLegalName,
                this.firstName,
                this.lastName,
                this.phoneNumber,
                this.userName,
                this.hasPassword,
                this.dob,
                null,
                this.gender,
                this.createdAt,
                this.updatedAt,
                this.lastRegisterStepDate,
                null,
                this.preferences,
                this.card,
                null,
                null,
                null,
                null,
                null,
                null,
                this.hasLoggedIn)

        /**
         * Instantiate a new User instance with only data we care to store in the cache
         * and for which we can create from an ActiveParent object
         */
        fun ActiveParent.toUser(): User = User(
                this.id,
                null,
                null,
                null,
                null,
                this.walletId,
                this.email,
                this.role,
                null,
                this.firstLegalName,
                this.firstName,
                this.lastName,
                this.phoneNumber,
                null,
                null,
                this.dob,
                null,
                null,
                null,
                null,
                this.lastRegisterStepDate,
                this.children.map { it.toUser() },
                this.preferences,
                null,
                this.address,
                this.approvers,
                this.preferredName,
                this.parentalUnitName,
                null,
                null,
                null)
    }

    /**
     * Gson with default settings and no custom adapters, shared by all load and save calls.
     */
    private val gson = GsonBuilder().create()

    /**
     * Returns a CacheableActiveChild on all three paths: filled from the stored JSON, empty when
     * the key is absent, or empty after a read or parse error.
     */
    override fun loadActiveChild(): ActiveChild {
        return try {
            sharedPreferences
                .getString(ACTIVECHILD_CACHE_KEY, null)
                ?.let { json ->
                    val user = gson.fromJson(json, User::class.java)
                    Log.d(TAG, "activeChild found in cache")
                    // setUser is called on the bare impl before it is wrapped, so restoring from
                    // the cache does not immediately write the same value back.
                    CacheableActiveChild(this, ActiveChildImpl().apply { setUser(user) })
                }
                ?: run {
                    Log.d(TAG, "activeChild not found in cache")
                    // No key stored yet, for example on first launch: the child starts empty but
                    // still writes to the cache once its user is set.
                    CacheableActiveChild(this, ActiveChildImpl())
                }
        } catch (ex: Exception) {
            Log.e(TAG, "Cannot retrieve the activeChild from cache", ex)
            // Drops the unreadable entry so later loads fall through to the empty path instead of
            // failing on the same JSON again; apply queues the write without blocking.
            sharedPreferences.edit().remove(ACTIVECHILD_CACHE_KEY).apply()
            CacheableActiveChild(this, ActiveChildImpl())
        }
    }

    /**
     * Errors are logged and swallowed, so a failed save leaves the previously stored JSON in place
     * and the caller is not told.
     */
    override fun saveActiveChild(activeChild: ActiveChild) {
        try {
            Log.d(TAG, "caching activeChild")
            // Only fields that toUser passes into User reach the JSON; address, imageUrl, actions,
            // sheHeThey and hisHerTheir are not passed, so they are not stored.
            val json = gson.toJson(activeChild.toUser())
            // Overwrites any earlier value under the same key, so only the latest child is kept.
            sharedPreferences.edit().putString(ACTIVECHILD_CACHE_KEY, json).apply()
        } catch (ex: Exception) {
            Log.e(TAG, "Cannot save the activeChild to cache", ex)
        }
    }

    /**
     * Same flow as loadActiveChild: every path returns a CacheableActiveParent, and it is empty
     * when nothing is stored or the stored JSON cannot be read.
     */
    override fun loadActiveParent(): ActiveParent {
        return try {
            sharedPreferences
                .getString(ACTIVEPARENT_CACHE_KEY, null)
                ?.let { json ->
                    val user = gson.fromJson(json, User::class.java)
                    Log.d(TAG, "activeParent found in cache")
                    // As with the child, the impl is filled before wrapping, so loading does not
                    // trigger saveActiveParent.
                    CacheableActiveParent(this, ActiveParentImpl().apply { setUser(user) })
                }
                ?: run {
                    Log.d(TAG, "activeParent not found in cache: created default instance")
                    CacheableActiveParent(this, ActiveParentImpl())
                }
        } catch (ex: Exception) {
            Log.e(TAG, "Cannot retrieve the ActiveParent from cache. Clearing cache", ex)
            // Removes the bad entry so the next launch starts from an empty parent instead of
            // hitting the same exception.
            sharedPreferences.edit().remove(ACTIVEPARENT_CACHE_KEY).apply()
            CacheableActiveParent(this, ActiveParentImpl())
        }
    }

    /**
     * Called by the wrapper after each user, approver or child change, and possibly directly;
     * exceptions are logged and not rethrown.
     */
    override fun saveActiveParent(activeParent: ActiveParent) {
        try {
            Log.d(TAG, "caching activeParent")
            // The children are turned into User objects through ActiveChild.toUser and stored
            // inside the parent JSON; nameForKids and isApprover are not passed into User, so they
            // are not stored.
            val json = gson.toJson(activeParent.toUser())
            sharedPreferences.edit().putString(ACTIVEPARENT_CACHE_KEY, json).apply()
        } catch (ex: Exception) {
            Log.e(TAG, "Cannot save the activeParent to cache", ex)
        }
    }

    /**
     * This class is a wrapper around an ActiveChild instance
     * and saves it to the cache whenever its user is set.
     */
    private class CacheableActiveChild(val cache: FamilyManager.FamilyManagerCache, val delegate: ActiveChild) : ActiveChild {
        /**
         * Property setters here only forward to the delegate and do not save; a changed value
         * reaches SharedPreferences only on the next setUser call or direct save.
         */
        override var address: String
            get() = delegate.address
            set(value) {
                delegate.address = value
            }

        override var cardId: Int
            get() = delegate.cardId
            set(value) {
                delegate.cardId = value
            }

        override var createdAt: Date?
            get() = delegate.createdAt
            set(value) {
                delegate.createdAt = value
            }

        override var dob: LocalDate?
            get() = delegate.dob
            set(value) {
                delegate.dob = value
            }

        override var email: String?
            get() = delegate.email
            set(value) {
                delegate.email = value
            }

        /**
         * firstLegalName, id and role are read-only on this interface, so they change only through
         * setUser on the delegate.
         */
        override val firstLegalName: String
            get() = delegate.firstLegalName

        override var firstName: String
            get() = delegate.firstName
            set(value) {
                delegate.firstName = value
            }

        override var gender: Gender?
            get() = delegate.gender
            set(value) {
                delegate.gender = value
            }

        override var hasLoggedIn: Boolean?
            get() = delegate.hasLoggedIn
            set(value) {
                delegate.hasLoggedIn = value
            }

        override var hasPassword: Boolean?
            get() = delegate.hasPassword
            set(value) {
                delegate.hasPassword = value
            }

        override var hisHerTheir: String
            get() = delegate.hisHerTheir
            set(value) {
                delegate.hisHerTheir = value
            }

        override val id: Int
            get() = delegate.id

        override var imageUrl: String?
            get() = delegate.imageUrl
            set(value) {
                delegate.imageUrl = value
            }

        override var lastName: String
            get() = delegate.lastName
            set(value) {
                delegate.lastName = value
            }

        override var lastRegisterStepDate: Date?
            get() = delegate.lastRegisterStepDate
            set(value) {
                delegate.lastRegisterStepDate = value
            }

        override var nextRegisterStep: NextRegisterStep?
            get() = delegate.nextRegisterStep
            set(value) {
                delegate.nextRegisterStep = value
            }

        override var phoneNumber: String
            get() = delegate.phoneNumber
            set(value) {
                delegate.phoneNumber = value
            }

        override var preferences: UserPreferences?
            get() = delegate.preferences
            set(value) {
                delegate.preferences = value
            }

        override val role: Role?
            get() = delegate.role

        override var sheHeThey: String
            get() = delegate.sheHeThey
            set(value) {
                delegate.sheHeThey = value
            }

        override var updatedAt: Date?
            get() = delegate.updatedAt
            set(value) {
                delegate.updatedAt = value
            }

        override var userName: String?
            get() = delegate.userName
            set(value) {
                delegate.userName = value
            }

        /**
         * Forwards only and does not call the cache, unlike the setUser overloads.
         */
        override fun setActiveChild(child: ActiveChild) {
            delegate.setActiveChild(child)
        }

        override var actions: Map<String, String>
            get() = delegate.actions
            set(value) {
                delegate.actions = value
            }

        override var card: Card?
            get() = delegate.card
            set(value) {
                delegate.card = value
            }

        /**
         * Passes the wrapper rather than the delegate to the cache; toUser then reads through the
         * forwarding getters, which return the delegate's values.
         */
        override fun setUser(user: User) {
            delegate.setUser(user)
            cache.saveActiveChild(this)
        }

        /**
         * The save happens after the delegate has applied the card and image data; imageUrl is not
         * passed into the stored User by toUser.
         */
        override fun setUser(user: User, cardData: Card?, imageUrl: String?) {
            delegate.setUser(user, cardData, imageUrl)
            cache.saveActiveChild(this)
        }
    }

    /**
     * This class is a wrapper around an ActiveParent instance
     * and saves it to the cache whenever its user, approvers
     * or children are changed.
     */
    private class CacheableActiveParent(val cache: FamilyManager.FamilyManagerCache, val delegate: ActiveParent) : ActiveParent {
        /**
         * Setters forward only; as in the child wrapper, nothing is saved until a user, approver
         * or child method runs.
         */
        override var address: Address?
            get() = delegate.address
            set(value) {
                delegate.address = value
            }

        /**
         * Read-only from outside; the list changes only through addApprover and removeApprover,
         * and both save afterwards.
         */
        override val approvers: List<User>
            get() = delegate.approvers

        /**
         * Returns the delegate's own mutable list; adding to or removing from it directly does not
         * save, while updateChild does.
         */
        override val children: ArrayList<ActiveChild>
            get() = delegate.children

        override var dob: LocalDate?
            get() = delegate.dob
            set(value) {
                delegate.dob = value
            }

        override var email: String
            get() = delegate.email
            set(value) {
                delegate.email = value
            }

        override val firstLegalName: String
            get() = delegate.firstLegalName

        override var firstName: String
            get() = delegate.firstName
            set(value) {
                delegate.firstName = value
            }

        override val id: Int
            get() = delegate.id

        override var lastName: String
            get() = delegate.lastName
            set(value) {
                delegate.lastName = value
            }

        override var lastRegisterStepDate: Date?
            get() = delegate.lastRegisterStepDate
            set(value) {
                delegate.lastRegisterStepDate = value
            }

        override var nameForKids: String
            get() = delegate.nameForKids
            set(value) {
                delegate.nameForKids = value
            }

        override var parentalUnitName: String?
            get() = delegate.parentalUnitName
            set(value) {
                delegate.parentalUnitName = value
            }

        override var phoneNumber: String
            get() = delegate.phoneNumber
            set(value) {
                delegate.phoneNumber = value
            }

        override var preferences: UserPreferences?
            get() = delegate.preferences
            set(value) {
                delegate.preferences = value
            }

        override var preferredName: String
            get() = delegate.preferredName
            set(value) {
                delegate.preferredName = value
            }

        override val role: Role?
            get() = delegate.role

        override var walletId: Int
            get() = delegate.walletId
            set(value) {
                delegate.walletId = value
            }

        /**
         * After the delegate takes the new user, the whole parent, children included, is
         * serialized again.
         */
        override fun setUser(user: User) {
            delegate.setUser(user)
            cache.saveActiveParent(this)
        }

        /**
         * Changing isApprover does not save, and isApprover is not stored in the JSON.
         */
        override var isApprover: Boolean
            get() = delegate.isApprover
            set(value) {
                delegate.isApprover = value
            }

        /**
         * Saves after the delegate adds the approver, so the stored approvers list follows the
         * in-memory one.
         */
        override fun addApprover(approver: User) {
            delegate.addApprover(approver)
            cache.saveActiveParent(this)
        }

        /**
         * Lookup only, so the cache is not written.
         */
        override fun approverForId(userId: Int): User? {
            return delegate.approverForId(userId)
        }

        /**
         * Saves after the delegate removes the approver; the save runs even when no approver has
         * that id.
         */
        override fun removeApprover(userId: Int) {
            delegate.removeApprover(userId)
            cache.saveActiveParent(this)
        }

        /**
         * The image map goes only to the delegate; image URLs are not among the fields toUser
         * stores.
         */
        override fun setUser(user: User, imageMap: HashMap<Int, String>) {
            delegate.setUser(user, imageMap)
            cache.saveActiveParent(this)
        }

        /**
         * Saves the whole parent after the delegate updates the child, since children are stored
         * only inside the parent JSON.
         */
        override fun updateChild(user: User) {
            delegate.updateChild(user)
            cache.saveActiveParent(this)
        }
    }
}
