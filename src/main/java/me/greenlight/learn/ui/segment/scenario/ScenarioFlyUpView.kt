/*
 * Shows a scenario question in a FlyUpView. The answer list goes to segmentChoiceView. A selection
 * enables the continue button and is passed on to answerSelectListener, and a continue tap calls
 * submitListener. After showFeedback, the options are hidden and feedback text appears with an
 * image or an animation, and the same button then calls invokeContinue.
 */
package me.greenlight.learn.ui.segment.scenario

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import me.greenlight.learn.R
import me.greenlight.learn.databinding.ScenarioFlyupViewBinding
import me.greenlight.learn.ui.extensions.loadFromUrl
import me.greenlight.learn.ui.model.AnswerData
import me.greenlight.learn.ui.model.ScenarioOption
import me.greenlight.learn.ui.segment.wrapper.FeedbackImageType
import me.greenlight.learn.ui.view.flyup.FlyUpView

class ScenarioFlyUpView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
) : FlyUpView(context, attrs, defStyleAttr) {

	private val binding = ScenarioFlyupViewBinding.inflate(LayoutInflater.from(context), this, true)

	/**
	 * The setter passes each new list on to segmentChoiceView, so the stored field only mirrors
	 * what that view was given.
	 */
	var answerList: List<AnswerData> = emptyList()
		set(value) {
			field = value
			binding.segmentChoiceView.answerList = value
		}

	var answerSelectListener: (AnswerData) -> Unit = {}
	var submitListener: () -> Unit = {}

	init {
		binding.continueButton.setOnClickListener {
			submitListener()
		}
		// The continue button is enabled only here, once segmentChoiceView reports a selection and
		// before the outside listener runs.
		binding.segmentChoiceView.answerSelectListener = {
			binding.continueButton.isEnabled = true
			answerSelectListener(it)
		}
	}

	fun showFeedback(selectedOption: ScenarioOption, imageType: FeedbackImageType) {
		with(binding) {
			continueButton.text = resources.getString(R.string.keep_going)
			linearOptions.visibility = View.GONE
			linearFeedback.visibility = View.VISIBLE
			textViewFeedback.text = selectedOption.feedback
			// This replaces the earlier listener, so taps after feedback no longer reach
			// submitListener and call invokeContinue instead.
			continueButton.setOnClickListener {
				invokeContinue()
			}
			// Any other image type loads nothing and leaves both feedback views with the
			// visibility they already had.
			when (imageType) {
				FeedbackImageType.IMAGE -> loadImage(selectedOption.imageUrl)
				FeedbackImageType.ANIMATION -> loadAnimation(selectedOption.imageUrl)
				else -> {}
			}
		}
	}

	private fun loadImage(imageUrl: String) {
		binding.animationFeedback.visibility = View.GONE
		Glide.with(context)
			.load(imageUrl)
			.into(binding.imageFeedback)
	}

	private fun loadAnimation(animationUrl: String) {
		binding.imageFeedback.visibility = View.GONE
		binding.animationFeedback.loadFromUrl(
			animationUrl,
			R.raw.segment_coin_spin_animation
		) {
			// The animation view becomes visible only when loadFromUrl calls this callback.
			binding.animationFeedback.visibility = View.VISIBLE
		}
	}

	fun setContinueButtonTextColor(color: Int) {
		binding.continueButton.setTextColor(color)
	}

	fun setContinueButtonColor(color: Int) {
		binding.continueButton.setBackgroundColor(color)
	}
}
