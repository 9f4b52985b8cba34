/*
 * Maps each transactions row class to the view holder class that renders it, in a map that keeps
 * insertion order.
 */
package me.greenlight.credit.home.transactions

import kotlin.reflect.KClass

val transactionsAdapterMappings =
    linkedMapOf<KClass<*>, KClass<*>>(
        TransactionRecyclerViewItem.TransactionRecyclerViewHeader::class to
            HeaderViewHolder::class,
        TransactionRecyclerViewItem.TransactionRecyclerViewData::class to
            DataViewHolder::class,
    )
