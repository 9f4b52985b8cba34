/*
 * Factory object that returns a new ParentActivateCardFragment from its no-argument newInstance
 * each time it is invoked.
 */
package me.greenlight.app.refresh.dashboard

import me.greenlight.app.refresh.child.card.activate.ParentActivateCardFragment

internal object ParentActivateCardProvider : () -> ParentActivateCardFragment {
    override fun invoke(): ParentActivateCardFragment {
        return ParentActivateCardFragment.newInstance()
    }
}
