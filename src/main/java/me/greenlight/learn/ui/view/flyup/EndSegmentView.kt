/*
 * Displays the closing panel of a segment: a title, a message, either a static image or an
 * animation, and a continue button that forwards to the listener held by FlyUpView. Setting the
 * data fills the texts, while setting the image type loads the media from the data already stored.
 * The data must therefore be set before the type, or no media loads until the type is set again.
 * On a failed result the whole image container is hidden instead of loading media.
 */
package me.greenlight.learn.ui.view.flyup

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import com.bumptech.glide.Glide
import me.greenlight.learn.R
import me.greenlight.learn.databinding.EndSegmentViewBinding
import me.greenlight.learn.ui.extensions.loadFromUrl
import me.greenlight.learn.ui.model.EndSegmentData
import me.greenlight.learn.ui.segment.wrapper.FeedbackImageType

internal class EndSegmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlyUpView(context, attrs, defStyleAttr) {

    /**
     * Declared before the init block, so the binding already exists when init wires the continue
     * button; the inflated layout is attached as this view's child.
     */
    private val binding = EndSegmentViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var endSegmentData: EndSegmentData? = null
    fun getEndSegmentData(): EndSegmentData? = endSegmentData
    fun setEndSegmentData(value: EndSegmentData?) {
        endSegmentData = value
        setupEndSegmentTexts()
    }

    private var flyUpImageType: FeedbackImageType? = null
    fun getFlyUpImageType(): FeedbackImageType? = flyUpImageType
    fun setFlyUpImageType(value: FeedbackImageType?) {
        flyUpImageType = value
        displayFeedbackContent()
    }

    private fun setupEndSegmentTexts() {
        endSegmentData?.let { data ->
            binding.textViewTitle.text = data.title
            binding.textViewMessage.text = data.message
            // Centering is applied only on success; a failed result keeps the gravity given in the
            // layout.
            if (data.success) {
                binding.textViewMessage.centerText()
                binding.textViewTitle.centerText()
            }
        }
    }

    private fun TextView.centerText() {
        gravity = Gravity.CENTER_HORIZONTAL
    }

    private fun displayFeedbackContent() {
        // A null type returns without touching any view, and any other type leaves the views as
        // they are.
        when (flyUpImageType ?: return) {
            FeedbackImageType.IMAGE -> {
                loadImage(endSegmentData)
            }
            FeedbackImageType.ANIMATION -> {
                loadAnimation(endSegmentData)
            }
            else -> {}
        }
    }

    private fun loadImage(data: EndSegmentData?) {
        data?.let {
            // Each loader first hides the opposite media view, so only the chosen kind of media
            // can show after loading.
            binding.animationEndSegment.visibility = GONE
            if (data.success) {
                Glide.with(context)
                    .load(data.imageUrl)
                    .into(binding.imageEndSegment)
            } else {
                binding.linearImageContainer.visibility = GONE
            }
        }
    }

    private fun loadAnimation(data: EndSegmentData?) {
        data?.let {
            binding.imageEndSegment.visibility = GONE
            if (data.success) {
                // The animation view becomes visible only from the callback passed to loadFromUrl.
                binding.animationEndSegment.loadFromUrl(data.imageUrl, R.raw.segment_money_flying_animation) {
                    binding.animationEndSegment.visibility = VISIBLE
                }
            } else {
                binding.linearImageContainer.visibility = GONE
            }
        }
    }

    init {
        binding.continueButton.setOnClickListener {
            invokeContinue()
        }
    }

    fun setContinueButtonTextColor(color: Int) {
        binding.continueButton.setTextColor(color)
    }

    fun setContinueButtonColor(color: Int) {
        binding.continueButton.setBackgroundColor(color)
    }
}
