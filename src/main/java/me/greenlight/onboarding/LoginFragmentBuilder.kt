/*
 * Chooses the login screen from the authenticationV2 toggle. When enabled it returns a
 * LoginV2IntegrationFragment, otherwise a new SignInFragment instance.
 */
package me.greenlight.onboarding

import androidx.fragment.app.Fragment
import me.greenlight.onboarding.signin.SignInFragment
import me.greenlight.platform.authentication.migration.AuthenticationFeatureToggle
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider

fun loginV1(): Fragment =
    SignInFragment.newInstance()

fun loginV2(): Fragment =
    LoginV2IntegrationFragment()

/**
 * The toggle is read on every call, so each new fragment follows the toggle's current state.
 */
fun loginFragment(featureToggleProvider: FeatureToggleProvider): Fragment =
    when (featureToggleProvider.provide(AuthenticationFeatureToggle.authenticationV2).isEnabled) {
        true -> loginV2()
        false -> loginV1()
    }
