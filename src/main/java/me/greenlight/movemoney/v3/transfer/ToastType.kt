package me.greenlight.movemoney.v3.transfer

/**
 * Kind of toast the transfer screen shows for a [TransferMoneyEvent.ShowToast].
 */
enum class ToastType {
    Success,
    Info,
    Error,
}
