/*
 * Identifies which row was clicked in the direct deposit list.
 */
package me.greenlight.debit.v1.directdeposit.setup

enum class DirectDepositItemType {
    RoutingItem,
    AccountItem,
    DownloadableForm,
    Faq
}
