/*
 * Kinds of taps a banner reports through its clicks subject; ContentClick comes from InfoBanner's
 * description link.
 */
package com.drameza.ui.view.banner

sealed class CoreBannerClick {
    object ContentClick: CoreBannerClick()
    object ActionButtonClick: CoreBannerClick()
    object ActionTextClick: CoreBannerClick()
    object DismissButtonClick: CoreBannerClick()

}
