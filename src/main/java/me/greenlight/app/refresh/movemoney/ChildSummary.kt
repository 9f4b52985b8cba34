/*
 * Child record where only balance is mutable, and it starts null.
 */
package me.greenlight.app.refresh.movemoney

data class ChildSummary(
    val id: Int = -1,
    val firstName: String,
    val imageUrl: String = "",
    var balance: String? = null
)
