/*
 * Combines the fetched deeplink response with the buildPath and isParent values from the action
 * that requested it, so the DeeplinkFetched state carries all three.
 */
package me.greenlight.app.refresh.main

import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v2.reponse.DeeplinkResponse

internal class FetchDeeplinkMapper(
    private val action: RefreshAction.FetchDeeplink
) : Function<DeeplinkResponse, RefreshState.DeeplinkFetched> {

    override fun apply(it: DeeplinkResponse) = RefreshState.DeeplinkFetched(
        action.buildPath,
        action.isParent,
        it
    )
}
