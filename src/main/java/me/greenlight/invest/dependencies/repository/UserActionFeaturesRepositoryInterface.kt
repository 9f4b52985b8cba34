/*
 * Declares reads and updates of user actions: a generic query by UserActionType, typed queries for
 * onboarding, fly-up and profile actions, and an update by resource id. Each call returns an
 * RxJava Single holding a list.
 */
package me.greenlight.invest.dependencies.repository

import io.reactivex.Single
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.user.actions.FlyUpUserActionResponse
import me.greenlight.platform.core.data.user.actions.OnboardingUserActionResponse
import me.greenlight.platform.core.data.user.actions.ProfileUserActionResponse
import me.greenlight.platform.core.data.user.actions.UserActionRequest
import me.greenlight.platform.core.data.user.actions.UserActionResponse
import me.greenlight.platform.core.data.user.actions.UserActionType

@ExcludeFromGeneratedCoverageReport
interface UserActionFeaturesRepositoryInterface {
    fun getUserActions(userId: Int, type: UserActionType): Single<List<UserActionResponse>>
    fun getOnboardingUserActions(userId: Int): Single<List<OnboardingUserActionResponse>>
    fun getFlyUpUserActions(userId: Int): Single<List<FlyUpUserActionResponse>>
    /**
     * userActionRequest defaults to null, so an update can be sent with only the resource id, and
     * it still yields a list of UserActionResponse.
     */
    fun updateUserAction(
        resourceId: String,
        userActionRequest: UserActionRequest? = null
    ): Single<List<UserActionResponse>>
    fun getPendingCustomUserActions(userId: Int): Single<List<ProfileUserActionResponse>>
    /**
     * Takes several user ids at once, unlike the other queries, which take one.
     */
    fun getProfileUserActions(userIds: List<Int>): Single<List<ProfileUserActionResponse>>
}
