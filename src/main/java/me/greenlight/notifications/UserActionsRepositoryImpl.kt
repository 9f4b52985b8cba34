/*
 * Fetches a user's notifications and invest data through two APIs and unwraps each Retrofit Result
 * into its body with one shared error transformer. Notifications are then filtered twice: entries
 * with a null name are dropped, and recurring-investment entries are also dropped when the
 * recurring-investment toggle is off for the given parent-invest flag. The onboarding-status and
 * pending-order calls only go through the transformer, with no further processing.
 */
package me.greenlight.notifications

import io.reactivex.Single
import io.reactivex.SingleTransformer
import javax.inject.Inject
import me.greenlight.platform.core.data.invest.InvestApi
import me.greenlight.platform.core.data.invest.InvestOnboardingStatusResponse
import me.greenlight.platform.core.data.invest.InvestPendingOrdersResponse
import me.greenlight.platform.core.data.user.actions.UserActionRFYAndNotificationType
import me.greenlight.platform.core.data.user.actions.UserActionResponse
import me.greenlight.platform.core.data.user.actions.UserActionsApi
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import retrofit2.adapter.rxjava2.Result

class UserActionsRepositoryImpl @Inject constructor(
    private val userActionsApi: UserActionsApi,
    private val investApi: InvestApi,
    private val featureToggleProvider: FeatureToggleProvider
) : UserActionsRepository {

    /**
     * The generic helper lets each call site infer T from its own API's Result type, turning
     * Single<Result<T>> into Single<T> through
     * ApiErrorSingleTransformer.singleTransformerWithResult.
     */
    private fun <T> singleErrorTransformer(): SingleTransformer<retrofit2.adapter.rxjava2.Result<T>, T> {
        return ApiErrorSingleTransformer.singleTransformerWithResult()
    }

    /**
     * The toggle is checked inside map, so it is read each time a response arrives rather than
     * when the Single is built. Example: names [A, null, RECURRING] give [A] with the toggle off
     * and [A, RECURRING] with it on.
     */
    override fun getNotifications(isParentInvest: Boolean, userId: Int): Single<List<UserActionResponse>> {
        return userActionsApi.getNotifications(userId)
            .compose(singleErrorTransformer())
            .map { userActionResponseList ->
                userActionResponseList.filter { userActionResponse -> userActionResponse.name != null }
                    .let { filteredList ->
                        // Remove if feature is not enabled
                        val shouldFilterOutRecurring =
                            !CommonFeatureToggle.isRecurringInvestmentEnabled(featureToggleProvider, isParentInvest)
                        // filterNot removes only entries whose name equals the
                        // recurring-investment type and keeps the order of the rest.
                        if (shouldFilterOutRecurring) {
                            filteredList.filterNot { userActionResponse ->
                                userActionResponse.name == UserActionRFYAndNotificationType.TYPE_RECURRING_INVESTMENT
                            }
                        } else {
                            // With the toggle on, the list is returned exactly as the null-name
                            // filter left it.
                            filteredList
                        }
                    }
            }
    }

    override fun onboardingStatus(userId: Int): Single<InvestOnboardingStatusResponse> {
        return investApi.onboardingStatus(userId)
            .compose(singleErrorTransformer())
    }

    /**
     * This call is keyed by card id, unlike the user-id calls above, and is passed to
     * investApi.pendingOrderDetails.
     */
    override fun pendingOrderDetailsResult(cardId: Int): Single<InvestPendingOrdersResponse> {
        return investApi.pendingOrderDetails(cardId)
            .compose(singleErrorTransformer())
    }
}
