/*
 * Declares the authentication-v2 toggle, on by default, whose result decides whether
 * authentication goes through the v2 or the v1 authenticator.
 */
package me.greenlight.platform.authentication.migration

import me.greenlight.platform.foundation.featuretoggle.FeatureToggle

public object AuthenticationFeatureToggle {
    public val authenticationV2: FeatureToggle = FeatureToggle(
        name = "authentication-v2",
        description = "Authentication v2 support that uses access and refresh tokens",
        defaultValue = true
    )
}
