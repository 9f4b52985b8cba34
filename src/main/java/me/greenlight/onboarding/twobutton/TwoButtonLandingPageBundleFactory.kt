/*
 * Packs the two optional button texts into an Android Bundle under fixed keys, so a receiver can
 * read them back using the companion constants.
 */
package me.greenlight.onboarding.twobutton

import android.os.Bundle
import javax.inject.Inject
import javax.inject.Singleton
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@Singleton
@ExcludeFromGeneratedCoverageReport
class TwoButtonLandingPageBundleFactory @Inject constructor(
) {
    /**
     * A null text is still written under its key, since Bundle.putString accepts null values.
     */
    fun createBundle(
        primaryCtaText: String?,
        secondaryCtaText: String?
    ) = Bundle().apply {
        putString(ARG_PRIMARY_CTA_TEXT, primaryCtaText)
        putString(ARG_SECONDARY_CTA_TEXT, secondaryCtaText)
    }
    /**
     * These keys are the contract between writer and reader; renaming one breaks lookups.
     */
    companion object {
        const val ARG_PRIMARY_CTA_TEXT = "ARG_PRIMARY_CTA_TEXT"
        const val ARG_SECONDARY_CTA_TEXT = "ARG_SECONDARY_CTA_TEXT"
    }
}
