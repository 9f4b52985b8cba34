/*
 * Pairs a locked flag with an icon, title and subtitle, all four required at construction.
 */
package me.greenlight.credit.ui.familyspending

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.ui.element.Icon

@ExcludeFromGeneratedCoverageReport
data class AuthUserCardLockState(
    val locked: Boolean,
    val lockStateIcon: Icon,
    val title: String,
    val subtitle: String,
)
