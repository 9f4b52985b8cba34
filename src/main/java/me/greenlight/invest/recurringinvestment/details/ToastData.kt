/*
 * Describes a toast; message has no default, while type defaults to LOADING.
 */
package me.greenlight.invest.recurringinvestment.details

data class ToastData(
    val showToast: Boolean = false,
    val message: String,
    val toastType: ToastType = ToastType.LOADING
) {
    enum class ToastType {
        LOADING, SUCCESS, INFO
    }
}
