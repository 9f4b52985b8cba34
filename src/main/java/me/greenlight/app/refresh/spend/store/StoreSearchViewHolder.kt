/*
 * Binds one store search result to a list row: the store name goes in the title. The subtitle is
 * shown with the rule's formatted balance only when the result already has a rule.
 */
package me.greenlight.app.refresh.spend.store

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.base.R
import java.math.BigDecimal
import me.greenlight.data.model.StoreSearchResult
import me.greenlight.util.math.BigHelper

class StoreSearchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var title: TextView = view.findViewById(R.id.title)
    var subtitle: TextView = view.findViewById(R.id.subtitle)

    fun bind(result: StoreSearchResult) {
        title.text = result.store
        if (result.rule != null) {
            // A null balance() is shown as zero.
            val balance = result.rule?.balance() ?: BigDecimal.ZERO
            subtitle.text = "Already added (${BigHelper.formatCurrency("$", balance)} balance)"
            subtitle.visibility = View.VISIBLE
        } else {
            // Holders are reused, so the subtitle is hidden explicitly; otherwise a row could keep
            // the previous result's visible text.
            subtitle.visibility = View.GONE
        }
    }
}
