/*
 * Casts the fragment argument at the key to PricingPlan, throwing if it is absent or mistyped.
 */
package me.greenlight.plan.v2.coretoinfinityentry

import androidx.fragment.app.Fragment
import me.greenlight.platform.core.data.account.management.PricingPlan

internal fun Fragment.requiredPricingPlan(key: String) =
  requireArguments().get(key) as PricingPlan
