/*
 * Turns any banner click into a FetchPayLink action with isRetry set to true.
 */
package me.greenlight.settings.parent.child

import com.drameza.ui.view.banner.CoreBannerClick

object RetryClickToAction : (CoreBannerClick) -> ChildSettingsUserAction.FetchPayLink {

    override fun invoke(click: CoreBannerClick) = ChildSettingsUserAction.FetchPayLink(isRetry = true)
}
