/*
 * Pay link settings; all three fields have defaults, so PayLinkInfo() needs no arguments.
 */
package me.greenlight.p2p.paylink.ui.socialprofilesettings

data class PayLinkInfo(
    val isSocialProfileEnabled: Boolean = false,
    val isApprover: Boolean = false,
    val subtitle: String = ""
)
