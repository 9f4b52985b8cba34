/*
 * Turns a text and level into a Toaster message, and upper-cases a string's first character.
 */
package me.greenlight.invest.base

import me.greenlight.platform.foundation.Toaster

fun toToastMessage(message: String, type: Toaster.ToastMessage.Level): Toaster.ToastMessage {
    return when (type) {
        Toaster.ToastMessage.Level.SUCCESS -> Toaster.ToastMessage.success(message)
        // INFO has no factory of its own here and becomes a loading message.
        Toaster.ToastMessage.Level.INFO,
        Toaster.ToastMessage.Level.LOADING -> Toaster.ToastMessage.loading(message)
        Toaster.ToastMessage.Level.ERROR -> Toaster.ToastMessage.error(message)
    }
}

fun String.capitalize(): String {
    // An empty string is returned unchanged.
    return if (this.isNotEmpty()) {
        this[0].titlecase() + this.substring(1)
    } else {
        this
    }
}
