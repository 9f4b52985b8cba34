/*
 * A stateless singleton Item whose one shared instance stands for every divider row.
 */
package me.greenlight.platform.refresh.repository.model

object HistoryItemDivider : Item
