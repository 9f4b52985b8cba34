/*
 * Decides whether a start action opens the custom card flow. It first picks the users with no
 * custom card ordered: the user alone for CHILD, otherwise that user's children. It then emits
 * Started when any qualify and funding allows, and Finished otherwise.
 */
package me.greenlight.app.main

import io.reactivex.Flowable
import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v1.response.DashboardResponse
import me.greenlight.api.v1.model.enums.CustomCardState
import me.greenlight.api.v1.model.enums.Role
import org.reactivestreams.Publisher

class StartCustomCardFlowMapper constructor(
    private val action: TDOMainAction.CustomCardFlow.Start
) : Function<DashboardResponse, Publisher<out TDOMainState>> {

    override fun apply(dashboard: DashboardResponse): Publisher<out TDOMainState> {

        val children =
            when (action.role) {
                Role.CHILD -> {
                    val user = dashboard.user
                    // A missing card id, card entry or custom card state all fall back to
                    // NO_CARD_ORDERED.
                    val state = dashboard.cards?.get(user?.cardId()?.toString())
                        ?.customCard()?.state()
                        ?: CustomCardState.NO_CARD_ORDERED

                    if (CustomCardState.NO_CARD_ORDERED == state) {
                        // A null dashboard.user also reaches this line through that fallback
                        // state, and the !! then throws.
                        listOf(user!!)
                    } else {
                        emptyList()
                    }
                }
                else -> {
                    // Every role other than CHILD filters the children list with the same no-card
                    // check.
                    dashboard.user?.children().orEmpty().filter {
                        val state = dashboard.cards?.get(it?.cardId()?.toString())
                            ?.customCard()?.state()
                            ?: CustomCardState.NO_CARD_ORDERED

                        CustomCardState.NO_CARD_ORDERED == state
                    }
                }
            }

        // For example, one eligible child with a null funding flag and allowUnverfiedSources false
        // gives Finished, because null counts as false.
        return if (children.isNotEmpty() &&
            ((dashboard.hasAnyValidFundingAccount == true) || action.allowUnverfiedSources)
        ) {
            Flowable.just(
                TDOMainState.CustomCardFlow.Started(
                    children, action.role, action.isNewUser, false
                )
            )
        } else {
            Flowable.just(TDOMainState.CustomCardFlow.Finished)
        }
    }
}
