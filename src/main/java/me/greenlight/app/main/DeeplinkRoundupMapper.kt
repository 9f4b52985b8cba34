/*
 * Turns roundup settings into a deeplink state that opens roundup settings for the card id given
 * at construction. The state carries the first allocation's destination rule id and the response
 * status. With no allocations, it returns the stream from impl.noop() instead.
 */
package me.greenlight.app.main

import io.reactivex.Flowable
import io.reactivex.functions.Function
import kotlin.jvm.internal.Ref
import me.greenlight.api.next.data.api.v1.response.RoundupSettingsResponse
import me.greenlight.api.v1.model.User
import org.reactivestreams.Publisher

internal class DeeplinkRoundupMapper(
    private val cardId: Int?,
    private val impl: TDOMainUseCaseImpl,
    private val roundupUser: Ref.ObjectRef<User>
) : Function<RoundupSettingsResponse, Publisher<out TDOMainState>> {

    override fun apply(response: RoundupSettingsResponse): Publisher<out TDOMainState> {
        // cardId!! throws when an allocation exists but cardId is null, so this path needs a
        // non-null card id.
        return response.allocations.firstOrNull()?.let { allocation ->
            Flowable.just(
                TDOMainState.HandleDeeplink.OpenRoundupSettings(
                    cardId!!,
                    allocation.destinationRuleId,
                    response.status
                )
            )
        } ?: impl.noop()
    }
}
