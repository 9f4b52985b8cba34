package me.greenlight.learn.ui.home

import androidx.recyclerview.widget.RecyclerView

import me.greenlight.learn.databinding.LessonHomeItemLayoutBinding
import me.greenlight.learn.ui.model.LessonData
import me.greenlight.learn.ui.model.ThemeLessonsData

class LearnHomeThemesListViewHolder(val binding: LessonHomeItemLayoutBinding, val onLessonClick: (lessonId: LessonData) -> Unit) : RecyclerView.ViewHolder(binding.root) {

    fun bind(themeLessons: ThemeLessonsData) {
        binding.apply {

            includeThemeItemLayout.recyclerViewTheme.apply {
                // Each bind creates a fresh lesson adapter, so the nested list starts empty before
                // submitList fills it. With the item animator removed, these refreshes do not
                // animate.
                adapter = LearnHomeLessonListAdapter(onLessonClick)
                itemAnimator = null
            }
            // The title is set before the lessons are submitted.
            includeThemeItemLayout.textViewThemeTitle.text = themeLessons.theme
            (includeThemeItemLayout.recyclerViewTheme.adapter as? LearnHomeLessonListAdapter)?.submitList(
                themeLessons.lessons
            )
        }
    }
}
