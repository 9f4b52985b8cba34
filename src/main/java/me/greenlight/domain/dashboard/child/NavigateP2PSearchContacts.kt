/*
 * Supplies the P2P contact search screen, creating a new fragment on each call.
 */
package me.greenlight.domain.dashboard.child

import androidx.fragment.app.Fragment
import me.greenlight.p2p.paylink.ui.P2PSearchContactsFragment

internal object NavigateP2PSearchContacts : () -> Fragment {
    override fun invoke(): Fragment {
        return P2PSearchContactsFragment.newInstance()
    }
}
