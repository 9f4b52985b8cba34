/*
 * Stateless factory; invoking it returns what NuggetWebFragment.newInstance builds, with no
 * arguments.
 */
package me.greenlight.app.refresh.invest.dashboard.parent

import me.greenlight.app.refresh.invest.dashboard.NuggetWebFragment

internal object NuggetWebNavigation : () -> NuggetWebFragment {
    override fun invoke(): NuggetWebFragment {
        return NuggetWebFragment.newInstance()
    }
}
