/*
 * Calls the move-money API for scan-QR data on an injectable dispatcher, IO by default, returning
 * a Result.
 */
package me.greenlight.movemoney.v3.scanqr

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.greenlight.movemoney.data.MoveMoneyApi

class ScanQRCodeRepository(
    private val api: MoveMoneyApi, private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    suspend fun getScanQRCodeData(): Result<ScanQRCodeDTO.ScanQRCodeResponse> = withContext(ioDispatcher) {
        // Exceptions from the call become a failure Result instead of propagating.
        return@withContext runCatching { api.fetchScanQrInfo() }
    }

}
