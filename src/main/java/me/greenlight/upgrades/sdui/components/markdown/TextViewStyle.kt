package me.greenlight.upgrades.sdui.components.markdown

import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.FontRes
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import kotlin.math.roundToInt

/**
 * Applies the parts of a Compose [TextStyle] that MarkdownText renders through a plain TextView.
 * Sizes given in units other than sp are left unchanged.
 */
internal fun TextView.applyFontResource(@FontRes fontResource: Int) {
    typeface = ResourcesCompat.getFont(context, fontResource)
}

internal fun TextView.applyTextColor(@ColorInt color: Int) {
    setTextColor(color)
}

internal fun TextView.applyFontSize(style: TextStyle) {
    if (style.fontSize.isSp) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, style.fontSize.value)
    }
}

internal fun TextView.applyLineHeight(style: TextStyle) {
    if (style.lineHeight.isSp) {
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, style.lineHeight.value, resources.displayMetrics)
        TextViewCompat.setLineHeight(this, px.roundToInt())
    }
}

internal fun TextView.applyLineSpacing(style: TextStyle) {
    if (style.letterSpacing.isEm) {
        letterSpacing = style.letterSpacing.value
    }
}

internal fun TextView.applyTextDecoration(style: TextStyle) {
    val decoration = style.textDecoration ?: TextDecoration.None
    paintFlags = paintFlags
        .let { if (decoration.contains(TextDecoration.Underline)) it or Paint.UNDERLINE_TEXT_FLAG else it and Paint.UNDERLINE_TEXT_FLAG.inv() }
        .let { if (decoration.contains(TextDecoration.LineThrough)) it or Paint.STRIKE_THRU_TEXT_FLAG else it and Paint.STRIKE_THRU_TEXT_FLAG.inv() }
}

internal fun TextView.applyTextAlign(textAlign: TextAlign) {
    textAlignment = when (textAlign) {
        TextAlign.Center -> View.TEXT_ALIGNMENT_CENTER
        TextAlign.End, TextAlign.Right -> View.TEXT_ALIGNMENT_VIEW_END
        else -> View.TEXT_ALIGNMENT_VIEW_START
    }
}

internal fun TextView.applyFontStyle(fontStyle: FontStyle) {
    setTypeface(typeface, if (fontStyle == FontStyle.Italic) Typeface.ITALIC else Typeface.NORMAL)
}

internal fun TextView.applyFontWeight(fontWeight: FontWeight) {
    typeface = Typeface.create(typeface, fontWeight.weight, typeface?.isItalic == true)
}
