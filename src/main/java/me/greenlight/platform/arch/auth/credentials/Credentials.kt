package me.greenlight.platform.arch.auth.credentials

import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.core.data.user.legacy.User
import org.threeten.bp.LocalDate

/**
 * [Credentials] contains all the credential attributes a user may have.
 */
data class Credentials(
    val username: String?,
    val phoneNumber: String?,
    val accessToken: String?,
    val jwtToken: String?,
    val password: String?,
    val verifiedPhone: Boolean?,
    val role: Role?,
    val pushToken: String?,
    val email: String?,
    val dateOfBirth: LocalDate?,
    val userId: Int?,
    val isGuestUser: Boolean?,
) {
    companion object

    /** Masks the [password]. **/
    val maskedPassword: String
        get() = when {
            password.isNullOrBlank() -> "<empty>"
            else -> password.replace(".".toRegex(), "*")
        }

    /** @returns true if all credentials including the JWT token are present. **/
    fun authenticated(): Boolean = (hasPhoneNumber() || hasUsername())
            && hasAccessToken()
            && hasPassword()
            && hasJwtToken()

    /** @returns true if enough credentials are present to authenticate. **/
    fun canAuthenticate(): Boolean = (hasPhoneNumber() || hasUsername())
            && hasAccessToken()
            && hasPassword()

    /** @returns A copy of [Credentials] as a builder. */
    fun copy(): Builder = Builder(this)

    /** @returns true if the username exists. **/
    fun hasUsername(): Boolean = !username.isNullOrBlank()

    /** @returns true if the phone number exists. **/
    fun hasPhoneNumber(): Boolean = !phoneNumber.isNullOrBlank()

    /** @returns true if the access token exists. **/
    fun hasAccessToken(): Boolean = !accessToken.isNullOrBlank()

    /** @returns true if the JWT token exists. **/
    fun hasJwtToken(): Boolean = !jwtToken.isNullOrBlank()

    /** @returns true if the password exists. **/
    fun hasPassword(): Boolean = !password.isNullOrBlank()

    /** @returns true if the user is a guest user. **/
    fun isGuestUser(): Boolean = isGuestUser == true

    /** @returns true if [jwtToken] matches that of the current credentials **/
    fun jwtTokenMatches(jwtToken: String) = this.jwtToken == jwtToken

    fun withUser(user: User): Credentials =
        copy(
            phoneNumber = user.phoneNumber,
            role = user.role,
            email = user.email,
            dateOfBirth = user.dob,
            userId = user.id
        )

    /** Builder initialised with the values of [origin]. **/
    class Builder(origin: Credentials) {
        private var username: String? = origin.username
        private var phoneNumber: String? = origin.phoneNumber
        private var accessToken: String? = origin.accessToken
        private var jwtToken: String? = origin.jwtToken
        private var password: String? = origin.password
        private var verifiedPhone: Boolean? = origin.verifiedPhone
        private var role: Role? = origin.role
        private var pushToken: String? = origin.pushToken
        private var email: String? = origin.email
        private var dateOfBirth: LocalDate? = origin.dateOfBirth
        private var userId: Int? = origin.userId
        private var isGuestUser: Boolean? = origin.isGuestUser

        /** Sets the [username]. **/
        fun username(username: String?) = also { this.username = username }

        /** Sets the [phoneNumber]. **/
        fun phoneNumber(phoneNumber: String?) = also { this.phoneNumber = phoneNumber }

        /** Sets the [accessToken]. **/
        fun accessToken(accessToken: String?) = also { this.accessToken = accessToken }

        /** Sets the [jwtToken]. **/
        fun jwtToken(jwtToken: String?) = also { this.jwtToken = jwtToken }

        /** Sets the [password]. **/
        fun password(password: String?) = also { this.password = password }

        /** Sets the [verifiedPhone]. **/
        fun verifiedPhone(verifiedPhone: Boolean?) = also { this.verifiedPhone = verifiedPhone }

        /** Sets the [role]. **/
        fun role(role: Role?) = also { this.role = role }

        /** Sets the [pushToken]. **/
        fun pushToken(pushToken: String?) = also { this.pushToken = pushToken }

        /** Sets the [email]. **/
        fun email(email: String?) = also { this.email = email }

        /** Sets the [dateOfBirth]. **/
        fun dateOfBirth(dateOfBirth: LocalDate?) = also { this.dateOfBirth = dateOfBirth }

        /** Sets the [userId]. **/
        fun userId(userId: Int?) = also { this.userId = userId }

        fun build() = Credentials(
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
}
