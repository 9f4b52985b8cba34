/*
 * Produces the biometrics set-up launch fragment on each invoke, so callers can pass it as a
 * deferred builder.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.domain.auth.SetUpBiometricsLaunchFragment

internal object BiometricsLaunchFragmentFactory
    : () -> Fragment {
    override fun invoke(): Fragment {
        return SetUpBiometricsLaunchFragment.newInstance()
    }
}
