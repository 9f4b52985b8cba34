/*
 * Shows child completable actions as RecyclerView rows and reports taps on rows that are not yet
 * complete through the clicks subject. setData diffs the current list against the new one,
 * replaces the backing list and then dispatches the row-level updates. onBindViewHolder passes
 * each item to the view holder for display and attaches the tap listener.
 */
package me.greenlight.useraction

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import me.greenlight.common.view.DiffCallback
import me.greenlight.useraction.databinding.UserActionChildrenCompletedIndicatorItemBinding
import me.greenlight.useraction.model.completableaction.ChildCompletableAction

class ChildrenCompletedIndicatorAdapter : RecyclerView.Adapter<ChildrenCompletedIndicatorViewHolder>() {

    /**
     * Backing list for every row; only setData changes it, so item counts and positions follow the
     * last list given.
     */
    private val completableActions = ArrayList<ChildCompletableAction>()
    /**
     * Emits the tapped action for incomplete rows only; as a PublishSubject it does not replay, so
     * subscribers see only taps made after they subscribe.
     */
    val clicks = PublishSubject.create<ChildCompletableAction>()

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ChildrenCompletedIndicatorViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = UserActionChildrenCompletedIndicatorItemBinding.inflate(inflater, parent, false)
        return ChildrenCompletedIndicatorViewHolder(binding)
    }

    override fun getItemCount(): Int = completableActions.size

    override fun onBindViewHolder(holderCompletedIndicator: ChildrenCompletedIndicatorViewHolder, position: Int) {
        val action = completableActions[position]
        holderCompletedIndicator.onBind(action)

        // The listener is replaced on every bind, so a recycled holder always reports the action
        // now at its position.
        holderCompletedIndicator.itemView.setOnClickListener {
            if (!action.isComplete){
                clicks.onNext(action)
            }
        }
    }

    fun setData(newChildCompletableActions: List<ChildCompletableAction>){
        // calculateDiff reads both lists right away, so it has to run before the backing list is
        // cleared and refilled.
        val result = DiffUtil.calculateDiff(DiffCallback(this.completableActions, newChildCompletableActions))

        this.completableActions.clear()
        this.completableActions.addAll(newChildCompletableActions)
        // Updates are dispatched only after the list holds the new data, so getItemCount matches
        // the diff.
        result.dispatchUpdatesTo(this)
    }
}
