/*
 * Singleton factory delegating to the domain-package NuggetWebFragment's no-argument newInstance
 * when invoked.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.domain.invest.dashboard.NuggetWebFragment

object NuggetWebFragmentFactory4 : Function0<Fragment> {
    override fun invoke() = NuggetWebFragment.newInstance()
}
