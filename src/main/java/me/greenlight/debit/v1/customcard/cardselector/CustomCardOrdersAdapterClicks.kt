/*
 * Click events from order rows, each carrying its CustomCardOrder, so a subscriber can branch on
 * the subclass.
 */
package me.greenlight.debit.v1.customcard.cardselector

import me.greenlight.debit.v1.customcard.model.CustomCardOrder

sealed class CustomCardOrdersAdapterClicks(val order: CustomCardOrder) {
    class ClickChoosePhoto(order: CustomCardOrder) : CustomCardOrdersAdapterClicks(order)
    class ClickEditPhoto(order: CustomCardOrder) : CustomCardOrdersAdapterClicks(order)
    class ClickCancel(order: CustomCardOrder) : CustomCardOrdersAdapterClicks(order)
}
