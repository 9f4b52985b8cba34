/*
 * Treats a user as an approver only when their role is APPROVER.
 */
package me.greenlight.invest.utils

import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.core.data.user.legacy.User

fun User.isApprover(): Boolean = role == Role.APPROVER
