package me.greenlight.domain.invest

import me.greenlight.platform.refresh.ToastMessage

/**
 * Extension function that converts [String] object to [ToastMessage]
 * if the level is LOADING or INFO this function returns [ToastMessage.loading] with the message passed
 * if the level is SUCCESS this function returns [ToastMessage.success] with the message passed
 * if the level is ERROR this function returns [ToastMessage.error] with the message passed
 * @param type [ToastMessage.Level]
 */
fun String.toToastMessage(type: ToastMessage.Level) = when (type) {
    // INFO has no toast of its own and shows as loading. The when is exhaustive, so a new Level
    // will not compile until mapped.
    ToastMessage.Level.LOADING, ToastMessage.Level.INFO -> ToastMessage.loading(this)
    ToastMessage.Level.SUCCESS -> ToastMessage.success(this)
    ToastMessage.Level.ERROR -> ToastMessage.error(this)
}
