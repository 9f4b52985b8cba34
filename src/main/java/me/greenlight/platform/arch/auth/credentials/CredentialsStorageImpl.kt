/*
 * Keeps the user's credentials in SharedPreferences with an in-memory ConcurrentHashMap in front
 * of it, so reads check the map first and fall back to preferences. The map is filled from
 * preferences at construction, and every update writes the transformed credentials to both the map
 * and preferences. Absent values are written to preferences as defaults: false for booleans, 0 for
 * the user id and Long.MAX_VALUE for date of birth, and that date sentinel is turned back into
 * null on read. Clearing empties both stores for every key in KEYS.
 */
package me.greenlight.platform.arch.auth.credentials

import android.content.SharedPreferences
import androidx.core.content.edit
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.foundation.Analytics
import org.threeten.bp.LocalDate

class CredentialsStorageImpl(
    private val sharedPreferences: SharedPreferences,
    private val analytics: Analytics,
) : CredentialsStorage {

    /** A simple wrapper cache map. **/
    private val cacheMap = ConcurrentHashMap<String, Any>(10)

    /**
     * Runs before any read, so after construction the date of birth, user id and both boolean keys
     * are always in the map, which makes it non-empty.
     */
    init {
        prepopulateCache()
    }

    /**
     * Each field comes from the map or, on a miss, from preferences; booleans and the user id
     * therefore come back as false and 0 rather than null.
     */
    override fun credentials(): Credentials {
        val accessToken = stringProperty(KEY_ACCESS_TOKEN)
        val jwtToken = stringProperty(KEY_JWT_TOKEN)
        val phoneNumber = stringProperty(KEY_PHONE)
        val username = stringProperty(KEY_USERNAME)
        val password = stringProperty(KEY_PASSWORD)
        val verifiedPhone = booleanProperty(KEY_VERIFIED_PHONE)
        val role = stringProperty(KEY_ROLE)?.run {
            Role.fromString(this)
        }
        val pushToken = stringProperty(KEY_PUSH_TOKEN)
        val email = stringProperty(KEY_EMAIL)
        // Stored value is whole days in milliseconds; for example epoch day 10 is kept as
        // 864000000 and toDays turns it back into day 10.
        val dateOfBirth = longProperty(KEY_DOB)?.run {
            LocalDate.ofEpochDay(TimeUnit.MILLISECONDS.toDays(this))
        }
        val userId = intProperty(KEY_USER_ID)
        val isGuestUser = booleanProperty(KEY_IS_GUEST_USER)
        return Credentials(
            username = username,
            phoneNumber = phoneNumber,
            accessToken = accessToken,
            jwtToken = jwtToken,
            password = password,
            verifiedPhone = verifiedPhone,
            role = role,
            pushToken = pushToken,
            email = email,
            dateOfBirth = dateOfBirth,
            userId = userId,
            isGuestUser = isGuestUser,
        )
    }

    override fun update(transform: (Credentials) -> Credentials) {
        // Transforms the current snapshot, so fields the transform leaves alone keep their stored
        // values.
        val credentials = transform(credentials())
        cache(credentials)
        persist(credentials)
    }

    override fun clear(reason: LogoutReason) {
        // The map is empty only after an earlier clear with no update since, so a repeated clear
        // logs no second event.
        if (cacheMap.isNotEmpty()) reason.logEvent(analytics)
        cacheMap.clear()
        sharedPreferences.edit {
            // Iterates KEYS, so a key missing from that list survives logout.
            KEYS.forEach { remove(it) }
        }
    }

    /** Prepopulate cache to limit calls to shared preferences for future reads/writes. **/
    private fun prepopulateCache() = KEYS.forEach {
        when (it) {
            // Long.MAX_VALUE marks no stored date and is cached as is, which longProperty later
            // treats as absent.
            KEY_DOB -> sharedPreferences
                .getLong(it, Long.MAX_VALUE)
                .let { dateOfBirth ->
                    cacheMap[it] = if (dateOfBirth == Long.MAX_VALUE) dateOfBirth
                    else Date(dateOfBirth).time
                }
            KEY_USER_ID -> sharedPreferences
                .getInt(it, 0).let { userId -> cacheMap[it] = userId }

            KEY_IS_GUEST_USER -> sharedPreferences
                .getBoolean(it, false).let { isGuestUser -> cacheMap[it] = isGuestUser }
            KEY_VERIFIED_PHONE -> sharedPreferences
                .getBoolean(it, false).let { verifiedPhone -> cacheMap[it] = verifiedPhone }

            else -> sharedPreferences.getString(it, null)
                ?.let { value -> cacheMap[it] = value }
        }
    }

    /**
     * Mirrors persist for the map, converting role to its string form and date of birth to
     * milliseconds so reads can cast them back.
     */
    private fun cache(credentials: Credentials) {
        storeOrRemove(KEY_ACCESS_TOKEN, credentials.accessToken)
        storeOrRemove(KEY_JWT_TOKEN, credentials.jwtToken)
        storeOrRemove(KEY_PHONE, credentials.phoneNumber)
        storeOrRemove(KEY_USERNAME, credentials.username)
        storeOrRemove(KEY_PASSWORD, credentials.password)
        storeOrRemove(KEY_PUSH_TOKEN, credentials.pushToken)
        storeOrRemove(KEY_VERIFIED_PHONE, credentials.verifiedPhone)
        storeOrRemove(KEY_ROLE, credentials.role?.toString())
        storeOrRemove(KEY_DOB, credentials.dateOfBirth?.run {
            TimeUnit.DAYS.toMillis(toEpochDay())
        })
        storeOrRemove(KEY_EMAIL, credentials.email)
        storeOrRemove(KEY_USER_ID, credentials.userId)
        storeOrRemove(KEY_IS_GUEST_USER, credentials.isGuestUser)
    }

    private fun storeOrRemove(key: String, value: Any?) {
        // Null values are removed instead of stored because ConcurrentHashMap rejects null values.
        if (value != null) cacheMap[key] = value
        else cacheMap.remove(key)
    }

    private fun persist(credentials: Credentials) {
        sharedPreferences.edit {
            // Passing null to putString removes the key from preferences, so a cleared string
            // field reads back as null.
            putString(KEY_ACCESS_TOKEN, credentials.accessToken)
            putString(KEY_JWT_TOKEN, credentials.jwtToken)
            putString(KEY_PHONE, credentials.phoneNumber)
            putString(KEY_USERNAME, credentials.username)
            putString(KEY_PASSWORD, credentials.password)
            putString(KEY_PUSH_TOKEN, credentials.pushToken)
            putBoolean(KEY_VERIFIED_PHONE, credentials.verifiedPhone ?: false)
            putString(KEY_ROLE, credentials.role?.toString())
            putLong(KEY_DOB, credentials.dateOfBirth?.run {
                TimeUnit.DAYS.toMillis(toEpochDay())
            } ?: Long.MAX_VALUE)

            putString(KEY_EMAIL, credentials.email)
            putInt(KEY_USER_ID, credentials.userId ?: 0)
            putBoolean(KEY_IS_GUEST_USER, credentials.isGuestUser ?: false)
        }
    }

    /**
     * A cached value of the wrong type fails the safe cast and falls through to preferences.
     */
    private fun stringProperty(key: String) =
        cacheMap[key] as? String ?: sharedPreferences.getString(key, null)

    private fun booleanProperty(key: String) =
        cacheMap[key] as? Boolean ?: sharedPreferences.getBoolean(key, false)

    /**
     * Long.MAX_VALUE, from either source, becomes null so callers see no date of birth.
     */
    private fun longProperty(key: String) =
        (cacheMap[key] as? Long ?: sharedPreferences.getLong(key, Long.MAX_VALUE))
            .takeIf { it != Long.MAX_VALUE }

    private fun intProperty(key: String) =
        cacheMap[key] as? Int ?: sharedPreferences.getInt(key, 0)

    companion object {

        const val KEY_JWT_TOKEN = "jwt_token"
        const val KEY_PHONE = "phone_number"
        const val KEY_USERNAME = "username"
        const val KEY_PASSWORD = "password"
        const val KEY_ROLE = "role"
        const val KEY_VERIFIED_PHONE = "verified_phone"
        const val KEY_PUSH_TOKEN = "push_token"
        const val KEY_DOB = "date_of_birth"
        const val KEY_EMAIL = "email"
        const val KEY_ACCESS_TOKEN = "access_token"
        const val KEY_USER_ID = "user_id"
        const val KEY_IS_GUEST_USER = "is_guest_user"

        // Drives both prepopulateCache and clear; a new key must be added here as well as to cache
        // and persist.
        val KEYS = listOf(
            KEY_JWT_TOKEN,
            KEY_PHONE,
            KEY_USERNAME,
            KEY_PASSWORD,
            KEY_ROLE,
            KEY_VERIFIED_PHONE,
            KEY_PUSH_TOKEN,
            KEY_DOB,
            KEY_EMAIL,
            KEY_ACCESS_TOKEN,
            KEY_USER_ID,
            KEY_IS_GUEST_USER
        )
    }
}
