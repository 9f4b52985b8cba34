/*
 * Converts invest module UI values into the refresh platform's types. Toolbar background colors
 * map by name. A Toaster.ToastMessage becomes a platform ToastMessage: its message and priority
 * are copied, and the private helpers below translate its duration and level.
 */
package me.greenlight.domain.invest.v2.impl

import com.drameza.ui.view.toolbar.ToolBarBackgroundColor

import me.greenlight.invest.dependencies.InvestToolbarBackgroundColor
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.refresh.ToastMessage

/**
 * The when has no else branch, so a new InvestToolbarBackgroundColor value fails to compile until
 * it is mapped here.
 */
internal fun InvestToolbarBackgroundColor.toToolbarBGColor() =
    when (this) {
        InvestToolbarBackgroundColor.DARK_VIOLET_10 -> ToolBarBackgroundColor.DARK_VIOLET_10
        InvestToolbarBackgroundColor.BLACK_5 -> ToolBarBackgroundColor.BLACK_5
        InvestToolbarBackgroundColor.WHITE_100 -> ToolBarBackgroundColor.WHITE_100
    }

internal fun Toaster.ToastMessage.toToast() = ToastMessage(
    message = this.message,
    duration = this.duration.getToastDuration(),
    level = this.level.toToasterLevel(),
    priority = this.isPriority
)

private fun Toaster.ToastMessage.Duration.getToastDuration() = when (this) {
    Toaster.ToastMessage.Duration.LONG -> 0
    Toaster.ToastMessage.Duration.SHORT -> 0
    Toaster.ToastMessage.Duration.INDEFINITE -> -2
}

/**
 * Levels map one to one by name, and the when has no else branch, so a new level must be added
 * here before the code compiles.
 */
private fun Toaster.ToastMessage.Level.toToasterLevel() = when (this) {
    Toaster.ToastMessage.Level.SUCCESS -> ToastMessage.Level.SUCCESS
    Toaster.ToastMessage.Level.INFO -> ToastMessage.Level.INFO
    Toaster.ToastMessage.Level.ERROR -> ToastMessage.Level.ERROR
    Toaster.ToastMessage.Level.LOADING -> ToastMessage.Level.LOADING
}
