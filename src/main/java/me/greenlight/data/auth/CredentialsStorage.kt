package me.greenlight.data.auth

import java.util.Date
import javax.inject.Inject
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.platform.arch.auth.credentials.LogoutReason
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import me.greenlight.platform.arch.auth.credentials.Credentials as StoredCredentials
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage as Store
import me.greenlight.platform.core.data.user.Role as StoredRole

/**
 * The legacy view of the one credentials store ([Store]): it reads and writes the same values in
 * the [Credentials] form that the legacy screens and repositories use. Fields that only the new
 * form holds (user id, guest flag) are kept as they are on [update].
 */
class CredentialsStorage @Inject constructor(private val store: Store) {

    fun credentials(): Credentials = store.credentials().let {
        Credentials.builder()
            .username(it.username)
            .phoneNumber(it.phoneNumber)
            .accessToken(it.accessToken)
            .jwtToken(it.jwtToken)
            .password(it.password)
            .verifiedPhone(it.verifiedPhone)
            .role(Role.fromString(it.role?.toString()))
            .pushToken(it.pushToken)
            .email(it.email)
            .dateOfBirth(it.dateOfBirth?.let { dob -> DateTimeUtils.toDate(dob.atStartOfDay(ZoneId.systemDefault()).toInstant()) })
            .build()
    }

    fun update(credentials: Credentials) = store.update { stored: StoredCredentials ->
        stored.copy(
            username = credentials.username(),
            phoneNumber = credentials.phoneNumber(),
            accessToken = credentials.accessToken(),
            jwtToken = credentials.jwtToken(),
            password = credentials.password(),
            verifiedPhone = credentials.verifiedPhone(),
            role = StoredRole.fromString(credentials.role()?.toString()),
            pushToken = credentials.pushToken(),
            email = credentials.email(),
            dateOfBirth = credentials.dateOfBirth()?.let {
                DateTimeUtils.toInstant(it).atZone(ZoneId.systemDefault()).toLocalDate()
            },
        )
    }

    /** Clears the stored credentials. */
    fun clear(reason: LogoutReason = LogoutReason.Unknown("Credentials cleared")) = store.clear(reason)

    /** Clears the stored credentials when the user signs out. */
    fun logout() = clear(LogoutReason.UserLogout.LogoutClicked)

    companion object {
        @Volatile
        private var child = false

        /** Whether the signed-in user is a child; the legacy settings then use the child's file. */
        fun isChild(): Boolean = child

        fun setChild(isChild: Boolean) {
            child = isChild
        }
    }
}
