/*
 * Accepts only action button clicks on a banner and rejects every other banner click.
 */
package me.greenlight.settings.parent.child

import com.drameza.ui.view.banner.CoreBannerClick

object RetryClickBannerFilter : (CoreBannerClick) -> Boolean {

    override fun invoke(click: CoreBannerClick) = click is CoreBannerClick.ActionButtonClick
}
