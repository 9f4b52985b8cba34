/*
 * Factory lambda returning a FundingHistoryFragment from its newInstance on each invoke call.
 */
package me.greenlight.app.refresh.parent.settings

import me.greenlight.app.refresh.parent.settings.funding.history.FundingHistoryFragment

internal object ParentSettingsFragmentNavigate3: () -> FundingHistoryFragment {
    override fun invoke() = FundingHistoryFragment.newInstance()
}
