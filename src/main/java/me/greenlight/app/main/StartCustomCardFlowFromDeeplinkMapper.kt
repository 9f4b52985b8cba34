/*
 * Decides from a dashboard response whether a deeplink starts the custom card flow for the user's
 * children who have no custom card ordered. When none qualify, or funding does not allow it, it
 * emits the deeplink-finished state instead.
 */
package me.greenlight.app.main

import io.reactivex.Flowable
import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v1.response.DashboardResponse
import me.greenlight.api.v1.model.enums.CustomCardState
import me.greenlight.api.v1.model.enums.Role
import org.reactivestreams.Publisher

class StartCustomCardFlowFromDeeplinkMapper constructor(
    private val allowUnverfiedSources: Boolean,
    private val role: Role,
    private val isNewUser: Boolean
) : Function<DashboardResponse, Publisher<out TDOMainState>> {

    override fun apply(dashboard: DashboardResponse): Publisher<out TDOMainState> {

        val children =
            dashboard.user?.children().orEmpty().filter {
                // A child whose card id, card entry or custom card state is missing counts as
                // NO_CARD_ORDERED, so that child stays in the list.
                val state = dashboard.cards?.get(it?.cardId()?.toString())
                    ?.customCard()?.state()
                    ?: CustomCardState.NO_CARD_ORDERED

                CustomCardState.NO_CARD_ORDERED == state
            }

        // A null hasAnyValidFundingAccount counts as false, which leaves allowUnverfiedSources to
        // decide.
        return if (children.isNotEmpty() &&
            ((dashboard.hasAnyValidFundingAccount == true) || allowUnverfiedSources)
        ) {
            // The last Started argument is true here, while StartCustomCardFlowMapper passes
            // false.
            Flowable.just(
                TDOMainState.CustomCardFlow.Started(children, role, isNewUser, true)
            )
        } else {
            Flowable.just(TDOMainState.CustomCardFlowFromDeeplinkFinished)
        }
    }
}
