/*
 * Maps a request-money response section into a SelectionSection. The title is copied as it is, and
 * items are mapped one for one in their original order.
 */
package me.greenlight.movemoney.v3.requestmoney.util

import me.greenlight.movemoney.v3.requestmoney.RequestMoneyDTO
import me.greenlight.movemoney.v3.requestmoney.itemselection.SelectionItem
import me.greenlight.movemoney.v3.requestmoney.itemselection.SelectionSection

/**
 * Both item kinds take their id, and the title, subtitle and image from selectionScreen. Because
 * the when is the lambda's result, it must be exhaustive, so any new Item kind needs its own
 * branch here.
 */
fun RequestMoneyDTO.Section.toSelectionSection(): SelectionSection {
    return SelectionSection(
        title = this.title,
        items = this.items
            .map { item ->
                when (item) {
                    is RequestMoneyDTO.Item.SelectableAccount -> {
                        // A selectable account passes no deeplink, so SelectionItem keeps its
                        // default for that field.
                        SelectionItem(
                            id = item.id,
                            title = item.selectionScreen.title,
                            subtitle = item.selectionScreen.subtitle,
                            image = item.selectionScreen.image,
                        )
                    }

                    is RequestMoneyDTO.Item.ActionCard -> {
                        // Only action cards pass on a deeplink, which is the one field that tells
                        // the two kinds apart after mapping.
                        SelectionItem(
                            id = item.id,
                            title = item.selectionScreen.title,
                            subtitle = item.selectionScreen.subtitle,
                            image = item.selectionScreen.image,
                            deeplink = item.deeplink,
                        )
                    }
                }
            },
    )
}
