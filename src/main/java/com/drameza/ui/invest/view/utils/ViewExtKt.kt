/*
 * Helpers for views and text views: setting margins and sizes in dp or pixels, enabling and
 * disabling views, turning known legal phrases into tappable links, and reading text with blank
 * treated as missing. Margins go through layoutParams, which runs its block only when the layout
 * params are of the requested type. The dp converters read the display density from resources.
 */
package com.drameza.ui.invest.view.utils

import android.content.Context
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.drameza.ui.invest.R
import me.greenlight.common.extensions.orNullIf

/**
 * Each null argument leaves that margin unchanged. If the layout params are not
 * MarginLayoutParams, nothing is changed.
 */
fun View.margin(
    left: Float? = null,
    top: Float? = null,
    right: Float? = null,
    bottom: Float? = null
) {
    layoutParams<ViewGroup.MarginLayoutParams> {
        left?.run { leftMargin = dpToPx(this) }
        top?.run { topMargin = dpToPx(this) }
        right?.run { rightMargin = dpToPx(this) }
        bottom?.run { bottomMargin = dpToPx(this) }

    }
}

/**
 * The block is skipped when the view has no layout params or they are some other type, so callers
 * get no error.
 */
inline fun <reified T : ViewGroup.LayoutParams> View.layoutParams(block: T.() -> Unit) {
    if (layoutParams is T) block(layoutParams as T)
}

fun View.dpToPx(dp: Float): Int = context.dpToPx(dp)

fun generateViewId() = View.generateViewId()

/**
 * Returns the changed layout params, or null when the view or its layout params are null.
 */
fun View?.setHeight(heightPx: Int) = this?.layoutParams?.apply {
    height = heightPx
}

fun View?.setSize(widthPx: Int, heightPx: Int) = this?.layoutParams?.apply {
    width = widthPx
    height = heightPx
}

fun View.enable() = setEnabledUtils(true)

fun View.disable() = setEnabledUtils(false)

private fun View.setEnabledUtils(isEnabled: Boolean) {
    this.isEnabled = isEnabled
}

/**
 * Adds links for each phrase pattern in ViewUtils, with the matching link as the Linkify scheme
 * and a ReturnUrl as the transform filter. The cfsb flag only changes which URL the privacy
 * ReturnUrl gets. Returns null for a null view, otherwise the same view, so calls can be chained.
 */
fun TextView?.linkify(cfsb: Boolean = false): TextView? {
    if (this == null) return null
    movementMethod = LinkMovementMethod.getInstance()
    setLinkTextColor(ResourcesCompat.getColor(resources, R.color.text_link, null))

    Linkify.addLinks(
        this,
        ViewUtils.TOS_PATTERN,
        ViewUtils.TOS_LINK,
        null,
        ReturnUrl(ViewUtils.TOS_LINK)
    )
    Linkify.addLinks(
        this,
        ViewUtils.CARDHOLDER_AGREEMENT_PATTERN,
        ViewUtils.CARDHOLDER_AGREEMENT_LINK,
        null,
        ReturnUrl(ViewUtils.CARDHOLDER_AGREEMENT_LINK)
    )
    Linkify.addLinks(
        this,
        ViewUtils.PRIVACY_PATTERN,
        "https://www.cardapp.example/privacy/",
        null,
        ReturnUrl(
            if (cfsb) {
                ViewUtils.CFSB_PRIVACY_LINK
            } else {
                "https://www.cardapp.example/privacy/"
            }
        )
    )
    return this
}

/**
 * Blank text such as "  " gives null, not an empty string.
 */
fun <T : TextView> T?.textOrNull(): String? = this?.text?.orNullIf { it.isBlank() }?.toString()

fun <T : TextView> T?.textOrEmpty(): String = textOrNull() ?: ""

/**
 * A null view counts as empty.
 */
fun TextView?.isEmpty(): Boolean = this?.text.isNullOrBlank()

/**
 * Unlike dpToPx, this keeps the fraction: at density 2.625, 10 dp gives 26.25.
 */
fun Context.pxFromDp(dp: Float) = dp * resources.displayMetrics.density

/**
 * toInt truncates, so at density 2.625, 10 dp gives 26 px.
 */
fun Context.dpToPx(dp: Float) = TypedValue
    .applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()
