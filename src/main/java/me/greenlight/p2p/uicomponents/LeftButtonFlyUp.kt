/*
 * Left-button config for a fly-up: label resource, enabled flag and an optional click callback.
 */
package me.greenlight.p2p.uicomponents

import androidx.annotation.StringRes

data class LeftButtonFlyUp(
        @StringRes val buttonText: Int,
        val isEnabled: Boolean = true,
        val buttonClick: ((P2pFamilyFlyUp) -> Unit)? = null
)
