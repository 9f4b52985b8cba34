/*
 * Side effects of the full-screen image screen; it defines no subtypes.
 */
package me.greenlight.app.refresh.recentactivity.fullscreenimage

sealed class FullScreenImageSideEffect
