/*
 * Factory that builds an edit fragment from the host fragment's threshold settings and its debit
 * flag.
 */
package me.greenlight.settings.parent.funding.autofunding.unified

import androidx.fragment.app.Fragment

import me.greenlight.settings.parent.funding.autofunding.unified.edit.EditAutoFundingFragment

internal class ThresholdEditFragment13(private val fragment: UnifiedAutoFundingFragment) :
    Function0<Fragment> by ({
    /**
     * Host fields are read on each call, not at construction, so later changes are reflected.
     */
    EditAutoFundingFragment.newInstance(
        fragment.thresholdSettings,
        fragment.autoFundingSettings.isDebit()
    )
})
