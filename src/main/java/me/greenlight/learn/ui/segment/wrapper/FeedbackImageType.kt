package me.greenlight.learn.ui.segment.wrapper

/**
 * How the end-of-segment feedback art is shown: a still image or a Lottie animation.
 */
enum class FeedbackImageType {
    IMAGE,
    ANIMATION
}
