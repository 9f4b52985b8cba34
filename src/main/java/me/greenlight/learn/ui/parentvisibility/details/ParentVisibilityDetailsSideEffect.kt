/*
 * Side effects the details screen asks its host to perform: play a video, show the reward screen,
 * or share a lesson link.
 */
package me.greenlight.learn.ui.parentvisibility.details

sealed class ParentVisibilityDetailsSideEffect {
    data class OpenVideoScreen(val videoUrl: String) : ParentVisibilityDetailsSideEffect()
    object OpenRewardScreen : ParentVisibilityDetailsSideEffect()
    data class OpenShareDialog(
        val lessonTitle: String,
        val lessonDeeplink: String
    ) : ParentVisibilityDetailsSideEffect()
}
