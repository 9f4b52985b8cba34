/*
 * Shows lesson cards in a list, one LessonData per card. The holder sets the title, a quest badge
 * and a thumbnail. It then shows either the earned stars or the coin reward, depending on whether
 * the lesson has a completion. The diff callback keys rows by lesson id, so updated data for the
 * same lesson rebinds the existing card, and each bind re-attaches the click listener with the
 * current data.
 */
package me.greenlight.learn.ui.home

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import me.greenlight.learn.R
import me.greenlight.learn.databinding.LessonCardLayoutBinding
import me.greenlight.learn.ui.model.LessonData

/**
 * Adapter class responsible for displaying all the info in the lesson tab
 */
public class LearnHomeLessonListAdapter(
    private val onLessonClick: (LessonData) -> Unit,
) : ListAdapter<LessonData, LearnHomeLessonListAdapter.LearnHomeLessonViewHolder>(DIFF_CALLBACK) {

    public class LearnHomeLessonViewHolder(
        val binding: LessonCardLayoutBinding,
        val onLessonClick: (LessonData) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: LessonData) {
            with(binding) {
                when {
                    !data.isQuestBadgeVisible -> {
                        // Both branches set the drawables because holders are reused; without
                        // clearing, a recycled card could keep the medal from a quest lesson.
                        textViewTitle.setCompoundDrawables(null, null, null, null)
                    }

                    else -> {
                        textViewTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_quest_medal,
                            0,
                            0,
                            0,
                        )
                    }
                }
                textViewTitle.text = data.lesson.lesson.title

                // Thumbnails are center-cropped, with lesson_card_default_image shown if loading
                // fails.
                Glide.with(imageViewCard)
                    .load(data.lesson.lesson.thumbnail)
                    .centerCrop()
                    .error(R.drawable.lesson_card_default_image)
                    .into(imageViewCard)

                // A completion marks the lesson as taken: the card is dimmed, coins are hidden and
                // its stars are shown as the rating.
                if (data.lesson.completion != null) {
                    imageViewCard.setDarkAlpha()

                    coinsContainer.visibility = View.GONE

                    ratingLesson.setRating(data.lesson.completion.stars.toFloat())
                    ratingLesson.visibility = View.VISIBLE
                } else {
                    // Alpha is reset to 1 for a recycled holder that last showed a completed
                    // lesson and was dimmed.
                    imageViewCard.alpha = 1f
                    coinsContainer.visibility = View.VISIBLE
                    ratingLesson.visibility = View.GONE
                    coins.text = "${data.lesson.lesson.coins}"
                }

                itemView.setOnClickListener {
                    onLessonClick(data)
                }
            }
        }

        // Alpha for taken lessons comes from a resource value
        private fun ImageView.setDarkAlpha() {
            val value = TypedValue()
            // Reads the integer resource with references resolved and takes its float view as the
            // alpha.
            resources.getValue(R.integer.taken_lesson_alpha, value, true)
            alpha = value.float
        }
    }

    public companion object {
        public val DIFF_CALLBACK: DiffUtil.ItemCallback<LessonData> =
            object : DiffUtil.ItemCallback<LessonData>() {
                override fun areItemsTheSame(
                    oldItem: LessonData,
                    newItem: LessonData,
                ): Boolean {
                    // Identity is the lesson id; for example, the same id with a new star count is
                    // the same item with changed contents, so the card is rebound in place rather
                    // than removed and re-added.
                    return oldItem.lesson.lesson.id == newItem.lesson.lesson.id
                }

                override fun areContentsTheSame(
                    oldItem: LessonData,
                    newItem: LessonData,
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): LearnHomeLessonViewHolder =
        LearnHomeLessonViewHolder(
            LessonCardLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
            onLessonClick,
        )

    override fun onBindViewHolder(
        holder: LearnHomeLessonViewHolder,
        position: Int,
    ) {
        holder.bind(getItem(position))
    }
}
