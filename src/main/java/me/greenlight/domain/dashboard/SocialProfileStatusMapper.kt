/*
 * Turns a social profile response into a stream that emits one social profile status updated
 * state.
 */
package me.greenlight.domain.dashboard

import io.reactivex.Flowable

import me.greenlight.platform.core.data.social.ProfilesListResponse
import me.greenlight.social.domain.SocialProfileStatus

import org.reactivestreams.Publisher

internal object SocialProfileStatusMapper : (ProfilesListResponse.SocialProfileResponse) -> Publisher<out DashboardState> {
    override fun invoke(response: ProfilesListResponse.SocialProfileResponse): Publisher<out DashboardState> {
        // The status takes the response's URL and enabled flag, and its third argument is always
        // false here.
        return Flowable.just(DashboardState.SocialProfileStatusUpdated(SocialProfileStatus(
                response.url,
                response.isEnabled,
                false
        )))
    }
}
