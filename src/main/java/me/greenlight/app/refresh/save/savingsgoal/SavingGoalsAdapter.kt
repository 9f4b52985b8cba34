/*
 * Shows a list of savings-goal summaries and reports taps on them. New lists go through setData,
 * which diffs them against the held copy and sends only the changes to the RecyclerView. Each
 * bound row's click pushes its summary to goalClicks.
 */
package me.greenlight.app.refresh.save.savingsgoal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import me.greenlight.R
import me.greenlight.api.next.data.api.v1.response.SpendingRuleSummary
import me.greenlight.platform.refresh.DiffCallback

class SavingGoalsAdapter : RecyclerView.Adapter<SavingGoalsViewHolder>() {
    private val goalsList = mutableListOf<SpendingRuleSummary>()

    /**
     * A PublishSubject keeps no past values, so only subscribers present at the moment of a tap
     * receive it.
     */
    val goalClicks: PublishSubject<SpendingRuleSummary> = PublishSubject.create()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavingGoalsViewHolder {
        val savingGoalsLayout =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.saving_goals_layout, parent, false)
        return SavingGoalsViewHolder(savingGoalsLayout)
    }

    override fun getItemCount(): Int {
        return goalsList.size
    }

    override fun onBindViewHolder(holder: SavingGoalsViewHolder, position: Int) {
        goalsList[position].let { goal ->
            holder.itemView.setOnClickListener {
                goalClicks.onNext(goal)
            }
            holder.onBind(goal)
        }
    }

    fun setData(newGoals: List<SpendingRuleSummary>) {
        // The callback is handed the live list, so the diff has to be calculated before that list
        // is cleared below.
        val diffCallback = DiffCallback(goalsList, newGoals)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        goalsList.clear()
        goalsList.addAll(newGoals)
        // Dispatched after the list holds the new items, so rows rebound by these updates read the
        // new data.
        diffResult.dispatchUpdatesTo(this)
    }
}
