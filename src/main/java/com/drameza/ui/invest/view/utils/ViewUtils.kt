/*
 * Shared UI helpers used by screens and by ViewExtKt's linkify: link targets and phrase patterns,
 * string truncation, opening Custom Tabs, enabling whole view trees, expand and collapse
 * animations, HTML parsing, bitmap sample sizing, and input validation. The expand and collapse
 * helpers change layoutParams.height on every animation frame and request a layout each time. Both
 * use getAnimatorListener, which forwards only the end event. Validation returns the view that
 * should take focus and shows the error text on a TextInputLayout when one is given, otherwise on
 * the field itself.
 */
package com.drameza.ui.invest.view.utils

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import com.drameza.ui.invest.R
import java.util.regex.Pattern
import me.greenlight.common.extensions.getDOB
import me.greenlight.common.utils.StringUtils
import org.threeten.bp.LocalDate
import timber.log.Timber

object ViewUtils {

    const val TOS_LINK = "http://www.cardapp.example/terms.html"

    const val CARDHOLDER_AGREEMENT_LINK = "http://www.cardapp.example/cardholder.html"

    const val CFSB_PRIVACY_LINK = "http://www.partnerbank.example/ConsumerPrivacy/"

    /**
     * The word boundaries stop a match inside a longer word, and CASE_INSENSITIVE also matches
     * lower-case text such as "privacy policy".
     */
    val TOS_PATTERN: Pattern = Pattern.compile("\\bCardApp Terms of Service\\b", Pattern.CASE_INSENSITIVE)

    val CARDHOLDER_AGREEMENT_PATTERN: Pattern = Pattern.compile("\\bCardholder Agreement\\b", Pattern.CASE_INSENSITIVE)

    val PRIVACY_PATTERN: Pattern = Pattern.compile("\\bPrivacy Policy\\b", Pattern.CASE_INSENSITIVE)

    val CFSB_PRIVACY_PATTERN: Pattern = Pattern.compile("\\bPrivacy Policy\\b", Pattern.CASE_INSENSITIVE)

    private const val ANIMATION_DURATION = 300L

    val TAG: String = ViewUtils::class.java.simpleName

    /**
     * For example, with maxSize 10, a 12-character string gives its first 7 characters plus "…". A
     * null string gives "", and a string no longer than maxSize comes back unchanged.
     */
    fun getTruncated(str: String?, maxSize: Int): String {
        val diff = maxSize - 3
        if (str != null && str.length > maxSize) {
            return str.substring(0, diff) + "…"
        }
        return str ?: ""
    }

    /**
     * intent opens up custom tabs given context, url and toolbar color resource
     */
    fun customTabIntent(context: Context, url: String, toolbarColor: Int) {
        // A URL with no scheme, such as "example.com/page", is logged as an error and nothing is
        // launched.
        val uri = Uri.parse(url)
        if (uri.scheme.isNullOrEmpty()) {
            Timber.e(IllegalArgumentException("customTabIntent: Url ($url) must contain url scheme (eg: https://)"))
            return
        }
        val intentBuilder = CustomTabsIntent.Builder()
        intentBuilder.setStartAnimations(context, R.anim.enter_from_right, R.anim.exit_to_left)
        intentBuilder.setExitAnimations(context, R.anim.enter_from_left, R.anim.exit_to_right)
        intentBuilder.setToolbarColor(ContextCompat.getColor(context, toolbarColor))
        intentBuilder.build().launchUrl(context, uri)
    }

    /**
     * Walks the tree depth-first, so every descendant of a ViewGroup gets the same enabled state
     * as the root.
     */
    fun setViewAndChildrenEnabled(
            view: View,
            enabled: Boolean
    ) {
        view.isEnabled = enabled
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                setViewAndChildrenEnabled(child, enabled)
            }
        }
    }

    /**
     * Only onAnimationEnd calls the callback. On Android a cancelled animator also sends
     * onAnimationEnd, so the callback runs after a cancel too.
     */
    private fun getAnimatorListener(onAnimationEndListener: (Animator) -> Unit): Animator.AnimatorListener {
        return object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                onAnimationEndListener(animation)
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        }
    }

    /**
     * Shows the view and animates its height from 1px up to its measured height.
     */
    fun expand(v: View) {
        // The parent width is used as an exact width so that wrapped content measures at its real
        // height. If the parent has not been laid out yet, its width is 0 and the width is left
        // unspecified.
        val parentWidth = (v.parent as? View)?.width ?: 0
        v.measure(
                View.MeasureSpec.makeMeasureSpec(
                        parentWidth,
                        if (parentWidth > 0) View.MeasureSpec.EXACTLY else View.MeasureSpec.UNSPECIFIED
                ),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val targetHeight = v.measuredHeight

        // The height is set to 1 px before the view becomes visible, so it does not appear at full
        // size for a frame.
        v.layoutParams.height = 1
        v.visibility = View.VISIBLE
        val animator = ValueAnimator.ofInt(1, targetHeight)
        animator.addUpdateListener { animation ->
            v.layoutParams.height = animation.animatedValue as Int
            v.requestLayout()
        }
        animator.addListener(
                getAnimatorListener { v.layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT }
        )
        animator.duration = ANIMATION_DURATION
        animator.interpolator = OvershootInterpolator()
        animator.start()
    }

    /**
     * Animates the view's height down to zero, then hides it.
     */
    fun collapse(v: View) {
        // This uses the last measured height. The height stays at 0 after the end, and a later
        // expand resets it.
        val initialHeight = v.measuredHeight
        val animator = ValueAnimator.ofInt(initialHeight, 0)
        animator.addUpdateListener { animation ->
            v.layoutParams.height = animation.animatedValue as Int
            v.requestLayout()
        }
        animator.addListener(getAnimatorListener { v.visibility = View.GONE })
        animator.duration = ANIMATION_DURATION
        animator.interpolator = DecelerateInterpolator()
        animator.start()
    }

    /**
     * Uses compact mode on API 24 and above, and the older single-argument call below that.
     */
    fun getSpannedText(text: String): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(text)
        }
    }

    /**
     * For example, a 4000x3000 image with a 500x500 request: the halves are 2000 and 1500. These
     * still fit at sizes 1 and 2 but not at 4 (1500/4 = 375), so the result is 4 and the image
     * decodes at 1000x750.
     */
    fun calculateInSampleSize(
            options: BitmapFactory.Options,
            reqWidth: Int,
            reqHeight: Int
    ): Int {
        // Raw height and width of image
        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {

            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight &&
                    halfWidth / inSampleSize >= reqWidth
            ) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    /**
     * With fewer than two views, the result is always true. The first view's raw text is compared
     * with each view's text through textOrNull, where blank text becomes null, so the first view
     * is also compared with itself.
     */
    fun <T : TextView> matches(vararg textViews: T): Boolean {
        if (textViews.size > 1) {
            val first = textViews.firstOrNull()?.text?.toString()
            textViews.forEach {
                if (!StringUtils.equals(first, it.textOrNull())) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Basic @baseView and @layout validation. @baseView is default request
     * focus
     * @return  null if @baseView is null; on error @focusView, or @baseView
     * when @focusView is null; otherwise @focusView
     */
    @Deprecated(
        "",
        ReplaceWith("validateInputOrShowError")
    )
    /**
     * Returns null when baseView is null, because the call goes through a safe call.
     */
    @JvmStatic
    fun <T : TextView> validate(
        baseView: T?,
        layout: TextInputLayout?,
        focusView: View?,
        errorMessage: Int,
        predicate: (baseView: TextView?) -> Boolean = { it == null || !it.isEmpty() }
    ): View? = baseView?.validateInputOrShowError(layout, focusView, errorMessage, predicate)

    /**
     * Basic view and @errorView validation. The view is default request
     * focus
     * @return  on error @focusView, or the view when @focusView is null;
     * otherwise @focusView
     */
    fun <T : TextView> T?.validateInputOrShowError(
        errorView: TextInputLayout?,
        focusView: View?,
        error: Int,
        predicate: (view: TextView?) -> Boolean = { it == null || !it.isEmpty() }
    ): View? {
        // On success the result is focusView, which may be null, even when the view itself is
        // null.
        var focus: View? = focusView
        if (!predicate(this)) {
            // The run on errorView returns Unit, so the elvis branch runs only when errorView is
            // null. In that case the error text goes to the TextView itself.
            errorView?.run { this.error = context?.getString(error) } ?: this?.run {
                setError(
                    context?.getString(
                        error
                    )
                )
            }
            if (focus == null) {
                focus = this
            }
        }
        return focus
    }

    fun EditText?.getDOB(): LocalDate? {
        // Non-digits are removed before parsing. A null result from stripping gives a null date.
        // Otherwise the parsed value is logged at debug level.
        val stripped = StringUtils.stripNonNumber(this@getDOB?.text?.toString())
        return stripped?.let {
            it.getDOB().also { date -> Timber.d("Date of birth %s", date) }
        }
    }

    @Deprecated(
        "",
        ReplaceWith("validateInputOrShowError")
    )
    @JvmStatic
    fun <T : TextView> validate(
        baseView: T?,
        layout: TextInputLayout?,
        focusView: View?,
        errorMessage: Int
    ): View? {
        // The trailing lambda makes this call the five-argument overload, passing the same check
        // as the default predicate.
        return validate(baseView, layout, focusView, errorMessage) { it == null || !it.isEmpty() }
    }
}
