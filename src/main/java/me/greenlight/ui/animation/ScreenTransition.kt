/*
 * Supplies shared Compose enter and exit animations for screen navigation, grouped by role: Enter
 * and Exit run when going forward, PopEnter and PopExit when going back. By default screens slide
 * horizontally; full-screen dialogs slide vertically instead. Each slide runs together with a fade
 * that uses the same tween, so both finish together. Going forward, the incoming screen slides in
 * from three quarters of its size on the far side while the outgoing one moves half its size
 * toward the near side. The pop transitions play this in reverse, and the fromFullScreenDialog
 * variants only fade.
 */
package me.greenlight.ui.animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import kotlin.math.roundToInt

// Настройки переходов
object ScreenTransition {

    /**
     * Fraction of the full width or height used as the far-side slide offset, rounded to whole
     * pixels; for a 1080 px wide screen, 1080 * 0.75 = 810 px. The near-side offset is a fixed
     * half size (-it / 2) and does not use this value.
     */
    private const val OFF_SET_VALUE = 0.75f
    /**
     * Length in milliseconds of every slide and fade tween, so paired enter and exit animations
     * end at the same moment.
     */
    private const val DURATION = 400

    /**
     * Shared by every tween, so all transitions accelerate and decelerate the same way.
     */
    private val easing = FastOutSlowInEasing

    // Анимации для перехода ВПЕРЁД
    object Enter {

        // Стандартный переход
        val default: EnterTransition = slideInHorizontally(
            animationSpec = tween(DURATION, easing = easing),
            initialOffsetX = { (it * OFF_SET_VALUE).roundToInt() }
        ) + fadeIn(
            animationSpec = tween(DURATION, easing = easing)
        )

        // При переходе на полноэкранный диалог
        val fullScreenDialog: EnterTransition = slideInVertically(
            animationSpec = tween(DURATION, easing = easing),
            initialOffsetY = { (it * OFF_SET_VALUE).roundToInt() }
        ) + fadeIn(
            animationSpec = tween(DURATION, easing = easing)
        )
    }

    // Анимации для перехода ВПЕРЁД
    object Exit {

        // При переходе с полноэкранного диалога
        val fromFullScreenDialog: ExitTransition = fadeOut(
            animationSpec = tween(DURATION, easing = easing)
        )

        // Стандартный переход
        val default: ExitTransition = slideOutHorizontally(
            animationSpec = tween(DURATION, easing = easing),
            targetOffsetX = { -it / 2 }
        ) + fadeOut(
            animationSpec = tween(DURATION, easing = easing)
        )

        // При переходе на полноэкранный диалог
        val fullScreenDialog: ExitTransition = slideOutVertically(
            animationSpec = tween(DURATION, easing = easing),
            targetOffsetY = { -it / 2 }
        ) + fadeOut(
            animationSpec = tween(DURATION, easing = easing)
        )
    }

    // Анимации для возврата НАЗАД
    object PopEnter {

        // При возврате С полноэкранного диалога
        val fromFullScreenDialog: EnterTransition = fadeIn(
            animationSpec = tween(DURATION, easing = easing)
        )

        // Стандартный переход
        val default: EnterTransition = slideInHorizontally(
            animationSpec = tween(DURATION, easing = easing),
            initialOffsetX = { -it / 2 }
        ) + fadeIn(
            animationSpec = tween(DURATION, easing = easing)
        )

        // При возврате С полноэкранного диалога
        val fullScreenDialog: EnterTransition = slideInVertically(
            animationSpec = tween(DURATION, easing = easing),
            initialOffsetY = { -it / 2 }
        ) + fadeIn(
            animationSpec = tween(DURATION, easing = easing)
        )
    }

    // Анимации для возврата НАЗАД
    object PopExit {

        // Стандартный переход
        val default: ExitTransition = slideOutHorizontally(
            animationSpec = tween(DURATION, easing = easing),
            targetOffsetX = { (it * OFF_SET_VALUE).roundToInt() }
        ) + fadeOut(
            animationSpec = tween(DURATION, easing = easing)
        )

        // При возврате С полноэкранного диалога
        val fullScreenDialog: ExitTransition = slideOutVertically(
            animationSpec = tween(DURATION, easing = easing),
            targetOffsetY = { (it * OFF_SET_VALUE).roundToInt() }
        ) + fadeOut(
            animationSpec = tween(DURATION, easing = easing)
        )
    }
}
