/*
 * Plays the shake feedback for an amount event: a long-press haptic, then a keyframe animation
 * that ends at offset zero, then clearing the event.
 */
package me.greenlight.fundingsources.ui.add.funds

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

internal suspend fun shakeAmountAnimation(
    hapticFeedback: HapticFeedback,
    amountOffsetX: Animatable<Float, AnimationVector1D>,
    viewModel: AddFundsViewModel,
    uiEvent: AddFundsViewModel.Event,
) {
    hapticFeedback.performHapticFeedback(hapticFeedbackType = HapticFeedbackType.LongPress)
    // animateTo suspends until the keyframes finish, so the event is cleared only after the shake
    // ends.
    amountOffsetX.animateTo(targetValue = 0f, animationSpec = shakeAmountKeyframes)
    // uiEvent must be a ShakeAmountAnimation event, or this cast throws.
    viewModel.clearEvent(id = (uiEvent as AddFundsViewModel.Event.ShakeAmountAnimation).id)
}
