package com.drameza.ui.view.sharecardsnackbar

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
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.drameza.ui.R
import com.drameza.ui.databinding.SnackbarShareBinding

/**
 * ShareCardSnackbar is a Custom Snackbar that shows a message to user about the
 * ability to share their card.
 *
 * How to use the ShareCardSnackbar
 *
 * 1. With Default Parameter values
 *    ```
 *      shareCardSnackbar = ShareCardSnackbar.newInstance(layoutInflater, parentView, childPronoun)
 *    ```
 *
 * 2. Change default parameter at initialization
 *
 *    ```
 *     shareCardSnackbar = ShareCardSnackbar.newInstance(layoutInflater, parentView, childPronoun,
 *                              isChild, onClicked, onDismiss)
 *      ```
 *
 * 3. Shows the Snackbar
 *      ```
 *      shareCardSnackbar.show()
 *      ```
 */
class ShareCardSnackbar private constructor(
    private val layoutInflater: LayoutInflater,
    private val parentView: View,
    private val onClicked: () -> Unit,
    private val onDismiss: () -> Unit
) {

    private val context: Context
        get() = layoutInflater.context

    private lateinit var snackbar: Snackbar
    private lateinit var binding: SnackbarShareBinding

    private lateinit var firstStageAnimation: ObjectAnimator
    private lateinit var lastStageAnimation: ObjectAnimator

    // used to increment animPosition and determine position in the imageList at which the
    // flip icon is shown for the duration of the animation.
    private var animPosition: Int = 0

    // The images used in the flip animation, shown in this order and then repeated.
    private val imageList: List<Int> = mutableListOf<Int>().apply {
        add(R.drawable.ic_social_discord)
        add(R.drawable.ic_social_tiktok)
        add(R.drawable.ic_social_facebook)
        add(R.drawable.ic_social_twitter)
        add(R.drawable.ic_social_snapchat)
        add(R.drawable.ic_social_instagram)
    }

    private fun create(childPronoun: String, isChild: Boolean) {
        // inflate layout
        binding = SnackbarShareBinding.inflate(layoutInflater)

        // The text is empty because all content comes from the inflated binding. LENGTH_INDEFINITE
        // keeps the bar up until it is dismissed or swiped.
        snackbar = Snackbar.make(parentView, "", Snackbar.LENGTH_INDEFINITE)
            .apply {
                // add custom Snackbar dismissal callback
                addCallback(snackbarCallback)

                (view as Snackbar.SnackbarLayout)
                    .apply {
                        // remove all background colors for the Snackbar for display purpose
                        setBackgroundColor(Color.TRANSPARENT)
                        // Zero padding lets the custom layout fill the bar edge to edge.
                        setPadding(0, 0, 0, 0)
                        addView(binding.root)
                        // Sets the layout width provided in the share_card_snackbar_width
                        layoutParams = setupSnackbarLayoutParams(layoutParams)
                    }
            }
        // Forwards to onDismiss and then, like the root click, calls dismiss() itself.
        binding.imageViewShareCardDismissButton.setOnClickListener {
            onDismiss()
            dismiss()
        }

        binding
            .root
            .setOnClickListener {
                // The caller's handler runs before the bar and its animations are torn down.
                onClicked()
                dismiss()
            }
        binding.textViewShareCardTitle.text = getTitle(isChild, childPronoun)
        binding.textViewShareCardSubtitle.text = getSubtitle(isChild)

        // adds animation to flip social icons
        addAnimation()
    }

    private fun setupSnackbarLayoutParams(layoutParams: ViewGroup.LayoutParams): ViewGroup.MarginLayoutParams {
        // The params type depends on the parent that Snackbar.make picked. Any other type than
        // these two makes the cast below throw ClassCastException. Both branches apply the same
        // gravity, height and width.
        return if (layoutParams is CoordinatorLayout.LayoutParams) {
            layoutParams.apply {
                gravity = (Gravity.BOTTOM or Gravity.END)
                height = CoordinatorLayout.LayoutParams.WRAP_CONTENT
                width = context.resources
                    .getDimensionPixelSize(R.dimen.share_card_snackbar_width)
            }
        } else {
            (layoutParams as FrameLayout.LayoutParams)
                .apply {
                    gravity = (Gravity.BOTTOM or Gravity.END)
                    height = CoordinatorLayout.LayoutParams.WRAP_CONTENT
                    width = context.resources
                        .getDimensionPixelSize(R.dimen.share_card_snackbar_width)
                }
        }
    }

    // Returns the appropriate title for the Share Card Snackbar based on isChild or childPronoun
    fun getTitle(isChild: Boolean, childPronoun: String): String {
        // For a child the pronoun is ignored.
        if (isChild) {
            return context.getString(R.string.snackbar_share_card_title_kids)
        }
        val userConjugation: String = when {
            // Matching ignores case, so "She" is passed on as "she". Any other value, including an
            // empty string, gets the they form.
            childPronoun.equals(HE, true) || childPronoun.equals(SHE, true) -> {
                context.getString(
                    R.string.snackbar_share_he_she_conjugation,
                    childPronoun.lowercase()
                )
            }
            else -> {
                context.getString(R.string.snackbar_share_they_conjugation)
            }
        }
        return context.getString(R.string.snackbar_share_card_title, userConjugation)
    }

    // Returns the appropriate subtitle for the Share Card Snackbar based on isChild
    fun getSubtitle(isChild: Boolean): String {
        return if (isChild) {
            context.getString(R.string.snackbar_share_card_subtitle_kids)
        } else {
            context.getString(R.string.snackbar_share_card_subtitle)
        }
    }

    private fun addAnimation() {
        // this animation is used as the first stage of flipping from the current social icon to the next in the
        // imageList. When it is completed its listener changes the image src and triggers lastStageAnimation
        // below, which displays the image by sweeping the ImageView from 90 to 0 rotation.
        firstStageAnimation = AnimatorInflater
            .loadAnimator(context, R.animator.flip_from_0_to_90) as ObjectAnimator
        firstStageAnimation.apply {
            // The animator XML has no target, so it is bound to the icon view here.
            target = binding.imageViewShareCardShareIcon

            // Only the first stage waits, so each cycle is an 800 ms pause and then 125 + 125 ms
            // of flip, about 1050 ms per icon and about 6.3 s for all six.
            startDelay = ANIMATION_DELAY
            duration = ANIMATION_DURATION
        }

        // this animation is triggered by firstStageAnimation when it completes. It shows the new social icon
        // by sweeping the ImageView from 90 to 0 rotation.
        // Once this animation is complete, it will trigger the firstStageAnimation again and this will complete the loop.
        lastStageAnimation = AnimatorInflater
            .loadAnimator(context, R.animator.flip_from_90_to_0) as ObjectAnimator
        lastStageAnimation.apply {
            target = binding.imageViewShareCardShareIcon
            duration = ANIMATION_DURATION
        }

        firstStageAnimation.addListener(firstStageAnimatorListener)
        lastStageAnimation.addListener(lastStageAnimatorListener)
    }

    private val firstStageAnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            // Advances and wraps the index: with six icons, position 5 becomes 6 and resets to 0.
            // Since it starts at 0, the first flip shows the item at index 1.
            animPosition++
            if (animPosition == imageList.size) {
                animPosition = 0
            }
            // The image is swapped while the view is turned 90 degrees edge-on, so the change is
            // not seen.
            binding.imageViewShareCardShareIcon.setImageResource(imageList[animPosition])
            lastStageAnimation.start()
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    private val lastStageAnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            firstStageAnimation.start()
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    /**
     * Only valid on an instance from newInstance(), which has run create(). Otherwise the lateinit
     * fields throw.
     */
    fun show() {
        snackbar.show()
        firstStageAnimation.start()
    }

    /**
     * Listeners are removed before dismissing so that a stage ending now cannot start the next
     * stage.
     */
    fun dismiss() {
        // remove animations listeners
        firstStageAnimation.removeListener(firstStageAnimatorListener)
        lastStageAnimation.removeListener(lastStageAnimatorListener)

        // dismiss
        snackbar.dismiss()
    }

    private val snackbarCallback = object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
        // Runs for every kind of dismissal, including swipe, not just dismiss(), so the flip loop
        // stops whenever the bar goes away.
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            super.onDismissed(transientBottomBar, event)

            // remove animations
            firstStageAnimation.removeListener(firstStageAnimatorListener)
            lastStageAnimation.removeListener(lastStageAnimatorListener)
            firstStageAnimation.cancel()
            lastStageAnimation.cancel()

            // remove snackbar callback
            transientBottomBar?.removeCallback(this)
        }
    }

    companion object {

        private const val ANIMATION_DELAY = 800L
        private const val ANIMATION_DURATION = 125L

        private const val HE = "he"
        private const val SHE = "she"

        fun newInstance(
            layoutInflater: LayoutInflater,
            view: View,
            childPronoun: String,
            isChild: Boolean = false,
            onClicked: () -> Unit = {},
            onDismiss: () -> Unit = {},
        ): ShareCardSnackbar = ShareCardSnackbar(
            layoutInflater = layoutInflater,
            parentView = view,
            onClicked = onClicked,
            onDismiss = onDismiss
        ).apply {
            // create() runs after the constructor so that the listener and callback properties,
            // declared below it, are already initialised when it uses them.
            create(childPronoun, isChild)
        }
    }
}
