/*
 * Shows a success card that fades in, grows with a slight overshoot and rolls its displayed value
 * from placeholder characters to the final characters while a sound plays. A single visible flag,
 * set to true by an effect after first composition, drives the fade and both scale animations. The
 * card keeps a remembered text that starts as placeholders, and a second effect replaces it with
 * endValue. AnimatedText then slides each changed character into place with staggered delays.
 * playSound runs inside that second effect's coroutine, so leaving composition cancels its wait
 * and the player is still released.
 */
@file:OptIn(androidx.compose.animation.ExperimentalAnimationApi::class)
package me.greenlight.ssg.spend.control.add

import android.content.Context
import android.media.MediaPlayer
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.EaseOutBack
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.with
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import kotlin.math.max
import kotlinx.coroutines.delay
import me.greenlight.ssg.LocalSsgLogger
import me.greenlight.ssg.R
import me.greenlight.ssg.SsgLogger
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Lg
import me.greenlight.ui.token.GLUiTheme

/**
 * Animated success screen after submission of an expense.
 * Displays the new spending balance for a budget.
 *
 * @param title          The budget name.
 * @param iconName       The budget board icon.
 * @param endValue       The new spending balance.
 * @param startValue     (Optional) If there's more digits in the new balance compared to the old one,
 *                       both should pass the difference of digits.
 * @param valuePrefix    (Optional) Currency symbol of the passed values.
 * @param digitPlaceholder (Optional) Placeholder for the first digits, until [startValue] is prefilled with [digitPlaceholder].
 */
@Composable
fun SuccessAnimation(
  title: String,
  iconName: String,
  endValue: String,
  modifier: Modifier = Modifier,
  startValue: String = "",
  valuePrefix: String = "",
  digitPlaceholder: String = "0",
) {

  // Starts false so the first frame is transparent and scaled down; the effect at the end flips it
  // to start every animation at once.
  var visible by remember { mutableStateOf(false) }
  val alpha: Float by animateFloatAsState(targetValue = if (visible) 1f else 0f, tween(FADE_IN_DURATION))

  Box(
    contentAlignment = Alignment.Center,
    modifier = modifier
      .padding(PARTICLES_ASSET_PADDING)
      .graphicsLayer(alpha = alpha)
  ) {

    // The card waits CARD_ANIMATION_DELAY_MILLIS (100 ms) and then grows from 0.5 over 800 ms;
    // EaseOutBack briefly pushes it past full size before settling at 1.
    val scale: Float by animateFloatAsState(
      targetValue = if (visible) 1f else 0.5f,
      animationSpec = tween(
        durationMillis = SCALE_IN_DURATION,
        delayMillis = CARD_ANIMATION_DELAY_MILLIS,
        easing = EaseOutBack
      )
    )
    Element.Card.Flat(
      modifier = Modifier
        .wrapContentSize()
        .defaultMinSize(minWidth = SPEC_CARD_WIDTH)
        .graphicsLayer(
          scaleX = scale,
          scaleY = scale
        ),
    ) {

      // Example: endValue "1234" and startValue "34" with placeholder "0" give "00" + "34" =
      // "0034". With no startValue, "12.50" becomes "00.00", keeping non-digits so only digits
      // roll. If startValue is longer than endValue, max clamps the padding to zero.
      val newValue = remember {
        mutableStateOf(
          if (startValue.isNotEmpty()) {
            digitPlaceholder.repeat(max(0, endValue.length - startValue.length)) + startValue
          } else {
            endValue.map { char -> if (char.isDigit()) digitPlaceholder else char.toString() }.joinToString("")
          }
        )
      }

      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        Icon.byName(iconName).Sm(
          tint = GLUiTheme.colors.onPrimarySurfaceSubdued
        )
        Element.Space.Vertical.Lg()
        Element.Text.Body2(text = title)
        AnimatedText(
          text = newValue.value,
          duration = DIGIT_WHEEL_ROTATION_DURATION,
          prefix = valuePrefix,
        )
      }

      val context = LocalContext.current
      val logger = LocalSsgLogger.current

      // Runs once after the card enters composition. Assigning endValue recomposes AnimatedText,
      // so every position whose character differs slides to its new one. The sound then plays in
      // this same coroutine.
      LaunchedEffect(Unit) {
        newValue.value = endValue
        playSound(context, logger)
      }
    }

    val scaleParticles: Float by animateFloatAsState(
      targetValue = if (visible) 1f else 0.6f,
      animationSpec = tween(
        durationMillis = SCALE_IN_DURATION,
        delayMillis = 0,
        easing = EaseOutBack
      )
    )
    // Drawn after the card in the Box, so the particle art sits on top of it. It scales from 0.6
    // with no delay, ahead of the card.
    Image(
      imageVector = ImageVector.vectorResource(R.drawable.cash_register_animation_particles),
      contentDescription = null,
      modifier = Modifier
        .padding(PARTICLES_ASSET_PADDING)
        .offset(y = -PARTICLES_ASSET_PADDING)
        .graphicsLayer(
          scaleX = scaleParticles,
          scaleY = scaleParticles
        )
    )
  }

  LaunchedEffect(Unit) {
    visible = true
  }
}

/**
 * Any exception from creating, starting or stopping the player is logged here instead of
 * propagating into the effect.
 */
private suspend fun playSound(context: Context, logger: SsgLogger) {
  try {
    val mPlayer = MediaPlayer.create(context, R.raw.cash_register_sound)
    mPlayer.start()

    // The finally releases the player after it stops, and also when the delay is cancelled because
    // the composable left composition.
    try {
      delay(SOUND_DURATION)
      mPlayer.stop()
    } finally {
      mPlayer.release()
    }
  } catch (e: Exception) {
    logger.e("SuccessAnimation", "Couldn't play animation sound. Reason: $e")
  }
}

/**
 * Each character gets its own AnimatedContent, so only positions whose character changes animate.
 * The new character slides up from below while the old one exits upward.
 */
@Composable
private fun AnimatedText(
  text: String,
  duration: Int,
  prefix: String = "",
  noAnimationCharacters: String = "."
) {
  Row(
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
  ) {
    Element.Text.Display3(text = prefix)
    // Example with duration 800 and "00.00": the characters start after 0, 160, 320, 320 and 480
    // ms. The dot adds nothing, so it shares its start time with the digit after it.
    var delay = 0
    for (charAt in text) {
      AnimatedContent(
        targetState = charAt,
        transitionSpec = {
          slideInVertically(tween(duration, delay)) { it } with
            slideOutVertically(tween(duration, delay)) { -it }
        }
      ) { targetChar ->
        Element.Text.Display3(text = targetChar.toString())
      }
      val animationLen = (duration * CHAR_ANIMATION_DELAY_MULTIPLIER).toInt()
      // Characters in noAnimationCharacters don't add to the staggered delay.
      if (!noAnimationCharacters.contains(charAt)) {
        delay += animationLen
      }
    }
  }
}

/**
 * Used as padding on both the Box and the particle image, and as an upward offset for the image.
 */
private val PARTICLES_ASSET_PADDING = 4.dp
private val SPEC_CARD_WIDTH = 144.dp

// Playback time of the success sound.
private const val SOUND_DURATION = 2000L
/**
 * With DIGIT_WHEEL_ROTATION_DURATION 800, this gives a 160 ms stagger between characters.
 */
private val CHAR_ANIMATION_DELAY_MULTIPLIER = 0.20f
private const val DIGIT_WHEEL_ROTATION_DURATION = 800
private const val FADE_IN_DURATION = 600
private const val SCALE_IN_DURATION = 800
/**
 * Integer division gives 800 / 8 = 100 ms.
 */
private val CARD_ANIMATION_DELAY_MILLIS = SCALE_IN_DURATION / 8
