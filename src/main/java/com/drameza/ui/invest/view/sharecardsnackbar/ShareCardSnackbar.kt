/*
 * Shows a share prompt as an indefinite snackbar at the bottom end of the parent view, holding a
 * card whose icon flips through a fixed list of images in a loop. newInstance builds the object
 * and runs create at once, which inflates the card, fits it into the snackbar's view, fills the
 * title and subtitle and prepares two animators, so show and dismiss work only after that. show
 * displays the snackbar and starts the first stage. Each stage's listener starts the other stage,
 * so the loop runs until a dismissal removes the listeners and cancels whichever animator is
 * running.
 */
package com.drameza.ui.invest.view.sharecardsnackbar

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.GravityCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.drameza.ui.invest.R
import com.drameza.ui.invest.databinding.SnackbarShareBinding

class ShareCardSnackbar private constructor(
    private val layoutInflater: LayoutInflater,
    private val parentView: View,
    private val onClicked: () -> Unit,
    private val onDismiss: () -> Unit,
) {

    companion object {
        private const val SHE = "she"
        private const val HE = "he"

        /**
         * Pause before each first stage: with two 125 ms stages, a new image starts flipping in
         * about every 1050 ms.
         */
        private const val ANIMATION_DELAY = 800L
        private const val ANIMATION_DURATION = 125L

        /**
         * create runs inside apply after the constructor has finished, so the listener and
         * callback properties declared further down are already set when create registers them.
         */
        fun newInstance(
            layoutInflater: LayoutInflater,
            view: View,
            childPronoun: String,
            isChild: Boolean = false,
            onClicked: () -> Unit = {},
            onDismiss: () -> Unit = {}
        ) = ShareCardSnackbar(layoutInflater, view, onClicked, onDismiss).apply {
            create(
                childPronoun,
                isChild
            )
        }
    }

    private val context: Context
        get() = layoutInflater.context

    private lateinit var snackbar: Snackbar
    private lateinit var binding: SnackbarShareBinding
    private lateinit var firstStageAnimation: ObjectAnimator
    private lateinit var lastStageAnimation: ObjectAnimator

    /**
     * animPosition indexes this list and wraps back to 0 after the last entry.
     */
    private val imageList = listOf(
        R.drawable.ic_social_discord,
        R.drawable.ic_social_tiktok,
        R.drawable.ic_social_facebook,
        R.drawable.ic_social_twitter,
        R.drawable.ic_social_snapchat,
        R.drawable.ic_social_instagram
    )
    private var animPosition = 0

    private fun create(childPronoun: String, isChild: Boolean) {
        binding = SnackbarShareBinding.inflate(layoutInflater)

        // LENGTH_INDEFINITE keeps the snackbar on screen until it is dismissed, which suits the
        // open-ended icon loop.
        snackbar = Snackbar.make(parentView, "", Snackbar.LENGTH_INDEFINITE).apply {
            addCallback(snackbarCallback)

            (view as Snackbar.SnackbarLayout).also { snackbarLayout ->
                snackbarLayout.setBackgroundColor(Color.TRANSPARENT)
                // With the background cleared and the padding removed, the card added next fills
                // the snackbar's view with no frame around it.
                snackbarLayout.setPadding(0, 0, 0, 0)
                snackbarLayout.addView(binding.root)

                snackbarLayout.layoutParams =
                    setupSnackbarLayoutParams(snackbarLayout.layoutParams)
            }
        }

        // The close button reports to the caller and then, like a tap on the card, hides the
        // snackbar itself.
        binding.imageViewShareCardDismissButton.setOnClickListener {
            onDismiss()
            dismiss()
        }

        binding.root.setOnClickListener {
            onClicked()
            dismiss()
        }

        binding.textViewShareCardTitle.text = getTitle(isChild, childPronoun)
        binding.textViewShareCardSubtitle.text = getSubtitle(isChild)

        addAnimation()
    }

    /**
     * Places the snackbar at the bottom end, with the card's width taken from resources. A parent
     * that does not supply CoordinatorLayout.LayoutParams must supply FrameLayout.LayoutParams, or
     * the cast throws ClassCastException.
     */
    private fun setupSnackbarLayoutParams(layoutParams: ViewGroup.LayoutParams) =
        when (layoutParams) {
            is CoordinatorLayout.LayoutParams -> {
                layoutParams.apply {
                    gravity =
                        Gravity.BOTTOM or GravityCompat.END
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    width = context.resources.getDimensionPixelSize(R.dimen.share_card_snackbar_width)
                }
            }
            else -> {
                (layoutParams as FrameLayout.LayoutParams).apply {
                    gravity = Gravity.BOTTOM or GravityCompat.END
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    width = context.resources.getDimensionPixelSize(R.dimen.share_card_snackbar_width)
                }
            }
        }

    @VisibleForTesting
    fun getTitle(isChild: Boolean, childPronoun: String) = when {
        isChild -> context.getString(R.string.snackbar_share_card_title_kids)
        childPronoun.equals(HE, ignoreCase = true) || childPronoun.equals(
            SHE,
            ignoreCase = true
        ) ->
            context.getString(
                R.string.snackbar_share_card_title,
                context.getString(
                    R.string.snackbar_share_he_she_conjugation,
                    childPronoun.lowercase()
                )
            )
        else -> context.getString(
            R.string.snackbar_share_card_title,
            context.getString(R.string.snackbar_share_they_conjugation)
        )
    }

    @VisibleForTesting
    fun getSubtitle(isChild: Boolean) = when {
        isChild -> context.getString(R.string.snackbar_share_card_subtitle_kids)
        else -> context.getString(R.string.snackbar_share_card_subtitle)
    }

    /**
     * These animations are leveraged to switch between the following images for social media platforms:
     * Discord, TikTok, Facebook, Twitter, Snapchat, and Instagram.
     */
    private fun addAnimation() {
        firstStageAnimation =
            AnimatorInflater.loadAnimator(context, R.animator.flip_from_0_to_90) as ObjectAnimator

        firstStageAnimation.apply {
            target = binding.imageViewShareCardShareIcon
            startDelay =
                ANIMATION_DELAY
            duration = ANIMATION_DURATION
        }

        lastStageAnimation =
            AnimatorInflater.loadAnimator(context, R.animator.flip_from_90_to_0) as ObjectAnimator

        lastStageAnimation.apply {
            target = binding.imageViewShareCardShareIcon
            duration = ANIMATION_DURATION
        }

        firstStageAnimation.addListener(firstStageAnimatorListener)
        lastStageAnimation.addListener(lastStageAnimatorListener)
    }

    private val firstStageAnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            // This runs between the two stages. It advances the index, swaps in the next image,
            // then starts the second stage. For example, from index 5 the count reaches 6, which
            // equals the list size, so it resets to 0.
            animPosition++

            if (animPosition == imageList.size) {
                animPosition = 0
            }

            binding.imageViewShareCardShareIcon.setImageResource(imageList[animPosition])

            lastStageAnimation.start()
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}
    }

    private val lastStageAnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            // Restarting the first stage here is what keeps the loop going. That stage's start
            // delay gives the pause before the next flip.
            firstStageAnimation.start()
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}
    }

    fun show() {
        snackbar.show()
        // The first flip begins after ANIMATION_DELAY, not at once.
        firstStageAnimation.start()
    }

    fun dismiss() {
        // Listeners come off before the snackbar is dismissed because the callback cancels the
        // animators. A cancel also fires onAnimationEnd, which would otherwise start the other
        // stage.
        firstStageAnimation.removeListener(firstStageAnimatorListener)
        lastStageAnimation.removeListener(lastStageAnimatorListener)

        snackbar.dismiss()
    }

    private val snackbarCallback = object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            super.onDismissed(transientBottomBar, event)

            // This is also reached when the snackbar goes away without dismiss being called, so
            // the listeners are removed here too, before cancel's end event could restart the
            // loop.
            if (firstStageAnimation.isStarted) {
                firstStageAnimation.removeListener(firstStageAnimatorListener)
                firstStageAnimation.cancel()
            }

            if (lastStageAnimation.isStarted) {
                lastStageAnimation.removeListener(lastStageAnimatorListener)
                lastStageAnimation.cancel()
            }

            // Unregisters this callback so the dismissed snackbar stops calling it.
            transientBottomBar?.removeCallback(this)
        }
    }

}
