/*
 * Fetches and updates a user's actions through an injected UserActionsFeaturesApi and holds no
 * state of its own. Each call builds a request from a UserActionType value and, for most getters,
 * a list of UserActionStatus values. It then composes the shared transformer, which turns a
 * Retrofit Result into its body type. The getters drop responses whose name is null, while the
 * update path returns the transformed list as is.
 */
package me.greenlight.platform.refresh.repository

import io.reactivex.Single
import io.reactivex.SingleTransformer
import javax.inject.Inject
import me.greenlight.platform.core.data.user.actions.FlyUpUserActionResponse
import me.greenlight.platform.core.data.user.actions.OnboardingUserActionResponse
import me.greenlight.platform.core.data.user.actions.ProfileUserActionResponse
import me.greenlight.platform.core.data.user.actions.UserActionRequest
import me.greenlight.platform.core.data.user.actions.UserActionResponse
import me.greenlight.platform.core.data.user.actions.UserActionStatus
import me.greenlight.platform.core.data.user.actions.UserActionType
import me.greenlight.platform.core.data.user.actions.UserActionsFeaturesApi
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer
import retrofit2.adapter.rxjava2.Result

class UserActionFeaturesRepositoryImpl @Inject constructor(
    private val userActionsApi: UserActionsFeaturesApi
) : UserActionFeaturesRepository {

    /**
     * Generic so each call site infers T from its API call; the returned transformer maps
     * Single<Result<T>> to Single<T>, and ApiErrorSingleTransformer decides how a failed Result
     * becomes an error.
     */
    private fun <T> singleErrorTransformer(): SingleTransformer<Result<T>, T> {
        return ApiErrorSingleTransformer.singleTransformerWithResult()
    }

    /**
     * Besides entries with a null name, entries whose type differs from the requested one are also
     * removed, so asking for PROFILE never yields a CUSTOM entry even if the server returns one.
     */
    override fun getUserActions(userId: Int, type: UserActionType): Single<List<UserActionResponse>> {
        return userActionsApi.getUserActions(userId, type.value)
            .compose(singleErrorTransformer())
            .map { userActionResponseList -> userActionResponseList.filter { it.name != null && it.type == type } }
    }

    override fun getProfileUserActions(userIds: List<Int>): Single<List<ProfileUserActionResponse>> {
        // Picks an API overload by list size: two or more ids go to the list overload, exactly one
        // id goes to the single-id overload, and an empty list makes no request at all. Both
        // requests ask for PENDING and COMPLETE profile actions.
        return if (userIds.size > 1) {
            userActionsApi.getProfileUserActions(
                userIds,
                UserActionType.PROFILE.value,
                listOf(UserActionStatus.PENDING.value, UserActionStatus.COMPLETE.value)
            ).compose(singleErrorTransformer())
                .map { userActionResponseList -> userActionResponseList.filter { it.name != null } }
        } else if (userIds.size == 1) {
            userActionsApi.getProfileUserActions(
                userIds.first(),
                UserActionType.PROFILE.value,
                listOf(UserActionStatus.PENDING.value, UserActionStatus.COMPLETE.value)
            ).compose(singleErrorTransformer())
                .map { userActionResponseList -> userActionResponseList.filter { it.name != null } }
        } else {
            Single.just(emptyList())
        }
    }

    /**
     * Unlike the profile query, this requests only PENDING actions, and only those of type CUSTOM.
     */
    override fun getPendingCustomUserActions(userId: Int): Single<List<ProfileUserActionResponse>> {
        return userActionsApi.getProfileUserActions(
            userId,
            UserActionType.CUSTOM.value,
            listOf(UserActionStatus.PENDING.value)
        ).compose(singleErrorTransformer())
            .map { userActionResponseList -> userActionResponseList.filter { it.name != null } }
    }

    override fun getOnboardingUserActions(userId: Int): Single<List<OnboardingUserActionResponse>> {
        return userActionsApi.getOnboardingUserActions(
            userId,
            UserActionType.PROFILE_DASHBOARD.value,
            listOf(UserActionStatus.PENDING.value, UserActionStatus.COMPLETE.value)
        ).compose(singleErrorTransformer())
            .map { userActionResponseList -> userActionResponseList.filter { it.name != null } }
    }

    /**
     * Fly-up actions are requested as PENDING only, whereas onboarding uses PROFILE_DASHBOARD with
     * both PENDING and COMPLETE.
     */
    override fun getFlyUpUserActions(userId: Int): Single<List<FlyUpUserActionResponse>> {
        return userActionsApi.getFlyUpUserActions(
            userId,
            UserActionType.FLY_UP.value,
            listOf(UserActionStatus.PENDING.value)
        ).compose(singleErrorTransformer())
            .map { userActionResponseList -> userActionResponseList.filter { it.name != null } }
    }

    /**
     * Unlike the getters, this does not filter null names. A null request sends the PUT with no
     * body.
     */
    override fun updateUserAction(resourceId: String, userActionRequest: UserActionRequest?): Single<List<UserActionResponse>> {
        // A non-null request is sent through updateUserAction; a null one falls through the elvis
        // to dismissUserAction with only the resource id.
        return (userActionRequest?.let { userActionsApi.updateUserAction(resourceId, it) } ?: userActionsApi.dismissUserAction(resourceId))
            .compose(singleErrorTransformer())
    }
}
