package me.greenlight.movemoney.v1

/**
 * Child info whose ID can be used to retrieve the complete child model.
 */
data class ChildSummary (
    val id: Int = -1,
    val firstName: String,
    val imageUrl: String = "",
    var balance: String? = null)
