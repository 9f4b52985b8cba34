/*
 * Declares the single flag that getGLProduct reads to choose its product string.
 */
package me.greenlight.platform.refresh.invest

interface InvestSegmentEventAction {
    val isParentInvest: Boolean
}
