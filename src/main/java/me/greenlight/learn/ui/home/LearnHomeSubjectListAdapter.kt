/*
 * Shows the subject list through a ListAdapter, which diffs each submitted list against the
 * current one off the main thread and then updates only the rows that changed. Every holder gets
 * the same click callback, and binding passes the item at the given position straight to the
 * holder.
 */
package me.greenlight.learn.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import me.greenlight.learn.databinding.SubjectItemLayoutBinding
import me.greenlight.learn.ui.model.SubjectItem

class LearnHomeSubjectListAdapter(
    private val onClickSubject: (subject: SubjectItem) -> Unit,
) : ListAdapter<SubjectItem, LearnHomeSubjectListViewHolder>(
    DIFF_CALLBACK
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LearnHomeSubjectListViewHolder {
        val binding = SubjectItemLayoutBinding.inflate(
            LayoutInflater.from
                (parent.context), parent, false
        )
        return LearnHomeSubjectListViewHolder(binding, onClickSubject)
    }

    override fun onBindViewHolder(holder: LearnHomeSubjectListViewHolder, position: Int) {
        val subjectItem = getItem(position)
        holder.bind(subjectItem)
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SubjectItem>() {
            // Rows are matched by subject id, so a subject whose selection or looks change is
            // rebound in place instead of being removed and inserted.
            override fun areItemsTheSame(oldItem: SubjectItem, newItem: SubjectItem): Boolean = oldItem.subject.id == newItem.subject.id

            // This relies on SubjectItem's equals, and a difference it reports triggers a rebind
            // of that row.
            override fun areContentsTheSame(oldItem: SubjectItem, newItem: SubjectItem): Boolean = oldItem == newItem
        }
    }
}
