/*
 * Updates the active child with a refreshed avatar URL, then emits a single users-refreshed state.
 */
package me.greenlight.domain.dashboard

import io.reactivex.Flowable
import me.greenlight.platform.core.data.user.UserAvatarResponse
import me.greenlight.platform.core.data.user.legacy.User
import org.reactivestreams.Publisher

internal class UsersRefreshMapper(
    private val user: User,
    private val useCase: DashboardUseCase
) : (UserAvatarResponse) -> Publisher<out DashboardState> {
    override fun invoke(result: UserAvatarResponse): Publisher<out DashboardState> {
        // This side effect runs as soon as invoke is called, before anyone subscribes to the
        // returned Flowable. It uses the user's own card and the response's signed request as the
        // image URL.
        useCase.familyManager.activeChild.setUser(
            user = user,
            childCard = user.card,
            childImageUrl = result.signedRequest
        )

        // Emits exactly one item and then completes.
        return Flowable.just(DashboardState.UsersRefreshed)
    }
}
