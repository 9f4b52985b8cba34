package me.greenlight.platform.core.data.user

import java.util.Locale

/**
 * "ana"/"lee" gives "AL", and a null or empty name contributes nothing. Locale.ROOT avoids
 * locale-specific uppercasing.
 */
fun User.initials(): String {
    val firstInitial = this.firstName?.firstOrNull()?.toString() ?: ""
    val lastInitial = this.lastName?.firstOrNull()?.toString() ?: ""
    return (firstInitial + lastInitial).uppercase(Locale.ROOT)
}
