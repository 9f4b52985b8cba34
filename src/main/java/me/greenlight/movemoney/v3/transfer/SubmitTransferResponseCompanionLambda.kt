/*
 * Builds a new sealed-class serializer for SubmitTransferResponse each time it is invoked. The
 * serializer registers Success as its only subclass and uses the fully qualified class name. The
 * result is cast to KSerializer<Any> so it fits a no-argument factory.
 */
package me.greenlight.movemoney.v3.transfer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
private object SubmitTransferResponseCompanionLambda : Function0<KSerializer<Any>> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): KSerializer<Any> = SealedClassSerializer<TransferMoneyDTO.SubmitTransferResponse>("me.greenlight.movemoney.v3.transfer.TransferMoneyDTO.SubmitTransferResponse", TransferMoneyDTO.SubmitTransferResponse::class, arrayOf(TransferMoneyDTO.SubmitTransferResponse.Success::class), arrayOf(TransferMoneyDTO.SubmitTransferResponse.Success.serializer())) as KSerializer<Any>
}
