/*
 * Factory lambda obtaining a CardsFragment through its newInstance on every invoke.
 */
package me.greenlight.app.refresh.parent.settings

import me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.cards.CardsFragment

internal object ParentSettingsFragmentNavigate5: () -> CardsFragment {
    override fun invoke() = CardsFragment.newInstance()
}
