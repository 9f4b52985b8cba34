/*
 * Builds a ValidateGiftFragment for the PARENT role, passing ParentSettingsFragment.TAG as its
 * second argument on each invoke.
 */
package me.greenlight.app.refresh.parent.settings

import me.greenlight.api.v1.model.enums.Role
import me.greenlight.app.refresh.gift.validate.ValidateGiftFragment

internal object ParentSettingsFragmentNavigate13 : () -> ValidateGiftFragment {
    override fun invoke() = ValidateGiftFragment.newInstance(Role.PARENT, ParentSettingsFragment.TAG)
}
