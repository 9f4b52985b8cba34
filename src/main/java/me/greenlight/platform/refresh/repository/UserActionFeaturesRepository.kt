/*
 * Fetches and updates user actions, and each call returns a one-shot Single of a list. Most reads
 * key on one numeric user id, the profile read takes a list of ids, and the update keys on a
 * string resource id.
 */
package me.greenlight.platform.refresh.repository

import io.reactivex.Single
import me.greenlight.platform.core.data.user.actions.FlyUpUserActionResponse
import me.greenlight.platform.core.data.user.actions.OnboardingUserActionResponse
import me.greenlight.platform.core.data.user.actions.ProfileUserActionResponse
import me.greenlight.platform.core.data.user.actions.UserActionRequest
import me.greenlight.platform.core.data.user.actions.UserActionResponse
import me.greenlight.platform.core.data.user.actions.UserActionType

interface UserActionFeaturesRepository {

  fun getUserActions(userId: Int, type: UserActionType): Single<List<UserActionResponse>>

  fun getProfileUserActions(
    userIds: List<Int>
  ): Single<List<ProfileUserActionResponse>>

  fun getPendingCustomUserActions(
    userId: Int
  ): Single<List<ProfileUserActionResponse>>

  /**
   * The request defaults to null, so callers may pass only the resource id, and what null means is
   * left to implementations.
   */
  fun updateUserAction(
    resourceId: String,
    userActionRequest: UserActionRequest? = null
  ): Single<List<UserActionResponse>>

  fun getOnboardingUserActions(
    userId: Int
  ): Single<List<OnboardingUserActionResponse>>

  fun getFlyUpUserActions(userId: Int): Single<List<FlyUpUserActionResponse>>
}
