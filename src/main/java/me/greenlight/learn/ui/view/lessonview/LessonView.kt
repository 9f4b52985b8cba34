/*
 * A card for one lesson that inflates its layout into itself and pushes each property onto the
 * views as soon as it is assigned. Setting backgroundImage loads the image with Glide, and title
 * goes straight to the title text. setCompleted dims the image and shows the check mark. The
 * completed-date text is recomputed only when completedDate or shouldShowCompletionDate is set,
 * and its visibility reads isCompleted, so setCompleted must be called first for the date line to
 * appear.
 */
package me.greenlight.learn.ui.view.lessonview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import me.greenlight.learn.R
import me.greenlight.learn.databinding.LessonViewBinding

class LessonView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: LessonViewBinding
    /**
     * Each assignment starts a new centre-cropped Glide load into the card image, and if that load
     * fails the default lesson card drawable is shown.
     */
    var backgroundImage: String? = ""
        set(value) {
            field = value
            setBackgroundImage()
        }

    var title: String = ""
        set(value) {
            field = value
            binding.textViewTitle.text = title
        }

    var completedDate: String = ""
        set(value) {
            field = value
            setCompletedDate()
        }

    var shouldShowCompletionDate = true
        set(value) {
            field = value
            setCompletedDate()
        }

    private var isCompleted = false

    init {
        binding = LessonViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun isCompleted() = isCompleted
    /**
     * Changing completion only updates the image alpha and the check mark, not the date line.
     */
    fun setCompleted(value: Boolean) {
        isCompleted = value
        setCompletionState()
    }

    private fun setBackgroundImage() {
        Glide.with(context)
                .load(backgroundImage)
                .centerCrop()
                .error(R.drawable.lesson_card_default_image)
                .into(binding.imageViewCard)
    }

    private fun setCompletionState() {
        if (isCompleted) {
            val value = TypedValue()
            // The dimmed alpha is kept as a resource and read through a TypedValue as a float
            // rather than as a whole number.
            resources.getValue(R.integer.taken_lesson_alpha, value, true)
            binding.imageViewCard.alpha = value.float

            binding.imageViewCheck.isVisible = true
        } else {
            binding.imageViewCard.alpha = 1f
            binding.imageViewCheck.isGone = true
        }
    }

    private fun setCompletedDate() {
        val binding = binding
        // Visible only when the lesson is completed and the caller allows it, but the formatted
        // text is filled in either way.
        binding.textViewDateCompleted.isVisible = isCompleted && shouldShowCompletionDate
        binding.textViewDateCompleted.text = binding.textViewDateCompleted.context.getString(
            R.string.parent_visibility_lesson_completed_date,
            completedDate
        )
    }
}
