/*
 * Builds the AnimatedContent transition for one nullable Char slot, taking its slide offsets from
 * CodeSlideInOffset and CodeSlideOutOffset.
 */
package me.greenlight.ui.component

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith

/**
 * Slides and fades each character of the code input in and out.
 */
@OptIn(ExperimentalAnimationApi::class)
internal object CodeContentTransform : (AnimatedContentTransitionScope<Char?>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<Char?>): ContentTransform {
        // The entering glyph fades in while sliding up from below, and the leaving glyph fades out
        // while sliding down, so a 40px-tall glyph enters from 38px below and leaves 20px
        // downward.
        return fadeIn() + slideInVertically(
            initialOffsetY = CodeSlideInOffset,
        ) togetherWith fadeOut() + slideOutVertically(
            targetOffsetY = CodeSlideOutOffset,
        )
    }
}
