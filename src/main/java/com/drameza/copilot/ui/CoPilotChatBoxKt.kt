/*
 * Renders a chat transcript as a scrolling list of speech bubbles, followed by an animated
 * three-dot typing indicator. CoPilotChatBox passes each Chat to TextBubble, then appends one
 * extra list item whose content depends on the typing state. DotsFlashing draws three gray dots,
 * and animateAlphaWithDelay drives each dot's alpha with a staggered start. User messages and user
 * typing dots are placed at the end side, and assistant ones at the start side.
 */
package com.drameza.copilot.ui

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.drameza.copilot.data.Chat
import com.drameza.copilot.data.ChatRole
import com.drameza.copilot.data.isFromUser

import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Element
import me.greenlight.ui.token.GLUiTheme

@Composable
fun CoPilotChatBox(
    modifier: Modifier,
    chatLog: List<Chat>,
    typingState: CoPilotViewModel.TypingState
) {
    LazyColumn(modifier = modifier.fillMaxWidth()) {
        // Each chat has a spacer above and below it, so two neighbouring bubbles are separated by
        // twice the xs spacing.
        items(chatLog) { chat ->
            Spacer(modifier = Modifier.height(GLUiTheme.spacing.xs))
            TextBubble(chat)
            Spacer(modifier = Modifier.height(GLUiTheme.spacing.xs))
        }
        // This trailing item is always added, so the indicator scrolls with the messages; in any
        // other typing state it is added empty.
        item {
            when (typingState) {
                CoPilotViewModel.TypingState.UserTyping -> DotsFlashing(value = true)
                CoPilotViewModel.TypingState.AssistantTyping -> DotsFlashing(value = false)
                else -> {}
            }
        }
    }
}

/**
 * The flag only chooses the side: true aligns the dots to the end, like a user bubble, and false
 * aligns them to the start.
 */
@Composable
fun DotsFlashing(value: Boolean) {
    val dotSize = 14.dp

    val infiniteTransition = rememberInfiniteTransition(label = "")
    val minAlpha = 0.1f
    // This is one step in milliseconds. The dots start at offsets 0, 300 and 600 ms, so each one
    // peaks a step after the one before it.
    val delayUnit = 300

    val dot1Alpha by infiniteTransition.animateAlphaWithDelay(minAlpha, delayUnit, 0)
    val dot2Alpha by infiniteTransition.animateAlphaWithDelay(minAlpha, delayUnit, delayUnit)
    val dot3Alpha by infiniteTransition.animateAlphaWithDelay(minAlpha, delayUnit, 2 * delayUnit)

    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .align(
                    if (value) Alignment.CenterEnd else Alignment.CenterStart
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Dot(size = dotSize, alpha = dot1Alpha)
            Spacer(modifier = Modifier.width(2.dp))
            Dot(size = dotSize, alpha = dot2Alpha)
            Spacer(modifier = Modifier.width(2.dp))
            Dot(size = dotSize, alpha = dot3Alpha)
        }
    }
}

@Composable
private fun Dot(size: Dp, alpha: Float) {
    Spacer(
        modifier = Modifier
            .size(size)
            .alpha(alpha)
            .background(
                color = Color.Gray,
                shape = CircleShape
            )
    )
}

/**
 * The initial and target values are both minAlpha, so all of the motion comes from the keyframes.
 * Each cycle lasts four steps. With a step of 300 and a delay of 300, alpha holds at minAlpha
 * until 300 ms, rises linearly to 1 at 600 ms, falls back to minAlpha at 900 ms, then holds until
 * the cycle restarts at 1200 ms.
 */
@Composable
private fun InfiniteTransition.animateAlphaWithDelay(
    minAlpha: Float,
    delayUnit: Int,
    delay: Int
) = animateFloat(
    initialValue = minAlpha,
    targetValue = minAlpha,
    animationSpec = infiniteRepeatable(
        remember(delayUnit, minAlpha, delay) {
            keyframes {
                durationMillis = delayUnit * 4
                minAlpha at delay with LinearEasing
                1f at delay + delayUnit with LinearEasing
                // For the third dot, with a delay of two steps, this keyframe lands exactly at the
                // end of the cycle.
                minAlpha at delay + delayUnit * 2
            }
        }
    ),
    label = ""
)

@Composable
fun TextBubble(message: Chat) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Float radii in RoundedCornerShape are pixels, not dp. The bottom corner on the sender's
        // own side is squared off, which gives the bubble its tail.
        Box(
            modifier = Modifier
                .align(
                    if (message.isFromUser) Alignment.End else Alignment.Start
                )
                .clip(
                    RoundedCornerShape(
                        topStart = 48f,
                        topEnd = 48f,
                        bottomStart = if (message.isFromUser) 48f else 0f,
                        bottomEnd = if (message.isFromUser) 0f else 48f
                    )
                )
                .background(
                    if (message.isFromUser) GLUiTheme.colors.tertiary else GLUiTheme.colors.secondarySurface
                )
                .padding(
                    16f.dp
                )
        ) {
            Element.Text.Body1(message.content)
        }
    }
}

@Preview
@Composable
fun PreviewChatBox() {
    // The sample ends with AssistantTyping, so the preview shows the dots on the start side below
    // the last user message.
    CoPilotChatBox(
        Modifier,
        listOf(
            Chat("Hey There", ChatRole.USER.value),
            Chat("Hello", ChatRole.ASSISTANT.value),
            Chat("What's Up?", ChatRole.USER.value)
        ),
        CoPilotViewModel.TypingState.AssistantTyping
    )
}
