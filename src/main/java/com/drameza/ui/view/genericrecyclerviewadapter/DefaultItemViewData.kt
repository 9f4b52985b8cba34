/*
 * Holds the nullable title and subtitle that DefaultRowView displays.
 */
package com.drameza.ui.view.genericrecyclerviewadapter

data class DefaultItemViewData(
    val title: String?,
    val subtitle: String?
)
