/*
 * Combines one toggle from the platform authentication migration package with three
 * LoginFeatureToggle entries into a single OptimizelyRegistrar list, built once per instance, so
 * login and authentication-migration toggles are registered together from one place.
 */
package me.greenlight.featuretoggle.delegates

import javax.inject.Inject
import me.greenlight.login.LoginFeatureToggle
import me.greenlight.platform.authentication.migration.AuthenticationFeatureToggle
import me.greenlight.platform.featuretoggle.optimizely.datasource.OptimizelyFeatureToggleDataSource.OptimizelyRegistrar
import me.greenlight.platform.foundation.featuretoggle.FeatureToggle

class AuthenticationFeatureToggleRegistrar @Inject constructor() : OptimizelyRegistrar {
    override val optimizelyFeatureToggles: List<FeatureToggle> =
        listOf(
            AuthenticationFeatureToggle.authenticationV2,
            LoginFeatureToggle.googlePasswordManager,
            LoginFeatureToggle.showEmail,
            LoginFeatureToggle.validateResetPasswordLink
        )
}
