/*
 * Pairs each right-side toolbar icon with its drawable resource; applyConfiguration compares
 * against NONE first and hides the view instead of loading that drawable.
 */
package com.drameza.ui.view.toolbar

import androidx.annotation.DrawableRes
import com.drameza.ui.R

@Deprecated("Deprecated in favor of [me.greenlight.platform.foundation.toolbar.ToolbarConfiguration]")
enum class ToolBarRightOptionIcon(@DrawableRes val drawableRes: Int) {
    /**
     * Because of that check, -1 never reaches showImage.
     */
    NONE(-1), // no drawable: the icon is hidden
    CLOSE_X(R.drawable.ic_navigation_close),
    PEER_TO_PEER_ACTIVITY_ICON(R.drawable.ic_p2p_activity),
    SKIP_BUTTON(R.drawable.ic_button_skip),
    QR_BUTTON(R.drawable.p2p_family_ic_qr),
    SEND_BUTTON(R.drawable.p2p_family_ic_send)
}
