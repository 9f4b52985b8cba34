/*
 * Input-free singleton factory yielding FirstAppOpenInvestIntroScreenFragment through its
 * no-argument newInstance call.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.domain.firstappopen.FirstAppOpenInvestIntroScreenFragment

object FirstAppOpenInvestIntroScreenFragmentFactory1 : Function0<Fragment> {
    override fun invoke() = FirstAppOpenInvestIntroScreenFragment.newInstance()
}
