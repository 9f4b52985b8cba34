/*
 * Part of the backend stand-in (Backend.kt): the family credit account's details (issue 27, job 22): the documents of
 * the account that the family holds, the card's terms of credit.json beside this file, each a PDF that CreditRoutes serves.
 */
package backend

import com.google.gson.JsonParser
import java.io.File
import me.greenlight.platform.core.data.credit.application.CreditDocumentDTO
import me.greenlight.platform.core.data.credit.application.CreditDocumentListDTO

fun creditDetailsRoutes(families: Families): List<Route> {
    val documents = JsonParser.parseString(File(Backend.dataDir, "credit.json").readText()).asJsonObject["documents"].asJsonArray.map { it.asJsonObject }
    return listOf(
        Route("GET", Regex("v1/accounts/documents")) { call, _ ->
            val family = families.familyOf(call.person ?: return@Route Reply(401, """{"message":"Sign in again"}"""))
            if (family.creditAccount == null) return@Route Reply(404, """{"message":"The family has no credit account"}""")
            Reply(200, families.gson.toJson(CreditDocumentListDTO(documents.map {
                CreditDocumentDTO(it["key"].asString, it["type"].asString, "https://prod.platform.example/credit/v1/documents/${it["key"].asString}.pdf")
            })))
        },
    )
}
