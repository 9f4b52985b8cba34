/*
 * Fills one recommendation row, switching it between a quest form and a simple form according to
 * the recommendation's subtype. bind calls the matching helper, then sets the play button to
 * report the recommendation's id. Both helpers load the image through loadImage. Both also set the
 * visibility of the same two views and the play button text, so a reused holder does not keep the
 * other form's state.
 */
package me.greenlight.learn.ui.home

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget

import me.greenlight.learn.R
import me.greenlight.learn.databinding.RecommendationItemLayoutBinding
import me.greenlight.learn.ui.model.LessonRecommendation

class LearnHomeRecommendationViewHolder(
    val binding: RecommendationItemLayoutBinding,
    val onClickRecommendedLesson: (String) -> Unit,
    val onClickQuestInfo: (LessonRecommendation.QuestRecommendation) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(recommendation: LessonRecommendation) {
        when {
            recommendation is LessonRecommendation.QuestRecommendation -> {
                bindQuestRecommendation(recommendation)
            }
            recommendation is LessonRecommendation.SimpleRecommendation -> {
                bindSimpleRecommendation(recommendation)
            }
        }

        // The listener is replaced on every bind. A recycled holder therefore reports the current
        // recommendation's id, not the id it was first bound to.
        binding.buttonRecommendationPlayButton.setOnClickListener {
            onClickRecommendedLesson.invoke(recommendation.id)
        }
    }

    private fun bindQuestRecommendation(questRecommendation: LessonRecommendation.QuestRecommendation) {
        val questData = questRecommendation.questData
        loadImage(questData.heroImage)
        binding.questInfoText.visibility = View.VISIBLE
        binding.buttonRecommendationUpNext.visibility = View.GONE
        binding.questInfoText.text = questRecommendation.questData.titleAndProgress
        binding.textviewRecommendationLessonTitle.text = questRecommendation.title
        binding.buttonRecommendationPlayButton.text = questData.callToAction

        binding.questInfoText.isSelected = true
        // Unlike the play button, which reports only the id, this click passes the whole
        // QuestRecommendation.
        binding.questInfoText.setOnClickListener {
            onClickQuestInfo.invoke(questRecommendation)
        }
    }

    private fun bindSimpleRecommendation(simpleRecommendation: LessonRecommendation.SimpleRecommendation) {
        loadImage(simpleRecommendation.image)
        // Hiding questInfoText here also hides the click listener left on it by an earlier quest
        // binding of this holder.
        binding.questInfoText.visibility = View.GONE
        binding.buttonRecommendationUpNext.visibility = View.VISIBLE
        binding.textviewRecommendationLessonTitle.text = simpleRecommendation.title
        binding.buttonRecommendationPlayButton.text =
            binding.root.context.getString(R.string.recommended_play_button)
    }

    /**
     * Glide ties the request to the image view, so loading into a reused view replaces any request
     * still pending for it. A failed load shows default_lesson_image. The returned target is
     * ignored by both callers.
     */
    fun loadImage(imageUrl: String): ViewTarget<ImageView, Drawable> =
        Glide.with(binding.imageviewRecommendationLessonImage)
            .load(imageUrl)
            .centerCrop()
            .error(R.drawable.default_lesson_image)
            .into(binding.imageviewRecommendationLessonImage)
}
