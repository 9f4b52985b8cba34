/*
 * Compound view with an optional Lottie animation, a title, a body and two actions, all set from
 * XML attributes. The layout is inflated into this FrameLayout when the binding field initializes.
 * The init block then reads the styled attributes and hands each text to showTextOrHide, and the
 * getters expose the inflated child views to callers.
 */
package com.drameza.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.airbnb.lottie.LottieAnimationView
import com.drameza.ui.databinding.ActionableInformationViewBinding
import com.drameza.ui.view.gone
import com.drameza.ui.view.showTextOrHide

import androidx.appcompat.widget.AppCompatButton
import android.widget.TextView

class ActionableInformationView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
  // Declared above init so the binding exists before init reaches views through the getters.
  private val binding: ActionableInformationViewBinding = ActionableInformationViewBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    context.obtainStyledAttributes(attrs, R.styleable.ActionableInformationView, 0, 0).apply {
      val lottieRawResId = getResourceId(R.styleable.ActionableInformationView_lottie_rawRes, INVALID_RESOURCE_ID)
      val title = getString(R.styleable.ActionableInformationView_title_text)
      val body = getString(R.styleable.ActionableInformationView_subtitle_text)
      val primary = getString(R.styleable.ActionableInformationView_primary_action_text)
      val secondary = getString(R.styleable.ActionableInformationView_secondary_action_text)

      // The animation is hidden when no raw resource is given or when rendering in the layout
      // editor.
      if (lottieRawResId != INVALID_RESOURCE_ID && !isInEditMode) {
        lottieAnimationViewIcon.setAnimation(lottieRawResId)
      } else {
        lottieAnimationViewIcon.gone()
      }

      textViewTitle.showTextOrHide(text = title)
      textViewBody.showTextOrHide(text = body)
      buttonPrimary.showTextOrHide(text = primary)
      buttonSecondary.showTextOrHide(text = secondary)

      // Releases the TypedArray; every attribute is read before this point.
      recycle()
    }
  }

  companion object {
    /**
     * Default returned by getResourceId when the lottie attribute is absent.
     */
    private const val INVALID_RESOURCE_ID = -1
  }

  val lottieAnimationViewIcon: LottieAnimationView
    get() = binding.lottieAnimationViewIcon

  val textViewTitle: TextView
    get() = binding.textViewTitle

  val textViewBody: TextView
    get() = binding.textViewBody

  val buttonPrimary: AppCompatButton
    get() = binding.buttonPrimary

  val buttonSecondary: TextView
    get() = binding.buttonSecondary
}
