/*
 * Defers creating the incentive screen until invoked, forwarding the stored type and bucketedOn
 * strings unchanged and in that order.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.campaign.incentive.IncentiveFragment

internal class IncentiveFragmentProvider(
    private val type: String,
    private val bucketedOn: String
) : () -> Fragment {
    override fun invoke(): Fragment {
        return IncentiveFragment.newInstance(type, bucketedOn)
    }
}
