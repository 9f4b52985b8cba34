/*
 * Fills one search result row: the store name as title, and a subtitle with the balance of the
 * store's existing rule when there is one.
 */
package me.greenlight.spend.v1.store

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import me.greenlight.common.math.BigHelper
import me.greenlight.spend.v1.R
import java.math.BigDecimal

class StoreSearchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var title: TextView = view.findViewById(R.id.textView_title)
    var subtitle: TextView = view.findViewById(R.id.textView_subtitle)

    fun bind(result: StoreSearchResult) {
        title.text = result.store

        val existingRule = result.rule
        if (existingRule != null) {
            // A rule with no balance is shown as a zero balance rather than hiding the subtitle.
            val balance = existingRule.balance ?: BigDecimal.ZERO
            val formatted = BigHelper.formatCurrency("$", balance)
            subtitle.text = "Already added ($formatted balance)"
            subtitle.visibility = View.VISIBLE
        } else {
            // GONE collapses the row's space, and setting visibility in both branches clears what
            // a recycled row showed before.
            subtitle.visibility = View.GONE
        }
    }
}
