/*
 * Contract for each dashboard item: a layout id, a priority and a binding step.
 */
package me.greenlight.onboarding.postteenreg.viewholders

import android.view.View

interface PostTeenRegViewHolder {
    val viewType: Int
    val priority: Int

    fun bindView(view: View)
}
