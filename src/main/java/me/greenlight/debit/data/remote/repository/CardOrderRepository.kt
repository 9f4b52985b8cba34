/*
 * Abstraction for starting the card order web flow and obtaining its redirect address.
 */
package me.greenlight.debit.data.remote.repository

import me.greenlight.debit.data.remote.dto.InitiateCardOrderWebFlowRequestDto

interface CardOrderRepository {
    suspend fun getCardOrderRedirect(initiateCardOrderWebFlowRequestDto: InitiateCardOrderWebFlowRequestDto): Result<String>
}
