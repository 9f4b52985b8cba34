/*
 * Groups an ordered list of Benefit entries under one section heading string.
 */
package me.greenlight.safety.profile.ui.infinitypromo

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class BenefitData(
    val benefitTitle: String,
    val benefits: List<Benefit>
)
