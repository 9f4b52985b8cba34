/*
 * Fetches a link token through PlaidLtaApi and returns it as a Kotlin Result instead of throwing.
 */
package me.greenlight.platform.refresh.plaid

import javax.inject.Inject

import me.greenlight.platform.core.data.plaid.PlaidLtaApi
import me.greenlight.platform.core.data.plaid.PlaidLtaDTO

class PlaidLtaRepositoryImpl @Inject constructor(
    val api: PlaidLtaApi
) : PlaidLtaRepository {

    override suspend fun getLinkToken(financialInstrumentId: String): Result<String> {
        // runCatching turns both exceptions thrown below, and any exception from the API call
        // itself, into a failed Result.
        return runCatching {
            val request = PlaidLtaDTO.LinkTokenRequest(financialInstrumentId = financialInstrumentId)
            val response = api.getClientToken(request)
            if (response.isSuccessful) {
                // A successful response still fails if the body is missing or its linkToken is
                // null.
                response.body()?.linkToken ?: throw Exception("sorry try again later")
            } else {
                throw Exception("Unknown error fetching link token")
            }
        }
    }

}
