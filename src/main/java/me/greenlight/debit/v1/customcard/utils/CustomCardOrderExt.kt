/*
 * An order is completable only when its hash and image id are both non-empty, so a reset order is
 * never completable.
 */
package me.greenlight.debit.v1.customcard.utils

import me.greenlight.debit.v1.customcard.model.CustomCardOrder

internal fun CustomCardOrder.resetImageIdAndOrderHash() {
    orderHash = ""
    customCardImageId = ""
}

internal fun CustomCardOrder.isCompletable(): Boolean = orderHash.isNotEmpty() && customCardImageId.isNotEmpty()

internal fun CustomCardOrder.toArrayList(): ArrayList<CustomCardOrder> = ArrayList<CustomCardOrder>().apply { add(this@toArrayList) }
