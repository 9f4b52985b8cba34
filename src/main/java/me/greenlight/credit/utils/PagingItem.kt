/*
 * Items compare themselves for the adapter's diff callback.
 */
package me.greenlight.credit.utils

abstract class PagingItem {
    abstract fun areItemsTheSame(item: PagingItem): Boolean
    abstract fun areContentsTheSame(item: PagingItem): Boolean
}
