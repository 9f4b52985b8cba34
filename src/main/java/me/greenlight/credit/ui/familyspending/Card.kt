/*
 * Holds a nullable id, title, subtitle and primary flag, and buttonLabel defaults to null.
 */
package me.greenlight.credit.ui.familyspending

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class Card(
    val id: String?,
    val title: String,
    val subtitle: String,
    val isPrimaryCard: Boolean,
    val buttonLabel: String? = null
)
