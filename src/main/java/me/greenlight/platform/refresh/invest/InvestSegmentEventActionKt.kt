/*
 * Maps the isParentInvest flag to one of two fixed product strings.
 */
package me.greenlight.platform.refresh.invest

fun InvestSegmentEventAction.getGLProduct(): String {
    return if (isParentInvest) {
        "Parent_Invest"
    } else {
        "Invest"
    }
}
