/*
 * Singleton factory returning NuggetWebFragment.newInstance() from the invest dashboard package on
 * invoke.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.invest.dashboard.NuggetWebFragment

object NuggetWebFragmentFactory3 : Function0<Fragment> {
    override fun invoke() = NuggetWebFragment.newInstance()
}
