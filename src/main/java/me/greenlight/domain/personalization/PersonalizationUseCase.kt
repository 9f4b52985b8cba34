/*
 * Reads and writes the current user's personalization traits through the repository, keyed by the
 * identity id passed through asUserEnvId. The fetched trait response decides whether the
 * app-refresh welcome fly-up is queued at launch. Registering the experienced trait turns the
 * repository's Single into a Flowable of DashboardState that emits only Noop. It logs an analytics
 * event on success and a warning on failure, so the dashboard stream never receives the error.
 */
package me.greenlight.domain.personalization

import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

import me.greenlight.asUserEnvId
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.utils.GLLog
import me.greenlight.data.repository.PersonalizationRepository
import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.featuretoggle.delegates.CoreFeatureToggleRegistrar
import me.greenlight.platform.core.data.personalization.RegisterTraits
import me.greenlight.platform.core.data.personalization.Traits
import me.greenlight.platform.core.data.personalization.UserTraitsResponse
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.refresh.AppLaunchEvent

class PersonalizationUseCase @Inject constructor(
    private val featureToggleProvider: FeatureToggleProvider,
    private val personalizationRepository: PersonalizationRepository,
    private val analytics: Analytics,
    private val identityProvider: IdentityProvider
) {
    fun getUserTraits(): Single<UserTraitsResponse> {
        return personalizationRepository.getUserTraits(identityProvider.provideIdentity().id.asUserEnvId())
    }

    /**
     * Changes the caller's list in place. The fly-up is added only when bottom navigation and the
     * welcome fly-up toggle are both on and the trait is not true, so a null trait counts as not
     * yet experienced.
     */
    fun addFlyUpInTheQueueIfApplicable(
        launchEvents: MutableList<AppLaunchEvent>,
        userTraitsResponse: UserTraitsResponse
    ) {
        if (CoreFeatureToggleRegistrar.bottomNavEnabled(featureToggleProvider) &&
            featureToggleProvider.isFeatureToggleEnabled(CoreFeatureToggleRegistrar.appRefreshWelcomeFlyUp) &&
            userTraitsResponse.traits.experiencedAppRefresh != true
        ) {
            launchEvents.add(AppLaunchEvent.AppRefreshWelcomeBrazeFlyUp)
        }
    }

    fun registerExperiencedAppRefreshTrait(): Flowable<out DashboardState> {
        // Sends Traits(true) to mark the refresh as experienced and ignores the value in the
        // response.
        return personalizationRepository.registerUserTraits(
            identityProvider.provideIdentity().id.asUserEnvId(),
            RegisterTraits(Traits(true))
        )
            .toFlowable()
            .map<DashboardState> {
                // Runs only after the register call succeeds, because it sits inside map.
                trackAppRefreshExperienced()
                DashboardState.Noop
            }
            .onErrorReturn { throwable ->
                GLLog.w("Could not retrieve user traits: ", throwable.localizedMessage ?: "")
                DashboardState.Noop
            }
    }

    /**
     * Sends the event with the current identity's role under the role key.
     */
    private fun trackAppRefreshExperienced() {
        analytics.logEvent(
            APP_REFRESH_EXPERIENCED_EVENT,
            mapOf(
                APP_REFRESH_EXPERIENCED_PAYLOAD to
                    identityProvider.provideIdentity().role
            )
        )
    }

    companion object {
        const val APP_REFRESH_EXPERIENCED_EVENT = "App Refresh Experienced"
        const val APP_REFRESH_EXPERIENCED_PAYLOAD = "role"
    }
}
