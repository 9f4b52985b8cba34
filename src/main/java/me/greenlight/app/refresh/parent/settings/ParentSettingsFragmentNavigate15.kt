/*
 * Factory lambda returning an IdentityProtectionFragment from its newInstance whenever invoke is
 * called.
 */
package me.greenlight.app.refresh.parent.settings

import me.greenlight.app.refresh.parent.settings.identity_protection.IdentityProtectionFragment

internal object ParentSettingsFragmentNavigate15 : () -> IdentityProtectionFragment {
    override fun invoke() = IdentityProtectionFragment.newInstance()
}
