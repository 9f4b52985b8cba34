/*
 * Keeps the signed-in identity in SharedPreferences as Gson JSON under two keys: one holds a
 * legacy User record, the other a map from user id to image URL. loadIdentity reads the record
 * back, builds a parent, approver or child identity by role and gives it the image data. A missing
 * record, a parse error or an unknown role wipes both keys and yields an empty
 * IdentityStore.IdentityImpl. saveIdentity turns the identity into a User through the companion's
 * toUser overloads before writing it. Failures while saving are logged and swallowed.
 */
package me.greenlight.platform.family.provider

import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import me.greenlight.common.extensions.isNotNull
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.user.Gender
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.foundation.identity.Approver
import me.greenlight.platform.foundation.identity.Child
import me.greenlight.platform.foundation.identity.Identity
import me.greenlight.platform.foundation.identity.Parent

@ExcludeFromGeneratedCoverageReport
class SharedPreferencesIdentityStoreCache(
    private val sharedPreferences: SharedPreferences
) : IdentityStore.IdentityStoreCache {
    /**
     * A single Gson instance both writes and reads both keys, so stored JSON is always parsed with
     * the same settings it was written with.
     */
    private val gson: Gson = GsonBuilder().create()

    override fun loadIdentity(): Identity {
        try {
            sharedPreferences.getString(IDENTITY_CACHE_KEY, null)?.let {
                val user = gson.fromJson(it, User::class.java)
                // A malformed image map only falls back to an empty map and keeps the identity.
                // Any other exception here reaches the outer catch, which clears the whole cache.
                val childImageUrls: Map<Int, String> = try {
                    gson.fromJson(
                        sharedPreferences.getString(CHILD_IMAGE_URLS_KEY, null),
                        object : TypeToken<HashMap<Int, String>>() {}.type
                    )
                } catch (e: JsonSyntaxException) {
                    GLLog.e(TAG, "Failed to parse CHILD_IMAGE_URLS_KEY from shared preferences")
                    HashMap()
                }
                GLLog.d(TAG, "identity found in cache")
                // Parents and approvers get the whole image map. A child gets only the entry under
                // its own id: for id 7 and the map {7: "a", 9: "b"}, the child gets "a".
                when (user.role) {
                    Role.PARENT -> {
                        val parentIdentity = IdentityStore.ParentIdentity()
                        parentIdentity.setUser(user, childImageUrls)
                        return parentIdentity
                    }
                    Role.APPROVER -> {
                        val approverIdentity = IdentityStore.ApproverIdentity()
                        approverIdentity.setUser(user, childImageUrls)
                        return approverIdentity
                    }
                    Role.CHILD -> {
                        val childIdentity = IdentityStore.ChildIdentity()
                        childIdentity.setUser(user, childImageUrls[user.id])
                        return childIdentity
                    }
                    else -> return clearCache(Exception("User role not defined"))
                }
            }
        } catch (e: Exception) {
            // Any failure, including bad user JSON, clears both keys rather than leaving a record
            // that cannot be read.
            return clearCache(e)
        }
        // Reached only when no user record is stored, so a first launch also returns an empty
        // identity.
        return clearCache()
    }

    override fun saveIdentity(identity: Identity, childImageUrls: Map<Int, String?>?) {
        try {
            GLLog.d(TAG, "caching identity")

            // A null or empty map is replaced by one entry for the identity's own id with an empty
            // URL. Gson writes Int keys as strings, so id 42 is stored as {"42":""}.
            val childImageMap =
                if (childImageUrls.isNullOrEmpty()) hashMapOf(identity.id to "")
                else childImageUrls
            sharedPreferences.edit().putString(CHILD_IMAGE_URLS_KEY, gson.toJson(childImageMap))
                .apply()

            // Get the correct user JSON based on the Identity role
            val userJSON = when (Role.fromString(identity.role.toString())) {
                // The role is resolved by passing the role's text through Role.fromString, and the
                // cast must match that role. A mismatch throws, and the catch below handles it. By
                // then the image map above is already written, but the previous user record stays
                // in place.
                Role.PARENT -> gson.toJson(toUser(identity as Parent))
                Role.APPROVER -> gson.toJson(toUser(identity as Approver))
                Role.CHILD -> gson.toJson(toUser(identity as Child))
                else -> throw IllegalStateException("User role unknown")
            }
            // Save user JSON to shared preference
            sharedPreferences.edit().putString(IDENTITY_CACHE_KEY, userJSON).apply()
        } catch (e: Exception) {
            // Callers are not told that the save failed. The next loadIdentity reads whatever data
            // was stored before.
            GLLog.e(TAG, "Cannot save identity to cache $e")
        }
    }

    /**
     * Unlike saveIdentity, a null or empty map is refused without a default, so the map already
     * stored is kept.
     */
    override fun saveChildImageUrls(childImageUrls: Map<Int, String?>?) {
        try {
            GLLog.d(TAG, "caching childImageUrls")
            if (childImageUrls.isNullOrEmpty()) {
                GLLog.e(TAG, "Cannot save child image urls to cache since it is either null or empty")
                return
            }

            // Save ChildImageUrls JSON to shared preferences
            sharedPreferences.edit()
                .putString(
                    CHILD_IMAGE_URLS_KEY,
                    gson.toJson(childImageUrls)
                )
                .apply()
        } catch (e: Exception) {
            GLLog.e(TAG, "Cannot save child image urls to cache $e")
        }
    }

    /**
     * Called with no argument when nothing is cached, and with the cause on failure. Only the
     * failure case is logged. Both keys are removed with asynchronous apply. The returned
     * IdentityImpl is what callers see as having no cached identity.
     */
    private fun clearCache(exception: Exception? = null): Identity {
        if (exception.isNotNull()) {
            GLLog.e(TAG, "Cannot retrieve the identity from cache. Clearing cache $exception")
        }
        // Clear the cached data
        sharedPreferences.edit().remove(IDENTITY_CACHE_KEY).apply()
        sharedPreferences.edit().remove(CHILD_IMAGE_URLS_KEY).apply()
        return IdentityStore.IdentityImpl()
    }

    private companion object {
        /**
         * Produces the parent record in legacy User form. It nests converted children and
         * approvers, so the whole family is saved inside one JSON string.
         */
        fun toUser(parent: Parent): User {
            return User(
                id = parent.id,
                partyResourceId = parent.partyResourceId,
                userResourceId = parent.userResourceId,
                role = Role.fromString(parent.role.toString()),
                email = parent.email,
                legalFirstName = parent.firstLegalName,
                firstName = parent.firstName,
                lastName = parent.lastName,
                phoneNumber = parent.phoneNumber,
                walletId = parent.walletId,
                familyUid = parent.familyUid,
                children = parent.children.map { child -> toUser(child) },
                approvers = parent.approvers.map { approver -> toUser(approver as Approver) },
                preferredName = parent.preferredName,
                parentalUnitName = parent.parentalUnitName,
                dob = parent.dob,
            )
        }

        /**
         * Same shape as the parent record but without approvers. Only the approver's children are
         * nested.
         */
        fun toUser(approver: Approver): User {
            return User(
                id = approver.id,
                partyResourceId = approver.partyResourceId,
                userResourceId = approver.userResourceId,
                role = Role.fromString(approver.role.toString()),
                email = approver.email,
                legalFirstName = approver.firstLegalName,
                firstName = approver.firstName,
                lastName = approver.lastName,
                phoneNumber = approver.phoneNumber,
                walletId = approver.walletId,
                familyUid = approver.familyUid,
                children = approver.children.map { child -> toUser(child) },
                preferredName = approver.preferredName,
                parentalUnitName = approver.parentalUnitName,
                dob = approver.dob,
            )
        }

        /**
         * A child record carries card, gender, username, timestamps and login flags instead of
         * wallet and family members. Gender goes through the same text round trip as role.
         */
        fun toUser(child: Child): User {
            return User(
                id = child.id,
                partyResourceId = child.partyResourceId,
                userResourceId = child.userResourceId,
                role = Role.fromString(child.role.toString()),
                email = child.email,
                legalFirstName = child.firstLegalName,
                firstName = child.firstName,
                lastName = child.lastName,
                phoneNumber = child.phoneNumber,
                cardId = child.cardId,
                familyUid = child.familyUid,
                createdAt = child.createdAt,
                updatedAt = child.updatedAt,
                gender = Gender.fromString(child.gender.toString()),
                username = child.userName,
                hasPassword = child.hasPassword,
                dob = child.dob,
                hasLoggedIn = child.hasLoggedIn
            )
        }

        const val TAG = "IdentityStoreCache"
        /**
         * These key names are the stored format, so renaming them leaves existing cached data
         * unread.
         */
        const val IDENTITY_CACHE_KEY = "IDENTITY_CACHE_KEY"
        const val CHILD_IMAGE_URLS_KEY = "CHILD_IMAGE_URLS_KEY"
    }
}
