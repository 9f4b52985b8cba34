/*
 * Passes the pause flag to the Iterable SDK's in-app manager, fetched from the IterableApi
 * singleton on each call.
 */
package me.greenlight.inappmessaging

import com.iterable.iterableapi.IterableApi

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class IterableInAppMessagingImpl : IterableInAppMessaging {
    override fun setAutoDisplayPaused(autoDisplayPaused: Boolean) {
        IterableApi.getInstance().inAppManager.setAutoDisplayPaused(autoDisplayPaused)
    }
}
