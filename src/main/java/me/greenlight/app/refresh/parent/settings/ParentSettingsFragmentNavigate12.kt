/*
 * Factory lambda returning a FileAClaimFragment from its newInstance on each invoke.
 */
package me.greenlight.app.refresh.parent.settings

import me.greenlight.app.refresh.parent.settings.plan.insurance.FileAClaimFragment

internal object ParentSettingsFragmentNavigate12: () -> FileAClaimFragment {
    override fun invoke() = FileAClaimFragment.newInstance()
}
