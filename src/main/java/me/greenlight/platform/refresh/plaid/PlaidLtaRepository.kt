/*
 * Declares a suspending fetch of a link token for a financial instrument.
 */
package me.greenlight.platform.refresh.plaid

interface PlaidLtaRepository {
    suspend fun getLinkToken(financialInstrumentId: String): Result<String>
}
