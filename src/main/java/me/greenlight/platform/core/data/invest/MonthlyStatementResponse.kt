/*
 * Lists monthly statements, each pairing a fileKey with a name.
 */
package me.greenlight.platform.core.data.invest

data class MonthlyStatementResponse(
        val monthlyStatementList: List<MonthlyStatement>
) {

    data class MonthlyStatement(
            val fileKey: String,
            val name: String
    )
}
