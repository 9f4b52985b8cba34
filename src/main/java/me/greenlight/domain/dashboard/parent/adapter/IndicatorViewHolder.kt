/*
 * The contract every strip entry meets: a layout id, binding and selection updates.
 */
package me.greenlight.domain.dashboard.parent.adapter

import android.view.View

interface IndicatorViewHolder {
    val viewType: Int

    fun bindView(view: View, position: Int)

    fun setSelected(newState: Boolean)
}
