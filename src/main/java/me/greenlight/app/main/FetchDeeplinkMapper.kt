/*
 * Combines a fetched DeeplinkResponse with the cache dir, user, dashboard meta and build path held
 * by the FetchDeeplink action given at construction, giving one DeeplinkFetched state.
 */
package me.greenlight.app.main

import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v2.reponse.DeeplinkResponse

internal class FetchDeeplinkMapper(val action: TDOMainAction.FetchDeeplink) : Function<DeeplinkResponse, TDOMainState.DeeplinkFetched> {
    override fun apply(it: DeeplinkResponse): TDOMainState.DeeplinkFetched {
        return TDOMainState.DeeplinkFetched(
            cacheDir = action.cacheDir,
            user = action.user,
            dashboardMeta = action.dashboardMeta,
            buildPath = action.buildPath,
            deeplinkResponse = it
        )
    }
}
