/*
 * Stateless object whose invoke yields the invest dashboard NuggetWebFragment via newInstance.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.invest.dashboard.NuggetWebFragment

object NuggetWebFragmentFactory5 : Function0<Fragment> {
    override fun invoke() = NuggetWebFragment.newInstance()
}
