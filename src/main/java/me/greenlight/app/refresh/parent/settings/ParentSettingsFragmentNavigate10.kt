/*
 * Chooses the referral screen at invoke time from a state that must be ReferralsClicked; any other
 * ParentSettingsState makes the cast throw ClassCastException.
 */
package me.greenlight.app.refresh.parent.settings

import androidx.fragment.app.Fragment
import me.greenlight.app.refresh.parent.settings.inappreferral.ParentInAppReferralFragment
import me.greenlight.app.refresh.parent.settings.referral.ReferralFragment

internal class ParentSettingsFragmentNavigate10(
    private val state: ParentSettingsState
) : () -> Fragment {
    override fun invoke() =
        if ((state as ParentSettingsState.ReferralsClicked).isExtoleWebViewEnabled) {
            ReferralFragment.newInstance(true)
        } else {
            ParentInAppReferralFragment()
        }
}
