/*
 * Shows the answer strings for one question and tracks a single selected row. A tap records that
 * row's position, emits it on clickEvents and rebinds every row, so only the tapped row shows its
 * check.
 */
package me.greenlight.app.refresh.kyc.kba

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.subjects.PublishSubject

import me.greenlight.R

class KBAAnswerAdapter(
    private val layoutInflater: LayoutInflater
) : RecyclerView.Adapter<KBAAnswerItemViewHolder>() {

    var items: List<String> = listOf()
    val clickEvents = PublishSubject.create<Int>()

    /**
     * -1 means nothing is selected, so no row matches during bind.
     */
    var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KBAAnswerItemViewHolder {
        val view = layoutInflater.inflate(R.layout.kba_answer_view_holder, parent, false)
        return KBAAnswerItemViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: KBAAnswerItemViewHolder, position: Int) {
        holder.bind(items[position], selectedPosition == position)
        holder.view.setOnClickListener {
            selectedPosition = position
            clickEvents.onNext(selectedPosition)
            // A full rebind clears the previous row's check as well as setting the new one.
            notifyDataSetChanged()
        }
    }
}
