/*
 * Lists themes, where each row holds a theme title and its own nested lesson list. The lesson
 * click callback is passed through each holder to the nested adapter, and the diff callback
 * decides when a theme row is rebound.
 */
package me.greenlight.learn.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import me.greenlight.learn.databinding.LessonHomeItemLayoutBinding
import me.greenlight.learn.ui.model.LessonData
import me.greenlight.learn.ui.model.ThemeLessonsData

class LearnHomeThemesListAdapter(private val onLessonClick: (lessonId: LessonData) -> Unit) :
    ListAdapter<ThemeLessonsData, LearnHomeThemesListViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LearnHomeThemesListViewHolder {
        val binding = LessonHomeItemLayoutBinding.inflate(
            LayoutInflater.from
                (parent.context), parent, false
        )
        return LearnHomeThemesListViewHolder(binding, onLessonClick)
    }

    override fun onBindViewHolder(holder: LearnHomeThemesListViewHolder, position: Int) {
        val theme = getItem(position)
        holder.bind(theme)
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ThemeLessonsData>() {
            // Rows are matched by the theme value alone, so two entries with an equal theme count
            // as the same item.
            override fun areItemsTheSame(oldItem: ThemeLessonsData, newItem: ThemeLessonsData): Boolean = oldItem.theme == newItem.theme

            // A change in the lessons list, as seen by equals, rebinds the whole row and rebuilds
            // its nested list.
            override fun areContentsTheSame(oldItem: ThemeLessonsData, newItem: ThemeLessonsData): Boolean = oldItem == newItem
        }
    }
}
