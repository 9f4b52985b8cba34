/*
 * Describes a merchant by name, MCC, address and category, each of them nullable.
 */
package me.greenlight.platform.core.data.recentactivity

data class MerchantResponse(

    val name: String?,
    val mcc: String?,
    val address: String?,
    val category: String?,

    )
