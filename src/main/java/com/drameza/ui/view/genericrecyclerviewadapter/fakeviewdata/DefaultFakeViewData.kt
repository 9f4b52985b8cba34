package com.drameza.ui.view.genericrecyclerviewadapter.fakeviewdata

import com.drameza.ui.view.genericrecyclerviewadapter.DefaultItemViewData

/**
 * Sample content that a [com.drameza.ui.view.genericrecyclerviewadapter.rows.DefaultRowView] is
 * measured with, so that every row of a list gets the height of the longest expected content.
 */
enum class DefaultFakeViewData(val itemViewData: DefaultItemViewData) {
    ALL(
        DefaultItemViewData(
            title = "Sample title text",
            subtitle = "Sample subtitle text that runs over two lines of the row"
        )
    )
}
