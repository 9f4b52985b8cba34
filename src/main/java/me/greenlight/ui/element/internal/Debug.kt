package me.greenlight.ui.element.internal

import android.graphics.Rect
import android.graphics.Typeface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Paint to use for rendering the token labels in debuggableRender
 */
internal val tokenLabelPaint = Paint().asFrameworkPaint().apply {
    isAntiAlias = true
    color = 0xffff0000.toInt()
    typeface = Typeface.create(Typeface.MONOSPACE, Typeface.BOLD)
}

/**
 * Internal state used when rendering debug labels for components
 */
internal val bounds = Rect()

/**
 * Composition Local to control component debugging
 */
val ComponentDebug = staticCompositionLocalOf { false }

/**
 * Renders a component token label and red outline on the provided modifier when ComponentDebug is true
 * @param prefix text placed before the derived token name
 * @param suffix text placed after the derived token name
 */
@Composable
fun Modifier.debuggableRender(prefix: String = "", suffix: String = ""): Modifier {
    return if (ComponentDebug.current) {
        // Frame 1 is the component that called this modifier; splitting on "-" keeps only the text
        // before the first hyphen, dropping any suffix appended to the name.
        val tokenName =
            prefix + Throwable("Debug").stackTrace.get(1).methodName.split("-")[0] + suffix // Using a stacktrace to have compose generate a key that we can use for remember instead of relying on counting.

        val strokeWidth = 1.dp
        // Keyed on the label so the draw lambda is rebuilt only when the label text changes.
        val onDraw: ContentDrawScope.() -> Unit = remember(tokenName) {
            {
                drawContent()

                drawRect(color = Color.Red, style = Stroke(width = strokeWidth.toPx()))

                val textSize = 10.sp.toPx()
                tokenLabelPaint.textSize = textSize
                // Writes into the shared bounds rect; only its height is read below.
                tokenLabelPaint.getTextBounds(tokenName, 0, tokenName.length, bounds)
                // Right-aligned inside the outline, e.g. width 200px, text 60px, stroke 2px gives
                // x = 138px.
                val textX =
                    size.width - tokenLabelPaint.measureText(tokenName) - strokeWidth.toPx()
                // drawText takes a baseline, so offsetting by text height keeps the glyphs below
                // the top edge.
                val textY = bounds.height() + strokeWidth.toPx()
                drawContext.canvas.nativeCanvas.drawText(tokenName, textX, textY, tokenLabelPaint)
            }
        }

        drawWithContent(onDraw)
    } else {
        // With debugging off the modifier is returned unchanged and nothing extra is drawn.
        this
    }
}
