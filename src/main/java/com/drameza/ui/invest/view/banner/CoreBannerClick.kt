/*
 * Names which banner element was tapped, as emitted on CoreBanner.clicks.
 */
package com.drameza.ui.invest.view.banner

sealed class CoreBannerClick {
	object DismissButtonClick : CoreBannerClick()
	object ActionButtonClick : CoreBannerClick()
	object ActionTextClick : CoreBannerClick()
	object ContentClick : CoreBannerClick()
}
