/*
 * A no-argument callback that leaves the funding-sources flow by handing a deep link to
 * DeepLinkRouter.
 */
package me.greenlight.fundingsources.ui.add.funds

import android.net.Uri

import me.greenlight.platform.arch.deeplink.DeepLinkRouter

internal class ExitFundingSourcesAction(
    private val router: DeepLinkRouter,
) : () -> Unit {

    override fun invoke() {
        val url = Uri.Builder()
            .scheme("greenlightme")
            .authority("funding-sources")
            .appendPath("exit-funding-sources")
            .build()
        router.route(url)
    }
}
