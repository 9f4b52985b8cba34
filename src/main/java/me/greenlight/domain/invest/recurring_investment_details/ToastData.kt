/*
 * Describes a toast: whether it shows, its text, and its kind, which defaults to LOADING.
 */
package me.greenlight.domain.invest.recurring_investment_details

data class ToastData(
    val showToast: Boolean = false,
    val message: String,
    val toastType: ToastType = ToastType.LOADING,
) {
    enum class ToastType{
        LOADING, SUCCESS, INFO
    }
}
