/*
 * Extension helpers for views: they set margins and sizes on a view's existing layout params,
 * switch enabled state, turn fixed phrases in a TextView into clickable links, read text with
 * blank treated as missing, and convert dp to pixels. Margins go through View.dpToPx, which
 * delegates to Context.dpToPx, so each margin becomes a truncated whole pixel count.
 */
package com.drameza.ui.view.utils

import android.content.Context
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.ViewGroup.MarginLayoutParams
import android.widget.TextView
import androidx.annotation.CheckResult
import androidx.annotation.FloatRange
import androidx.annotation.Px
import androidx.core.content.res.ResourcesCompat
import com.drameza.ui.R
import com.drameza.ui.view.utils.ViewUtils.CARDHOLDER_AGREEMENT_LINK
import com.drameza.ui.view.utils.ViewUtils.CARDHOLDER_AGREEMENT_PATTERN
import com.drameza.ui.view.utils.ViewUtils.CFSB_PRIVACY_LINK
import com.drameza.ui.view.utils.ViewUtils.PRIVACY_PATTERN
import com.drameza.ui.view.utils.ViewUtils.TOS_LINK
import com.drameza.ui.view.utils.ViewUtils.TOS_PATTERN
import me.greenlight.common.extensions.orNullIf

/**
 * Only non-null arguments change a margin, and each is given in dp. If the layout params are not
 * MarginLayoutParams, nothing changes.
 */
fun View.margin(
    left: Float? = null,
    top: Float? = null,
    right: Float? = null,
    bottom: Float? = null
) {
    if (layoutParams is MarginLayoutParams) {
        val params = layoutParams as MarginLayoutParams
        left?.run { params.leftMargin = dpToPx(this) }
        top?.run { params.topMargin = dpToPx(this) }
        right?.run { params.rightMargin = dpToPx(this) }
        bottom?.run { params.bottomMargin = dpToPx(this) }
    }
}

/**
 * The block runs only when the current layout params are of type T; otherwise the call does
 * nothing.
 */
inline fun <reified T : LayoutParams> View.layoutParams(block: T.() -> Unit) {
    layoutParams.also {
        if (it is T) {
            block(it)
        }
    }
}

fun View.dpToPx(dp: Float) = context.dpToPx(dp)

fun generateViewId() = View.generateViewId()

/**
 * Returns the view's existing params with the new height, or null when the view or its params are
 * null. CheckResult flags callers that ignore the returned params.
 */
@CheckResult
fun View?.setHeight(heightPx: Int): LayoutParams? {
    return this?.layoutParams?.also {
        it.height = heightPx
    }
}

inline fun View?.setSize(widthPx: Int, heightPx: Int): LayoutParams? {
    return this?.layoutParams?.also {
        it.width = widthPx
        it.height = heightPx
    }
}

fun View.enable() = setEnabledUtils(true)
fun View.disable() = setEnabledUtils(false)

private fun View.setEnabledUtils(isEnabled: Boolean) {
    this.isEnabled = isEnabled
}

fun TextView?.linkify(
    cfsb: Boolean = false
): TextView? {
    // LinkMovementMethod makes taps on link spans open them. Each addLinks call passes the
    // pattern's URL as the scheme and a ReturnUrl transform for the matched phrase.
    return this?.run {
        movementMethod = LinkMovementMethod.getInstance()
        setLinkTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.text_link,
                null
            )
        )
        Linkify.addLinks(
            this,
            TOS_PATTERN,
            TOS_LINK,
            null,
            ReturnUrl(TOS_LINK)
        )
        Linkify.addLinks(
            this,
            CARDHOLDER_AGREEMENT_PATTERN,
            CARDHOLDER_AGREEMENT_LINK,
            null,
            ReturnUrl(CARDHOLDER_AGREEMENT_LINK)
        )
        // When cfsb is true, the transform gets the alternate privacy URL, but the scheme argument
        // is the same in both cases.
        Linkify.addLinks(
            this,
            PRIVACY_PATTERN,
            "https://www.cardco.example/privacy/",
            null,
            ReturnUrl(if (cfsb) CFSB_PRIVACY_LINK else "https://www.cardco.example/privacy/")
        )
        this
    }
}

/**
 * Whitespace-only text gives null rather than a string, and textOrEmpty turns that null into "".
 */
fun <T : TextView?> T.textOrNull() = this?.text?.orNullIf(CharSequence::isBlank)?.toString()
inline fun <T : TextView?> T.textOrEmpty() = textOrNull() ?: ""

fun TextView?.isEmpty(): Boolean = this?.text.isNullOrBlank()

fun Context.pxFromDp(dp: Float): Float {
    return dp * resources.displayMetrics.density
}

/**
 * Truncates dp times display density to Int, while pxFromDp keeps the fraction. At density 2.75,
 * 10 dp gives 27 here and 27.5 from pxFromDp.
 */
@Px
fun Context.dpToPx(@FloatRange(from = 0.0) dp: Float) =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()
