/*
 * Factory lambda that obtains an AutofundingFragment through its newInstance on each invoke.
 */
package me.greenlight.app.refresh.parent.settings

import me.greenlight.app.refresh.parent.settings.funding.autofunding.AutofundingFragment

internal object ParentSettingsFragmentNavigate2: () -> AutofundingFragment {
    override fun invoke() = AutofundingFragment.newInstance()
}
