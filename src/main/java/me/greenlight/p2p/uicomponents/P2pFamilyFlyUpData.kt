/*
 * Input for P2pFamilyFlyUp; the image URL and either button config may be null.
 */
package me.greenlight.p2p.uicomponents

data class P2pFamilyFlyUpData(
        val imageUrl: String?,
        val userName: String,
        val leftButton: LeftButtonFlyUp?,
        val rightButton: RightButtonFlyUp?
)
