/*
 * Holds the role used in family map analytics. fromRole collapses a user Role into child, approver
 * or parent, and trackingValue reuses the shared role constants. FAMILY, logged as family, is
 * reached only by naming it directly.
 */
package me.greenlight.safety.core.analytics

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.user.Role

@ExcludeFromGeneratedCoverageReport
enum class FamilyMapRole {
    CHILD,
    PARENT,
    APPROVER,
    FAMILY,
    ;

    val trackingValue: String
        get() = when (this) {
            CHILD -> CHILD_TRACKING_VALUE
            PARENT -> PARENT_TRACKING_VALUE
            APPROVER -> APPROVER_TRACKING_VALUE
            FAMILY -> "family"
        }

    companion object {
        /**
         * PARENT and ADMIN both fall into the else branch and become PARENT.
         */
        fun fromRole(role: Role): FamilyMapRole = when (role) {
            Role.CHILD -> CHILD
            Role.APPROVER -> APPROVER
            else -> PARENT
        }
    }
}
