/*
 * Supplies a gift-validation screen on demand, passing the stored subscription code with the
 * subscription gift type each time it is invoked.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.gift.validate.GiftType
import me.greenlight.gift.validate.ValidateGiftFragment

internal class GiftValidationFragmentProvider(
    private val subscriptionCode: String
) : () -> Fragment {
    override fun invoke(): Fragment {
        return ValidateGiftFragment.newInstance(code = subscriptionCode, type = GiftType.SUBSCRIPTION)
    }
}
