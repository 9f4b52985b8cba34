/*
 * Wraps the user-actions API in repository calls that return RxJava Singles, passing each API
 * result through singleErrorTransformer before returning it. Every getter drops entries whose name
 * is null, and most of them fix the action type and statuses sent to the server, so callers only
 * choose the user. The class holds no state beyond the injected API, so its methods can be called
 * in any order. Updating sends the request when one is given and otherwise calls
 * dismissUserAction.
 */
package me.greenlight.invest.impl

import io.reactivex.Single

import javax.inject.Inject

import me.greenlight.invest.dependencies.repository.UserActionFeaturesRepositoryInterface
import me.greenlight.platform.core.data.user.actions.FlyUpUserActionResponse
import me.greenlight.platform.core.data.user.actions.OnboardingUserActionResponse
import me.greenlight.platform.core.data.user.actions.ProfileUserActionResponse
import me.greenlight.platform.core.data.user.actions.UserActionRequest
import me.greenlight.platform.core.data.user.actions.UserActionResponse
import me.greenlight.platform.core.data.user.actions.UserActionStatus
import me.greenlight.platform.core.data.user.actions.UserActionType
import me.greenlight.platform.core.data.user.actions.UserActionsFeaturesApi

internal class UserActionFeaturesRepositoryInterfaceImpl @Inject constructor(
    private val userActionsApi: UserActionsFeaturesApi
) : UserActionFeaturesRepositoryInterface {
    /**
     * The server is asked for type.value, and the list is then filtered again here to keep only
     * entries whose type equals the requested enum and whose name is non-null. For example, a
     * PROFILE entry in the response is dropped when CUSTOM was requested.
     */
    override fun getUserActions(
        userId: Int,
        type: UserActionType
    ): Single<List<UserActionResponse>> =
        userActionsApi.getUserActions(
            userId = userId,
            types = type.value
        )
            .compose(singleErrorTransformer())
            .map { userActionResponseList ->
                userActionResponseList.filter { it.name != null && it.type == type }
            }

    /**
     * Picks the API overload by list size. Two or more ids use the list form, and exactly one id
     * uses the single-id form. An empty list returns an empty list without any network call. Both
     * calls ask for PROFILE actions in PENDING or COMPLETE status.
     */
    override fun getProfileUserActions(userIds: List<Int>): Single<List<ProfileUserActionResponse>> =

        when {
            userIds.size > 1 ->
                userActionsApi.getProfileUserActions(
                    userIds = userIds,
                    types = UserActionType.PROFILE.value,
                    statuses = listOf(
                        UserActionStatus.PENDING.value,
                        UserActionStatus.COMPLETE.value
                    )
                )
                    .compose(singleErrorTransformer())
                    .map { it.filter { userActionResponse -> userActionResponse.name != null } }
            // The single-id overload receives the first and only element of the list.
            userIds.size == 1 ->
                userActionsApi.getProfileUserActions(
                    userId = userIds.first(),
                    types = UserActionType.PROFILE.value,
                    statuses = listOf(
                        UserActionStatus.PENDING.value,
                        UserActionStatus.COMPLETE.value
                    )
                )
                    .compose(singleErrorTransformer())
                    .map { it.filter { userActionResponse -> userActionResponse.name != null } }
            else -> Single.just(listOf())
        }

    /**
     * Fetches only pending CUSTOM actions, returned as ProfileUserActionResponse items.
     */
    override fun getPendingCustomUserActions(userId: Int): Single<List<ProfileUserActionResponse>> =
        userActionsApi.getProfileUserActions(
            userId = userId,
            types = UserActionType.CUSTOM.value,
            statuses = listOf(
                UserActionStatus.PENDING.value
            )
        )
            .compose(singleErrorTransformer())
            .map { it.filter { userActionResponse -> userActionResponse.name != null } }

    /**
     * Onboarding actions are requested with the PROFILE_DASHBOARD type and both pending and
     * complete statuses.
     */
    override fun getOnboardingUserActions(userId: Int): Single<List<OnboardingUserActionResponse>> =
        userActionsApi.getOnboardingUserActions(
            userId = userId,
            types = UserActionType.PROFILE_DASHBOARD.value,
            statuses = listOf(
                UserActionStatus.PENDING.value, UserActionStatus.COMPLETE.value
            )
        )
            .compose(singleErrorTransformer())
            .map { it.filter { userActionResponse -> userActionResponse.name != null } }

    /**
     * Fly-up actions are limited to pending status.
     */
    override fun getFlyUpUserActions(userId: Int): Single<List<FlyUpUserActionResponse>> =
        userActionsApi.getFlyUpUserActions(
            userId = userId,
            types = UserActionType.FLY_UP.value,
            statuses = listOf(
                UserActionStatus.PENDING.value
            )
        )
            .compose(singleErrorTransformer())
            .map { it.filter { userActionResponse -> userActionResponse.name != null } }

    /**
     * A null request sends the PUT with no body. Unlike the getters, the result is not filtered by
     * name.
     */
    override fun updateUserAction(
        resourceId: String,
        userActionRequest: UserActionRequest?
    ): Single<List<UserActionResponse>> = (userActionRequest?.let {
        // A non-null request goes to updateUserAction. A null request falls through the elvis
        // operator to dismissUserAction, and either result goes through the same error
        // transformer.
        userActionsApi.updateUserAction(resourceId = resourceId, userActionRequest = it)
    } ?: userActionsApi.dismissUserAction(resourceId))
        .compose(singleErrorTransformer())
}
