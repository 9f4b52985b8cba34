/*
 * Maps each identity Role onto the user-data Role of the same name; the when has no else branch,
 * so every identity role needs a case here.
 */
package me.greenlight.safety.drivinginsights.ext

import me.greenlight.platform.core.data.user.Role as UserRole
import me.greenlight.platform.foundation.identity.Role

fun Role.asUserRole(): UserRole =
    when (this) {
        Role.CHILD -> UserRole.CHILD
        Role.PARENT -> UserRole.PARENT
        Role.APPROVER -> UserRole.APPROVER
        Role.ADMIN -> UserRole.ADMIN
    }
