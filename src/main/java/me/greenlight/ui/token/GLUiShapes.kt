package me.greenlight.ui.token

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import me.greenlight.ui.token.internal.noLocalProvidedFor

/**
 * Static composition local holding the active GLUiShapes; without a provider, its default factory
 * calls noLocalProvidedFor with the class's simple name. Because it is static, providing a new
 * value recomposes the whole provided subtree rather than tracking individual readers.
 */
val LocalShapes: ProvidableCompositionLocal<GLUiShapes> = staticCompositionLocalOf {
    noLocalProvidedFor(GLUiShapes::class.java.simpleName)
}

/**
 * Builds the standard shape set from the given colours, so any border colour follows the supplied
 * GLUiColors. Buttons, check box and input box use 8dp corners, cards use 12dp, and the bottom
 * sheet rounds only its top corners by 16dp. The content box border is onPrimarySurface at 10%
 * alpha. The named variants are not passed and fall back to their defaults.
 */
@Composable
fun DefaultShapes(colors: GLUiColors) = GLUiShapes(
    button = GLUiShapes.ButtonShapes(
        default = GLUiShapes.ButtonShape(RoundedCornerShape(8.dp), null),
        disabled = GLUiShapes.ButtonShape(RoundedCornerShape(8.dp), null),
        outline = GLUiShapes.ButtonShape(RoundedCornerShape(8.dp), BorderStroke(1.dp, colors.tertiary)),
        inverse = GLUiShapes.ButtonShape(RoundedCornerShape(8.dp), BorderStroke(1.dp, colors.line)),
        inverseOutline = GLUiShapes.ButtonShape(RoundedCornerShape(8.dp), BorderStroke(1.dp, colors.line)),
        plum = GLUiShapes.ButtonShape(RoundedCornerShape(8.dp), null),
    ),
    card = GLUiShapes.CardShapes(
        default = GLUiShapes.CardShape(RoundedCornerShape(12.dp), null),
        radio = GLUiShapes.CardShape(RoundedCornerShape(12.dp), null),
        checkbox = GLUiShapes.CardShape(RoundedCornerShape(12.dp), null),
        contentBox = GLUiShapes.CardShape(RoundedCornerShape(12.dp), BorderStroke(1.dp, colors.onPrimarySurface.copy(0.1f))),
        info = GLUiShapes.CardShape(RoundedCornerShape(12.dp), null),
        news = GLUiShapes.CardShape(RoundedCornerShape(12.dp), null),
        announcement = GLUiShapes.CardShape(RoundedCornerShape(12.dp), null),
        like = GLUiShapes.CardShape(RoundedCornerShape(12.dp), null),
    ),
    bottomSheet = GLUiShapes.BottomSheetShape(
        RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        null
    ),
    checkBox = GLUiShapes.CheckBoxShape(RoundedCornerShape(8.dp), null),
    inputBox =  GLUiShapes.InputBoxShape(RoundedCornerShape(8.dp), BorderStroke(1.dp, colors.line)),
    tab = GLUiShapes.TabShapes(
        default = GLUiShapes.TabShape(RoundedCornerShape(8.dp), BorderStroke(2.dp, colors.tertiary)),
        other = GLUiShapes.TabShape(RoundedCornerShape(8.dp), BorderStroke(0.dp, Color.Transparent))
    ),
)

/**
 * Shapes and border strokes of the design system. The named variants read by the elements
 * (primary, flat, selected, ...) default to the base shapes that [DefaultShapes] sets.
 */
@Immutable
class GLUiShapes(
    val button: ButtonShapes,
    val card: CardShapes,
    val bottomSheet: BottomSheetShape,
    val checkBox: CheckBoxShape,
    val inputBox: InputBoxShape,
    val tab: TabShapes,
) {
    // Each holder pairs a shape with a border stroke; a null stroke means the variant defines no
    // border.
    class ButtonShape(val shape: Shape, val borderStroke: BorderStroke?)
    class CardShape(val shape: Shape, val borderStroke: BorderStroke?)
    class BottomSheetShape(val shape: Shape, val borderStroke: BorderStroke?)
    class CheckBoxShape(val shape: Shape, val borderStroke: BorderStroke?)
    class InputBoxShape(val shape: Shape, val borderStroke: BorderStroke?)
    // Unlike the other holders, the tab stroke is non-null, so the unselected tab gets a 0dp
    // transparent stroke instead of null.
    class TabShape(val shape: Shape, val borderStroke: BorderStroke)

    // The trailing variants default to earlier parameters, which Kotlin allows only for parameters
    // declared before them, so they must stay below the base ones. For example, with
    // DefaultShapes, tertiary and text become the borderless 8dp disabled shape, and secondary
    // gets the 1dp tertiary-coloured outline border.
    class ButtonShapes(
        val default: ButtonShape,
        val disabled: ButtonShape,
        val outline: ButtonShape,
        val inverse: ButtonShape,
        val inverseOutline: ButtonShape,
        val plum: ButtonShape,
        val primary: ButtonShape = default,
        val secondary: ButtonShape = outline,
        val outlined: ButtonShape = outline,
        val tertiary: ButtonShape = disabled,
        val tertiaryNegative: ButtonShape = disabled,
        val text: ButtonShape = disabled,
    )

    // The card variants alias the base cards the same way: outlined reuses contentBox and so
    // carries its 10% border, while elevated, flat, positive and the remaining variants reuse the
    // borderless default.
    class CardShapes(
        val default: CardShape,
        val radio: CardShape,
        val checkbox: CardShape,
        val contentBox: CardShape,
        val info: CardShape,
        val news: CardShape,
        val announcement: CardShape,
        val like: CardShape,
        val elevated: CardShape = default,
        val flat: CardShape = default,
        val outlined: CardShape = contentBox,
        val secondary: CardShape = default,
        val positive: CardShape = default,
        val negative: CardShape = default,
        val warning: CardShape = default,
        val accent: CardShape = default,
    )

    // With DefaultShapes, selected gets the 2dp tertiary border of default, and notSelected gets
    // the 0dp transparent border of other.
    class TabShapes(
        val default: TabShape,
        val other: TabShape,
        val selected: TabShape = default,
        val notSelected: TabShape = other,
    )
}
