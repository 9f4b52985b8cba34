/*
 * Gives transaction view holders shared helpers for the message visibility rule and the amount
 * chip color.
 */
package me.greenlight.dtc.recentactivity.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import me.greenlight.common.extensions.isFalse
import me.greenlight.common.extensions.isTrue
import me.greenlight.dtc.recentactivity.R
import me.greenlight.dtc.recentactivity.TransactionStatus

abstract class RecentActivityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun isAllowanceOrChores(type: String?) = type == "activity"

    /**
     * Declined is checked first, so a declined debit gets black_5 rather than red_10; an isDebit
     * that is neither true nor false, with any other status, falls to black_5.
     */
    fun setChipBackgroundColor(isDebit: Boolean?, status: String?): Int {
       return when {
            status == TransactionStatus.DECLINED.stringValue -> {
                R.color.black_5
            }
            isDebit.isTrue() -> {
                 R.color.red_10
            }
            isDebit.isFalse() -> {
                R.color.mint_10
            }
        else -> {
                R.color.black_5
            }
        }
    }
}
