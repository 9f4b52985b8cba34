/*
 * Shared view helpers: link patterns and URLs used by linkify, animated expand and collapse of a
 * view's height, text truncation, recursive enabling, HTML parsing, bitmap sample-size calculation
 * and input validation. expand and collapse each drive layoutParams.height from a ValueAnimator
 * and use one listener helper that reacts only to the animation's end, where they set the final
 * state. The validation helpers put an error on a TextInputLayout or on the TextView itself and
 * return the view that should take focus, so calls can be chained across several fields.
 */
package com.drameza.ui.view.utils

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
import android.view.ViewGroup.LayoutParams
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.Size
import androidx.annotation.StringRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import com.drameza.ui.R
import java.util.regex.Pattern
import me.greenlight.common.extensions.getDOB
import me.greenlight.common.utils.StringUtils
import org.threeten.bp.LocalDate
import timber.log.Timber

object ViewUtils {

    private const val ANIMATION_DURATION = 300L

    val TAG: String = ViewUtils::class.java.simpleName
    val TOS_PATTERN: Pattern = Pattern.compile(
        "\\bSampleco Terms of Service\\b",
        Pattern.CASE_INSENSITIVE
    )
    val CARDHOLDER_AGREEMENT_PATTERN: Pattern = Pattern.compile(
        "\\bCardholder Agreement\\b",
        Pattern.CASE_INSENSITIVE
    )
    val PRIVACY_PATTERN: Pattern = Pattern.compile(
        "\\bPrivacy Policy\\b",
        Pattern.CASE_INSENSITIVE
    )
    val CFSB_PRIVACY_PATTERN: Pattern =
        Pattern.compile("\\bPrivacy Policy\\b", Pattern.CASE_INSENSITIVE)

    const val TOS_LINK = "http://www.cardco.example/terms.html"
    const val CARDHOLDER_AGREEMENT_LINK = "http://www.cardco.example/cardholder.html"
    const val CFSB_PRIVACY_LINK = "http://www.bankco.example/ConsumerPrivacy/"

    /**
     * Only onAnimationEnd is forwarded. Animator.cancel also reports end, so the final state is
     * applied after a cancel too.
     */
    private fun getAnimatorListener(onAnimationEndListener: (Animator) -> Unit) =
        object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) = onAnimationEndListener(animation)
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        }

    /**
     * Keeps maxSize - 3 characters and appends one ellipsis character. For example, a string of
     * length 10 with maxSize 8 gives 5 characters plus the ellipsis. Null gives an empty string,
     * and strings at or under maxSize come back unchanged.
     */
    fun getTruncated(str: String?, maxSize: Int): String {
        val endIndex = maxSize - 3
        return if (str != null && str.length > maxSize) {
            str.substring(0, endIndex) + "\u2026"
        } else {
            str ?: ""
        }
    }

    /**
     * Launches a custom tab
     */
    fun customTabIntent(
        context: Context,
        @Size(min = 1) url: String,
        @ColorRes toolbarColor: Int
    ) {
        val uri = Uri.parse(url)
        // A URL with no scheme is logged as an error and is not launched.
        if (uri.scheme.isNullOrEmpty()) {
            Timber.e(
                IllegalArgumentException(
                    "customTabIntent: Url ($url) must contain url scheme (eg: https://)"
                )
            )
            return
        }

        CustomTabsIntent.Builder()
            .setStartAnimations(context, R.anim.enter_from_right, R.anim.exit_to_left)
            .setExitAnimations(context, R.anim.enter_from_left, R.anim.exit_to_right)
            .setToolbarColor(ContextCompat.getColor(context, toolbarColor))
            .build()
            .launchUrl(context, uri)
    }

    /**
     * Works depth-first: it sets this view, then recurses into every child of a ViewGroup, so
     * nested groups are covered.
     */
    fun setViewAndChildrenEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
        if (view is ViewGroup) {
            val childCount = view.childCount
            for (i in 0 until childCount) {
                setViewAndChildrenEnabled(view.getChildAt(i), enabled)
            }
        }
    }

    fun expand(v: View) {
        val initialHeight = 1

        // Measures at the parent's exact width with unbounded height to get the full content
        // height. The parent must be a View for this cast to work.
        v.measure(
            View.MeasureSpec.makeMeasureSpec((v.parent as View).width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        val finalHeight = v.measuredHeight
        // Height starts at 1 px before the view becomes visible, so it grows from almost nothing
        // to finalHeight.
        v.layoutParams.height = initialHeight
        v.visibility = View.VISIBLE

        val animator = ValueAnimator
            .ofInt(initialHeight, finalHeight)
            .apply {
                addUpdateListener {
                    val layoutParams = v.layoutParams
                    layoutParams.height = it.animatedValue as Int
                    v.requestLayout()
                }
                // At the end the height goes back to WRAP_CONTENT, so later content changes resize
                // the view. OvershootInterpolator makes the height briefly pass finalHeight before
                // it settles.
                addListener(
                    getAnimatorListener(
                        onAnimationEndListener = {
                            v.layoutParams.height = LayoutParams.WRAP_CONTENT
                        }
                    )
                )
                duration = ANIMATION_DURATION
                interpolator = OvershootInterpolator()
            }

        animator.start()
    }

    fun collapse(v: View) {
        // Starts from the last measured height and leaves the height param at 0. expand overwrites
        // that height the next time it runs.
        val initialHeight = v.measuredHeight

        ValueAnimator.ofInt(initialHeight, 0).apply {
            addUpdateListener {
                val layoutParams = v.layoutParams
                layoutParams.height = it.animatedValue as Int
                v.requestLayout()
            }
            // Setting GONE at the end takes the view out of layout once its height reaches 0.
            addListener(
                getAnimatorListener(
                    onAnimationEndListener = {
                        v.visibility = View.GONE
                    }
                )
            )
            duration = ANIMATION_DURATION
            interpolator = DecelerateInterpolator()
        }.start()
    }

    fun getSpannedText(text: String): Spanned {
        // FROM_HTML_MODE_COMPACT needs API 24, so older versions use the deprecated one-argument
        // overload.
        return if (Build.VERSION.SDK_INT >= 24) {
            Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(text)
        }
    }

    /**
     * outWidth and outHeight must already be filled, for example by a bounds-only decode. Example:
     * a 4000 x 3000 image with a 1000 x 1000 request gives halves of 2000 and 1500. Sample size 1
     * passes the check and doubles to 2, then 1500 / 2 = 750 is under 1000, so 2 is returned.
     */
    fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int { // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth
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
     * Returns true for zero or one view. Otherwise the first view's raw text is compared with each
     * view's textOrNull, including the first view's own, and any mismatch returns false.
     */
    fun <T : TextView?> matches(vararg textViews: T): Boolean {
        if (textViews.size > 1) {
            val text = textViews.firstOrNull()?.text?.toString()
            textViews.forEach {
                if (!StringUtils.equals(text, it.textOrNull())) {
                    return false
                }
            }
        }

        return true
    }

    /**
     * Marked for removal
     */
    @Deprecated(
        message = "",
        replaceWith = ReplaceWith("validateInputOrShowError")
    )
    /**
     * Delegates to validateInputOrShowError. A null baseView returns null without running the
     * predicate.
     */
    @JvmStatic
    @JvmOverloads
    fun <T : TextView?> validate(
        baseView: T,
        layout: TextInputLayout?,
        focusView: View?,
        errorMessage: Int,
        predicate: ((textView: TextView?) -> Boolean) = { view -> view == null || !view.isEmpty() }
    ): View? = baseView?.validateInputOrShowError(
        layout,
        focusView,
        errorMessage,
        predicate
    )

    /**
     * When the predicate fails, the error string goes to errorView if there is one, otherwise onto
     * the TextView. The result is focusView when it is set, else this view on failure, else null.
     * Passing the result as focusView to the next call keeps the first failing field as the focus
     * target.
     */
    fun <T : TextView?> T.validateInputOrShowError(
        errorView: TextInputLayout?,
        focusView: View?,
        @StringRes error: Int,
        predicate: ((textView: TextView?) -> Boolean) = { view -> view == null || !view.isEmpty() }
    ): View? {
        var focus = focusView
        if (!predicate(this)) {
            if (errorView != null) {
                errorView.error = errorView.context?.getString(error)
            } else {
                this?.error = this?.context?.getString(error)
            }
            focus = focus ?: this
        }

        return focus
    }

    /**
     * All non-digit characters are removed before the imported String.getDOB parses the text, and
     * the parsed date is logged at debug level.
     */
    fun EditText?.getDOB(): LocalDate? {
        val dateOfBirth = StringUtils.stripNonNumber(this?.text?.toString())?.let {
            it.getDOB().also { date -> Timber.d("Date of birth %s", date) }
        }
        return dateOfBirth
    }
}
