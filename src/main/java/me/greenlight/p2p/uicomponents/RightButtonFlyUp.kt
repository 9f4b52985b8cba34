/*
 * Right-button config, shaped and defaulted exactly like LeftButtonFlyUp.
 */
package me.greenlight.p2p.uicomponents

import androidx.annotation.StringRes

data class RightButtonFlyUp(
        @StringRes val buttonText: Int,
        val isEnabled: Boolean = true,
        val buttonClick: ((P2pFamilyFlyUp) -> Unit)? = null
)
