/*
 * Resolves a move-money request deeplink. It finds the child by id in the dashboard's user, picks
 * a card id, loads that card's rules, and hands them to OpenApproveMoveMoneyRuleMapper, which
 * reads spendingRuleId back from this mapper. Errors from loading or mapping the rules become
 * HandleDeeplink.Error. A missing user, child or card id, or a set dashboardCache, gives
 * impl.noop() instead.
 */
package me.greenlight.app.main

import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v1.response.DashboardResponse
import me.greenlight.data.model.DashboardMeta
import me.greenlight.util.CacheUtil
import org.reactivestreams.Publisher

internal class OpenApproveMoveMoneyRequestMapper(
    private val impl: TDOMainUseCaseImpl,
    private val childId: Int,
    private val explicitCardId: Int?,
    val spendingRuleId: Int
) : Function<DashboardResponse, Publisher<out TDOMainState>> {
    override fun apply(dashboard: DashboardResponse): Publisher<out TDOMainState> {
        return dashboard.user?.let { user ->
            val meta = DashboardMeta.fromDashboard(dashboard)
            val child = user.children()?.find { it.id() == childId }?.let { meta.userWithCard(it) }
            // explicitCardId takes precedence over the child's own card id.
            val cardId = explicitCardId ?: child?.cardId()

            // For example, a null explicitCardId and a child without a card id leave cardId null,
            // so no rules are fetched.
            if (child == null || cardId == null || CacheUtil.dashboardCache) {
                impl.noop()
            } else {
                impl.rulesRepository.cardRules(
                    cardId = cardId,
                    useFullModels = true,
                    enableSavings = true,
                    enableNewTypes = true
                )
                    .map(
                        OpenApproveMoveMoneyRuleMapper(
                            user,
                            child,
                            this,
                            dashboard
                        )
                    )
                    .onErrorReturn(OpenApproveMoveMoneyRequestErrorMapper)
            }
        } ?: impl.noop()
    }
}
