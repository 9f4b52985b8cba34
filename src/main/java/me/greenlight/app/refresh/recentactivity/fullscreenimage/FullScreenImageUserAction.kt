/*
 * Actions the full-screen image screen can send; only loading an image.
 */
package me.greenlight.app.refresh.recentactivity.fullscreenimage

sealed class FullScreenImageUserAction {
    data class LoadImage(val imageUrl : String) : FullScreenImageUserAction()
}
