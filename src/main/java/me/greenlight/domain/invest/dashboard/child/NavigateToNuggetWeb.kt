/*
 * Supplies NuggetWebFragment from its no-argument factory on each call and holds no state.
 */
package me.greenlight.domain.invest.dashboard.child

import androidx.fragment.app.Fragment

import me.greenlight.domain.invest.dashboard.NuggetWebFragment

internal object NavigateToNuggetWeb : () -> Fragment {
    override fun invoke(): Fragment {
        return NuggetWebFragment.newInstance()
    }
}
