/*
 * Part of the backend stand-in (Backend.kt): the family credit card: applications, the account, payments, statements and rewards.
 * The card's terms (the APR range, its documents, the card products and the issuer's copy) are those of credit.json beside
 * this file; a parent's application is kept on the family (Family.creditApplication) as the applicant fills it in, and
 * its decision is made from it on submission (the housing cost against the income).
 */
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.util.Date
import me.greenlight.credit.data.models.FccCopyDTO
import me.greenlight.platform.core.data.credit.MailingAddress
import me.greenlight.platform.core.data.credit.application.APRRangeResponseDTO
import me.greenlight.platform.core.data.credit.application.CreditActiveApplicationResponseDTO
import me.greenlight.platform.core.data.credit.application.CreditApplicationAcceptDocumentsRequest
import me.greenlight.platform.core.data.credit.application.CreditApplicationEmploymentDetailsRequest
import me.greenlight.platform.core.data.credit.application.CreditApplicationResponseDTO
import me.greenlight.platform.core.data.credit.application.CreditApplicationSelectCardRequest
import me.greenlight.platform.core.data.credit.application.CreditCardProductDTO
import me.greenlight.platform.core.data.credit.application.CreditDocumentDTO
import me.greenlight.platform.core.data.credit.application.CreditDocumentsApplicationResponseDTO
import me.greenlight.platform.core.data.credit.application.CreditPersonalDetailsRequest
import me.greenlight.platform.core.data.credit.application.CreditStartApplicationResponseDTO
import me.greenlight.platform.core.data.credit.application.LatestStatusDTO
import me.greenlight.platform.core.data.credit.application.PostHousingInformationRequest
import me.greenlight.platform.core.data.user.Role

fun creditRoutes(families: Families): List<Route> {
    val gson = families.gson
    val terms = JsonParser.parseString(File(Backend.dataDir, "credit.json").readText()).asJsonObject
    val documents = terms["documents"].asJsonArray.map { it.asJsonObject }
    val cards = gson.fromJson(terms["cards"], Array<CreditCardProductDTO>::class.java).toList()
    val unauthorized = Reply(401, """{"message":"Sign in again"}""")

    /** A refusal whose message the app shows (the credit screens show the message of a refused POST). */
    fun refused(status: Int, message: String) = Reply(status, gson.toJson(JsonObject().apply { addProperty("message", message) }))

    /** The documents of an application's stage, each a PDF that this server makes from its title. */
    fun documentsOf(stage: String) = Reply(200, gson.toJson(CreditDocumentsApplicationResponseDTO(documents.filter { it["stage"].asString == stage }.map {
        CreditDocumentDTO(it["key"].asString, it["type"].asString, "https://prod.platform.example/credit/v1/documents/${it["key"].asString}.pdf")
    })))

    /** A one-page PDF that shows [lines], as the issuer's documents and statements are delivered. */
    fun pdf(lines: List<String>): Reply {
        val text = lines.withIndex().joinToString(" ") { (i, line) ->
            "BT /F1 14 Tf 50 ${740 - 24 * i} Td (${line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")}) Tj ET"
        }
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
            "<< /Length ${text.length} >>\nstream\n$text\nendstream",
        )
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body -> out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return Reply(200, out.toString(), "application/pdf")
    }

    val statuses = listOf("started_by_customer", "submitted_by_customer", "accepted_by_processor", "approved_by_processor", "rejected_by_processor", "accepted_by_customer", "rejection_viewed_by_customer")
    fun CreditApplicationResponseDTO.withStatus(name: String) =
        copy(latestStatus = LatestStatusDTO(statuses.indexOf(name) + 1, name), updatedAt = Date())

    /** The signed-in parent's family application, changed by [change] and kept; a child may not apply. */
    fun application(call: Call, change: (CreditApplicationResponseDTO) -> CreditApplicationResponseDTO): Reply {
        val person = call.person ?: return unauthorized
        if (person.user.role == Role.CHILD) return refused(403, "Only a parent can apply for the family credit card")
        val family = families.familyOf(person)
        val current = family.creditApplication ?: return refused(404, "Start an application first")
        family.creditApplication = change(current)
        return Reply(200, gson.toJson(family.creditApplication))
    }

    return listOf(
        Route("GET", Regex("v1/applications/config")) { _, _ ->
            Reply(200, gson.toJson(APRRangeResponseDTO(terms["min_apr"].asString, terms["max_apr"].asString)))
        },
        Route("GET", Regex("v1/bff/fcc-copy")) { _, _ -> Reply(200, gson.toJson(gson.fromJson(terms["copy"], FccCopyDTO::class.java))) },
        Route("GET", Regex("v1/applications/documents/pre-application")) { _, _ -> documentsOf("pre_application") },
        Route("GET", Regex("v1/applications/documents/pre-terms")) { _, _ -> documentsOf("pre_terms") },
        Route("GET", Regex("v1/applications/documents/post-terms")) { _, _ -> documentsOf("post_terms") },
        Route("GET", Regex("v1/documents/([a-z_]+)\\.pdf")) { _, match ->
            val document = documents.firstOrNull { it["key"].asString == match.groupValues[1] } ?: return@Route refused(404, "No such document")
            pdf(listOf(document["title"].asString, "Greenlight Family Cash Card"))
        },
        Route("POST", Regex("v1/applications/start")) { call, _ ->
            val person = call.person ?: return@Route unauthorized
            if (person.user.role == Role.CHILD) return@Route refused(403, "Only a parent can apply for the family credit card")
            val family = families.familyOf(person)
            val user = person.user
            // A new application starts from what the family's account knows of the parent; one in progress goes on.
            val started = family.creditApplication ?: CreditApplicationResponseDTO(
                id = families.families.indexOf(family) + 1, userId = user.id, latestStatus = null,
                firstName = user.firstName, lastName = user.lastName, phoneNumber = user.phoneNumber,
                mailingAddress = null, housingStatus = null, monthlyHousingCost = null, yearlyIncome = null,
                nonTaxableYearlyIncome = null, employmentStatus = null, createdAt = Date(), updatedAt = null,
                cardProductToken = null, familyUid = family.uid, dob = null, emailAddress = user.email,
                initialApr = null, initialCreditLimit = null,
            ).withStatus("started_by_customer")
            family.creditApplication = started
            Reply(200, gson.toJson(CreditStartApplicationResponseDTO(started, cards)))
        },
        Route("POST", Regex("v1/applications/personal-details")) { call, _ ->
            val details = gson.fromJson(call.body, CreditPersonalDetailsRequest::class.java)
            val address: MailingAddress = details.mailingAddress
            if (!Regex("\\d{5}").matches(address.postalCode)) return@Route refused(422, "Enter a 5-digit ZIP code")
            application(call) { it.copy(emailAddress = details.emailAddress, phoneNumber = details.phoneNumber, mailingAddress = address) }
        },
        Route("POST", Regex("v1/applications/housing-information")) { call, _ ->
            val housing = gson.fromJson(call.body, PostHousingInformationRequest::class.java)
            application(call) { it.copy(monthlyHousingCost = housing.monthlyHousingCost.toDouble()) }
        },
        Route("POST", Regex("v1/applications/employment-details")) { call, _ ->
            val income = gson.fromJson(call.body, CreditApplicationEmploymentDetailsRequest::class.java)
            application(call) {
                it.copy(yearlyIncome = income.yearlyIncome, employmentStatus = income.employmentStatus, nonTaxableYearlyIncome = income.nonTaxableYearlyIncome)
            }
        },
        Route("POST", Regex("v1/applications/select-card")) { call, _ ->
            val token = gson.fromJson(call.body, CreditApplicationSelectCardRequest::class.java).cardProductToken
            if (cards.none { it.token == token }) return@Route refused(422, "No such card")
            application(call) { it.copy(cardProductToken = token) }
        },
        Route("POST", Regex("v1/applications/documents/accept/?")) { call, _ ->
            val type = gson.fromJson(call.body, CreditApplicationAcceptDocumentsRequest::class.java).documentsType
            application(call) {
                // Accepting the post-terms documents accepts the approved offer.
                if (type == "post_terms" && it.latestStatus?.name == "approved_by_processor") it.withStatus("accepted_by_customer") else it.copy(updatedAt = Date())
            }
        },
        Route("POST", Regex("v1/applications/submit")) { call, _ ->
            application(call) {
                // The issuer's decision: approved when housing takes at most 40% of the monthly income, with a limit of
                // a tenth of the yearly income (in hundreds, up to $5,000) at the lowest APR; otherwise declined.
                val income = it.yearlyIncome ?: 0.0
                if (income > 0 && (it.monthlyHousingCost ?: 0.0) <= income / 12 * 0.4) {
                    it.copy(initialApr = terms["min_apr"].asDouble, initialCreditLimit = minOf(5000.0, Math.floor(income / 1000) * 100))
                        .withStatus("approved_by_processor")
                } else {
                    it.withStatus("rejected_by_processor")
                }
            }
        },
        Route("GET", Regex("v1/applications/active")) { call, _ ->
            val family = families.familyOf(call.person ?: return@Route unauthorized)
            val application = family.creditApplication
            val active = application != null && application.latestStatus?.name != "rejection_viewed_by_customer"
            Reply(200, gson.toJson(CreditActiveApplicationResponseDTO(application, active)))
        },
        Route("POST", Regex("v1/applications/rejection-viewed")) { call, _ -> application(call) { it.withStatus("rejection_viewed_by_customer") } },
        Route("POST", Regex("v1/accounts/reset")) { call, _ ->
            val family = families.familyOf(call.person ?: return@Route unauthorized)
            family.creditApplication = null
            Reply(200, "{}")
        },
    )
}
