/*
 * Defines fixed theme colors and a set of Compose buttons, most of which forward to Button2 with
 * their own shape, height, padding, elevation, border and label style. Callers supply a label or
 * content choice and an onClick callback, and each variant decides which of its arguments reach
 * Button2. SliderButton is the exception: it keeps its own drag offset in local state and calls
 * onClick only when its pill is swiped far enough right. A closing extension reports whether
 * Interaction.Pressed is present in an InteractionState2.
 */
package me.greenlight.ui.element

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Colors
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Both branches of the isLight check return the same green, so this color does not change between
 * light and dark palettes.
 */
val Colors.primaryButton: Color
    get() = if(isLight) Color(0xFF2ABA8E) else Color(0xFF2ABA8E)
/**
 * Returns the same blue as primaryButton2.
 */
val Colors.apply: Color
    get() = Color(0xFF2E78FF)

val Colors.primaryButton2: Color
    get() = Color(0xFF2E78FF)

/**
 * Uses the receiver shape as Button2's shape and sends the size argument on as Button2's height.
 * The label is drawn at 18sp in contentColor, so a custom contentColor tints both the text and
 * Button2.
 */
@Composable
fun Shape.Button(
    text: String,
    modifier: Modifier = Modifier,
    contentColor: Color = Color.Black,
    color: Color = if (isSystemInDarkTheme()) MaterialTheme.colors.primaryButton else MaterialTheme.colors.primaryButton,
    enabled: Boolean = true,
    size: Dp = 56.dp,
    padding: Dp = 0.dp,
    clipToCircle: Boolean = true,
    enableRipple: Boolean = true,
    onClick: () -> Unit,
) {

    Button2(
        clipToCircle = clipToCircle,
        shape = this,
        modifier = modifier,
        height = size,
        padding = padding,
        onClick = onClick,
        color = color,
        contentColor = contentColor,
        enabled = enabled,
        enableRipple = enableRipple
    ) {
        Text(text, color = contentColor, fontSize = 18.sp)
    }

}

/**
 * Passes the receiver as Button2's shape and shows ThreeDots instead of a text label. Elevation is
 * forwarded, but enableRipple is not passed, so Button2's own default for it applies.
 */
@Composable
fun WithThreeDots.Button(
    modifier: Modifier = Modifier,
    contentColor: Color = Color.Black,
    color: Color = Color.White,
    enabled: Boolean = true,
    size: Dp = 56.dp,
    padding: Dp = 0.dp,
    elevation: Dp = 8.dp,
    clipToCircle: Boolean = true,
    onClick: () -> Unit,
) {
    Button2(
        clipToCircle = clipToCircle,
        shape = this,
        modifier = modifier,
        height = size,
        padding = padding,
        onClick = onClick,
        color = color,
        elevation = elevation,
        contentColor = contentColor,
        enabled = enabled
    ) {
        ThreeDots(color = contentColor)
    }
}

@Composable
fun RowScope.ButtonWithThreeDots(
    text: String,
    loading: Boolean,
    modifier: Modifier = Modifier,
    contentColor: Color = Color.Black,
    color: Color = MaterialTheme.colors.primaryButton,
    enabled: Boolean = true,
    height: Dp = 56.dp,
    padding: Dp = 0.dp,
    onClick: () -> Unit,
) {

    // The caller's modifier comes first, then 12dp of vertical padding, vertical centering inside
    // the enclosing Row, and full width.
    Button2(
        shape = RoundedCornerShape(10.dp),
        modifier = modifier
            .padding(vertical = 12.dp)
            .align(Alignment.CenterVertically)
            .fillMaxWidth(),
        height = height,
        padding = padding,
        onClick = onClick,
        color = color,
        enabled = enabled,
    ) {
        // The loading flag swaps the bold onPrimary label for ThreeDots drawn in the surface
        // color, so the button keeps its size and shape while work is pending.
        if (!loading)
            Text(
                text,
                color = MaterialTheme.colors.onPrimary,
                fontWeight = FontWeight.Bold,
                fontSize = 16.sp
            )
        else
            ThreeDots(color = MaterialTheme.colors.surface)
    }
}

@Composable
fun RowScope.PtoButton(
    text: String,
    modifier: Modifier = Modifier,
    contentColor: Color = Color.Black,
    color: Color = MaterialTheme.colors.primaryButton2,
    enabled: Boolean = true,
    height: Dp = 56.dp,
    padding: Dp = 0.dp,
    onClick: () -> Unit,
) {

    // Button2 always receives a 56dp height and 0dp padding here, whatever height and padding the
    // caller passes.
    Button2(
        shape = RoundedCornerShape(10.dp),
        modifier = modifier
            .padding(vertical = 12.dp)
            .align(Alignment.CenterVertically)
            .fillMaxWidth(),
        height = 56.dp,
        padding = 0.dp,
        onClick = onClick,
        color = color,
        enabled = enabled,
    ) {
        // The label is always onPrimary, SemiBold, 13sp, drawn on the color background, which
        // defaults to primaryButton2.
        Text(
            text,
            color = MaterialTheme.colors.onPrimary,
            fontWeight = FontWeight.SemiBold,
            fontSize = 13.sp
        )
    }
}

@Composable
fun RowScope.TransparentButton(
    text: String,
    modifier: Modifier = Modifier,
    contentColor: Color = Color.Black,
    color: Color = MaterialTheme.colors.primaryButton,
    enabled: Boolean = true,
    height: Dp = 56.dp,
    padding: Dp = 0.dp,
    onClick: () -> Unit,
) {

    // Zero elevation and a surface background make the button blend into its container. Only the
    // blue label text marks it as a button.
    Button2(
        shape = RoundedCornerShape(12.dp),
        modifier = modifier
            .padding(vertical = 12.dp)
            .align(Alignment.CenterVertically)
            .fillMaxWidth(),
        height = 56.dp,
        padding = 0.dp,
        elevation = 0,
        color = MaterialTheme.colors.surface,
        onClick = onClick, enabled = enabled
    ) {
        Text(
            text,
            color = MaterialTheme.colors.primaryButton2,
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp
        )
    }

}

@Composable
fun RowScope.HollowButton(
    text: String,
    modifier: Modifier = Modifier,
    contentColor: Color = Color.Black,
    color: Color = MaterialTheme.colors.primaryButton,
    enabled: Boolean = true,
    height: Dp = 56.dp,
    padding: Dp = 0.dp,
    onClick: () -> Unit,
) {

    // Draws a 1.2dp border in the theme's primary color on a surface fill with no elevation. The
    // label uses the same primary color as the border.
    Button2(
        shape = RoundedCornerShape(10.dp),
        modifier = Modifier
            .padding(vertical = 12.dp)
            .align(Alignment.CenterVertically)
            .fillMaxWidth(),
        height = 56.dp,
        padding = 0.dp,
        border = BorderStroke(1.2.dp, MaterialTheme.colors.primary),
        elevation = 0,
        color = MaterialTheme.colors.surface,
        onClick = onClick, enabled = enabled
    ) {
        Text(
            text,
            color = MaterialTheme.colors.primary,
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp
        )
    }

}

@Composable
fun RowScope.OldSchoolButton(
    text: String,
    modifier: Modifier = Modifier,
    contentColor: Color = Color.Black,
    color: Color = MaterialTheme.colors.primaryButton,
    enabled: Boolean = true,
    height: Dp = 48.dp,
    padding: Dp = 0.dp,
    onClick: () -> Unit,
) {

    // This variant has 16dp corners and no extra vertical padding. Unlike the 56dp variants, it
    // forwards its height argument, which defaults to 48dp.
    Button2(
        shape = RoundedCornerShape(16.dp),
        modifier = Modifier
            .align(Alignment.CenterVertically)
            .fillMaxWidth(),
        height = height,
        padding = 0.dp,
        onClick = onClick,
        color = color,
        enabled = enabled,
    ) {
        Text(
            text,
            color = contentColor,
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp
        )
    }
}

@Composable
fun RowScope.SliderButton(
    text: String,
    modifier: Modifier = Modifier,
    contentColor: Color = MaterialTheme.colors.onPrimary,
    color: Color = MaterialTheme.colors.primaryButton,
    enabled: Boolean = true,
    height: Dp = 56.dp,
    padding: Dp = 0.dp,
    onClick: () -> Unit,
) {

    // Gives the slider access to maxWidth, which sets the draggable pill's width. The 30dp
    // vertical padding reserves room above and below the track.
    BoxWithConstraints(
        contentAlignment = Alignment.CenterStart,
        modifier = Modifier
            .padding(vertical = 30.dp)
            .fillMaxWidth(),
    ) {
        // x is the target offset of the pill, and animateX eases toward it, so each 10dp step
        // shows up as smooth motion rather than a jump.
        var x by remember { mutableStateOf(0.dp) }
        val animateX by animateDpAsState(targetValue = x)
        // A faint 56dp rounded square behind the pill, and the only element that takes the
        // caller's modifier.
        Box(
            modifier = modifier
                .size(56.dp)
                .clip(RoundedCornerShape(30.dp))
                .background(Color.Black.copy(alpha = 0.05f))
        )
        // The pill is inset 6dp on each side, and its width is maxWidth minus height minus 12dp.
        // For example, maxWidth 360dp and height 56dp give a 292dp pill.
        Box(modifier = Modifier
            .offset(x = animateX)
            .padding(vertical = 6.dp, horizontal = 6.dp)
            .clip(RoundedCornerShape(30.dp))
            .height(height)
            .background(color)
            .width(maxWidth - height - 12.dp)
            .draggable(
                orientation = Orientation.Horizontal,
                state = rememberDraggableState {
                    // The size of each drag delta is ignored and only its sign counts. Each
                    // rightward event adds 10dp while x is below 150dp, and each leftward event
                    // subtracts 10dp while x is above 0. Starting from 0, x moves in 10dp steps
                    // between 0 and 150dp. When enabled is false, x never leaves 0.
                    if (enabled)
                        when {
                            it > 0 -> {
                                if (x < 150.dp) x += 10.dp
                            }
                            it < 0 -> {
                                if (x > (0.dp)) x -= 10.dp
                            }
                            else -> {
                            }
                        }
                },
                onDragStopped = {
                    if (enabled)
                        when {
                            // When the drag is released, a pill past the 75dp midpoint gets one
                            // more 10dp step, and any pill short of it springs back to 0. For
                            // example, releasing at 80dp moves it to 90dp with no click, releasing
                            // at 140dp moves it to 150dp, and releasing at 150dp moves it to
                            // 160dp.
                            x > (150.dp) / 2 -> x += 10.dp
                            x < (150.dp) / 2 -> {
                                x = 0.dp
                            }
                            else -> {
                            }
                        }
                    if (x >= 150.dp) {
                        // This fires whenever the release leaves x at 150dp or more. x is not
                        // reset afterwards, so the pill stays at the far end after confirming.
                        onClick()
                    }
                }
            )
        )
        // Horizontal padding of height plus 12dp on both sides keeps the arrow and label centered
        // in the strip beside the thumb area.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.CenterStart)
                .padding(horizontal = height + 12.dp)
        ) {
            // The arrow, a 6dp gap and the bold 14sp label form one centered row, all tinted with
            // contentColor, which defaults to onPrimary.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.align(Alignment.Center)
            ) {
                Icon(Icons.Filled.ArrowForward,
                    "",
                    tint = contentColor)
                Spacer(modifier = Modifier.width(6.dp))
                Text(text,
                    fontFamily = CustomNormal,
                    color = contentColor,
                    fontWeight = FontWeight.Bold,
                    fontSize = 14.sp)
            }
        }
    }
}

/**
 * True when Interaction.Pressed is found in the receiver through Kotlin's `in` operator, which
 * calls the receiver's contains.
 */
val InteractionState2.pressed: Boolean
    get() = Interaction.Pressed in this
