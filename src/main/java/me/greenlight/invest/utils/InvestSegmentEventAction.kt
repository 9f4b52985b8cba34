/*
 * Implementers flag isParentInvest, which the gLProduct extension turns into a product label.
 */
package me.greenlight.invest.utils

interface InvestSegmentEventAction {
    val isParentInvest: Boolean
}
