/*
 * Holds a Gift and, when invoked, builds the parent gift-redeem fragment for it, so the fragment
 * is not created until the opener calls the factory.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.gift.redeem.parent.ParentRedeemGiftFragment
import me.greenlight.platform.core.data.gift.Gift

internal class ChildGiftRedeemFragmentFactory(
    val gift: Gift,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return ParentRedeemGiftFragment.newInstance(
            gift = gift
        )
    }
}
