package me.greenlight.movemoney.v3.transfer.selectaccount

/**
 * Navigation arguments of the select-account destination, wrapping [SelectTransferAccountScreenArgs].
 */
data class SelectTransferAccountScreenNavArgs(val args: SelectTransferAccountScreenArgs)
