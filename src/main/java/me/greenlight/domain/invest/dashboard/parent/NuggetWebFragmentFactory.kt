/*
 * Creates a NuggetWebFragment with no arguments, calling newInstance again on each invoke.
 */
package me.greenlight.domain.invest.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.domain.invest.dashboard.NuggetWebFragment

internal object NuggetWebFragmentFactory : Function0<Fragment> {

    override fun invoke() = NuggetWebFragment.newInstance()
}
