/*
 * Builds a new NuggetWebFragment on each call, with no state or arguments.
 */
package me.greenlight.invest.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.invest.dashboard.NuggetWebFragment

internal object NavigateNuggetWebLambda : Function0<Fragment> {
    override fun invoke(): Fragment = NuggetWebFragment.newInstance()
}
