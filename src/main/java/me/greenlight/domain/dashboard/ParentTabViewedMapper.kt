/*
 * Derives a Boolean from a zipped feature flag and onboarding action list, and returns false
 * whenever the zip failed.
 */
package me.greenlight.domain.dashboard

import me.greenlight.platform.arch.ext.SafeZipResult
import me.greenlight.platform.core.data.optimizely.FeaturesResponse
import me.greenlight.platform.core.data.user.actions.OnboardingUserActionResponse
import me.greenlight.platform.core.data.user.actions.UserActionStatus

internal object ParentTabViewedMapper : (SafeZipResult<FeaturesResponse, List<OnboardingUserActionResponse>>) -> Boolean {

    override fun invoke(result: SafeZipResult<FeaturesResponse, List<OnboardingUserActionResponse>>): Boolean =
        when (result) {
            is SafeZipResult.Error -> false
            is SafeZipResult.Success -> {
                // True only if features are enabled and some action should animate or isn't
                // COMPLETE. An empty list, or a list of only complete non-animating actions, gives
                // false.
                result.source1Result.isEnabled && result.source2Result.any {
                    (!it.shouldAnimate && it.status == UserActionStatus.COMPLETE).not()
                }
            }
        }

}
