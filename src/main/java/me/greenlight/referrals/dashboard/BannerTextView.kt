/*
 * Shows banner text in a horizontal scroll view that scrolls itself on a loop, marquee-style. A
 * setter puts the text in the inner text view, then, once laid out, adds one copy if the content
 * is wider than the display, resets the scroll animator's range to the text width and restarts it.
 * The animator exists only while attached: attach creates it, detach drops it, and visibility
 * callbacks start and stop it.
 */
package me.greenlight.referrals.dashboard

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.HorizontalScrollView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import me.greenlight.referrals.R
import me.greenlight.referrals.databinding.ReferralsBannerTextViewLayoutBinding

class BannerTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    HorizontalScrollView(context, attributeSet, defStyleAttr) {

    private val binding: ReferralsBannerTextViewLayoutBinding

    /**
     * Null before the first attach and after each detach; every use goes through ?. so calls made
     * then do nothing.
     */
    private var animator: ObjectAnimator? = null

    init {
        // Hiding the scrollbar and overscroll glow keeps the automatic scrolling free of scroll
        // chrome.
        this.isHorizontalScrollBarEnabled = false
        this.overScrollMode = OVER_SCROLL_NEVER
        setBackgroundColor(context.getColor(R.color.teal_10))

        binding = ReferralsBannerTextViewLayoutBinding.inflate(
            LayoutInflater.from(context),
            this, true
        )
    }


    /**
     * Title and subtitle are joined with no separator; each keeps its own style because
     * SPAN_EXCLUSIVE_EXCLUSIVE stops a span from spreading to text appended after it.
     */
    fun setTitleAndSubtitle(title: String, subtitle: String) {
        val spannableString = SpannableStringBuilder()
            .append(
                title, TextAppearanceSpan(context, R.style.H4_Interactive),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            .append(
                subtitle, TextAppearanceSpan(context, R.style.P2_Interactive),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        binding.textviewBannerContent.text = spannableString

        post {
            // If the text is wider than the screen, one copy is appended so the screen stays
            // filled as the first copy scrolls off. The childCount check stops repeated calls from
            // adding more copies; a later call updates the copy instead. The copy is built from
            // toString(), so it carries no spans.
            if (binding.linearLayoutBanner.width > Resources.getSystem().displayMetrics.widthPixels && binding.linearLayoutBanner.childCount == 1) {
                binding.linearLayoutBanner.addView(
                    createAdditionalTextView(
                        spannableString.toString()
                    )
                )
            } else if (binding.linearLayoutBanner.childCount > 1) {
                (binding.linearLayoutBanner.getChildAt(1) as TextView).text = spannableString.toString()
            }
            // Cancel, then set the range from the newly measured text width, so the loop restarts
            // at scrollX 0; e.g. text 1400 px wide scrolls from 0 to 1400 over 7 s.
            stopAnimation()
            animator?.setIntValues(0, binding.textviewBannerContent.width)
            startAnimation()
        }
    }

    /**
     * Same flow as setTitleAndSubtitle for unstyled text; the original and any copy show the same
     * plain string.
     */
    fun setText(text: String) {
        binding.textviewBannerContent.text = text
        post {
            if (binding.linearLayoutBanner.width > Resources.getSystem().displayMetrics.widthPixels && binding.linearLayoutBanner.childCount == 1) {
                binding.linearLayoutBanner.addView(createAdditionalTextView(text))
            } else if (binding.linearLayoutBanner.childCount > 1) {
                (binding.linearLayoutBanner.getChildAt(1) as TextView).text = text
            }
            stopAnimation()
            animator?.setIntValues(0, binding.textviewBannerContent.width)
            startAnimation()
        }
    }

    fun setClickListener(listener: OnClickListener) {
        binding.linearLayoutBanner.setOnClickListener(listener)
    }

    /**
     * The copy gets a leading sparkle icon tinted dark teal with 8 dp padding, and is not
     * clickable, so taps on it fall through to the layout's listener.
     */
    private fun createAdditionalTextView(bannerText: String): TextView {
        return TextView(context).apply {
            text = bannerText
            compoundDrawablePadding = context.resources.getDimension(R.dimen.dp_8).toInt()
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sparkle_filled, 0, 0, 0)
            TextViewCompat.setCompoundDrawableTintList(
                this,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.dark_teal_100
                    )
                )
            )
            isClickable = false
        }
    }

    private fun initializeAnimator() {
        // Placeholder 0..0 range; the end value is set from the measured text width.
        animator = ObjectAnimator.ofInt(
            this@BannerTextView, "scrollX", 0, 0
        ).apply {
            this.duration = ANIMATION_DURATION
            this.startDelay = ANIMATION_START_DELAY
            this.interpolator = LinearInterpolator()
            this.repeatMode = ValueAnimator.RESTART // Restart the animation from the beginning when it repeats
            this.repeatCount = ValueAnimator.INFINITE
        }
    }

    private fun startAnimation() {
        animator?.start()
    }

    private fun stopAnimation() {
        animator?.cancel()
    }

    /**
     * Never intercepting leaves touches with the children, so a tap reaches the layout's click
     * listener rather than being taken as a drag of this scroll view.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initializeAnimator()
        // A new animator starts at 0..0, so the range is set here; if the text is not measured yet
        // its width is 0 and the range stays empty until a setter's posted block sets it.
        animator?.setIntValues(0, binding.textviewBannerContent.width)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator = null
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        handleVisibilityChange(visibility)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        handleVisibilityChange(visibility)
    }

    /**
     * Reached from both the window and the view visibility callbacks, so the loop stops whenever
     * this view, an ancestor or the window is reported hidden.
     */
    private fun handleVisibilityChange(visibility: Int) {
        if (visibility == VISIBLE) {
            startAnimation()
        } else {
            stopAnimation()
        }
    }

    companion object {
        /**
         * Each pass takes 7 s, after a 1 s delay when start() is called.
         */
        private const val ANIMATION_DURATION = 7000L
        private const val ANIMATION_START_DELAY = 1000L
    }
}
