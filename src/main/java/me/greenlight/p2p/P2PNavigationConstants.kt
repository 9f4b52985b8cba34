/*
 * Holds route strings for peer-to-peer screens, each prefixed with "p2p:".
 */
package me.greenlight.p2p

object P2PNavigationConstants {

    const val PREFIX = "p2p"

    const val OPEN_CHILD_HOME = "$PREFIX:open-child-home"

    const val OPEN_PARENT_CREATE_SAVINGS = "$PREFIX:open-parent-create-savings"
}
