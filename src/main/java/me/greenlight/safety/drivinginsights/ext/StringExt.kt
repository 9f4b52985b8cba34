package me.greenlight.safety.drivinginsights.ext

import me.greenlight.platform.core.data.user.Role as UserRole
import me.greenlight.platform.foundation.identity.IdentityProvider

/**
 * Returns [UserRole] object.
 * If this instance of string doesn't represent a [UserRole], then it will return [default].
 */
fun String?.toRoleOrDefault(default: UserRole): UserRole {
    return try {
        // A null receiver becomes "", which valueOf rejects, so null also yields default. The
        // match is case-sensitive against constant names.
        UserRole.valueOf(this ?: "")
    } catch (ex: IllegalArgumentException) { default }
}

fun Int?.getTabValue(identityProvider: IdentityProvider): String {
    // A null id selects the family tab. Only the signed-in identity's own id gives "you".
    return when (this) {
        null -> "family"
        identityProvider.provideIdentity().id -> "you"
        else -> "child"
    }
}
