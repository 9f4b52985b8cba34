/*
 * Lists monthly statements, each identified by a file key and name.
 */
package me.greenlight.api.v1.response

data class MonthlyStatementResponse(
    val monthlyStatementList: List<MonthlyStatement>
) {

    data class MonthlyStatement(
        val fileKey: String,
        val name: String
    )
}
