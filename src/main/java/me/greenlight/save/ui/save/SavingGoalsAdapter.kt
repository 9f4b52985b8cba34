/*
 * Shows spending rule summaries as saving-goal rows in a RecyclerView, each row inflated from one
 * layout and bound by a SavingGoalsViewHolder that shares the adapter's settings. setData diffs
 * the old list against the new one, swaps the contents and then dispatches the changes, while taps
 * on any row are emitted on goalClicks.
 */
package me.greenlight.save.ui.save

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import me.greenlight.common.view.DiffCallback
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.rules.SpendingRuleSummary
import me.greenlight.save.R

class SavingGoalsAdapter(
    private val settings: Settings
) : RecyclerView.Adapter<SavingGoalsViewHolder>() {

    private val goalsList = ArrayList<SpendingRuleSummary>()
    val goalClicks: PublishSubject<SpendingRuleSummary> = PublishSubject.create()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavingGoalsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.save_save_saving_goals_layout, parent, false)
        return SavingGoalsViewHolder(view, settings)
    }

    override fun getItemId(position: Int): Long {
        // Falls back to the summary's hashCode when its id is null.
        return goalsList[position].id?.toLong() ?: goalsList[position].hashCode().toLong()
    }

    override fun getItemCount() = goalsList.size

    override fun onBindViewHolder(holder: SavingGoalsViewHolder, position: Int) {
        val item = goalsList[position]
        // The listener captures this bind's item, so each rebind replaces it and a tap always
        // reports the summary the row currently shows.
        holder.itemView.setOnClickListener {
            goalClicks.onNext(item)
        }
        holder.onBind(item)
    }

    fun setData(newGoals: List<SpendingRuleSummary>) {
        // The diff is computed before the list is cleared because it reads the old contents, and
        // it is dispatched only after the swap so the adapter already reports the new size when
        // notified.
        val temp = DiffUtil.calculateDiff(DiffCallback(goalsList, newGoals))
        goalsList.clear()
        goalsList.addAll(newGoals)
        temp.dispatchUpdatesTo(this)
    }

}
