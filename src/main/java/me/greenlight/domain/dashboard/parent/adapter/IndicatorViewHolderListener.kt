/*
 * Callbacks for taps on strip icons and on the add-child card.
 */
package me.greenlight.domain.dashboard.parent.adapter

interface IndicatorViewHolderListener {
    fun onFamilyMemberClicked(position: Int)
    fun onAddChildClick()
}
