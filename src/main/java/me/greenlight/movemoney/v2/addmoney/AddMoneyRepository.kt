/*
 * Wraps the add-money endpoints and the Plaid link-token call so that every outcome comes back as
 * a Result instead of a thrown exception. The screen-details, submit and Plaid calls switch to
 * ioDispatcher, while getInstantFunds runs on the caller's context. Submitting builds one request
 * from the chosen source and destination accounts. The destination id in that request depends on
 * the source account's type. Plaid failures are all turned into IOException with a readable
 * reason.
 */
package me.greenlight.movemoney.v2.addmoney

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import me.greenlight.movemoney.data.AmountDTO
import me.greenlight.movemoney.data.MoveMoneyApi
import me.greenlight.movemoney.v2.data.AccountDTO
import me.greenlight.movemoney.v2.data.FulfillmentResponse
import me.greenlight.movemoney.v2.data.InstantFundsResponse
import me.greenlight.movemoney.v2.data.InstantFundsType
import me.greenlight.movemoney.v2.data.SourceDestination
import me.greenlight.platform.core.data.plaid.PlaidApi
import java.io.IOException
import java.math.BigDecimal

class AddMoneyRepository(
  private val fundsInApi: MoveMoneyApi,
  private val plaidApi: PlaidApi,
  private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
  ) {

  companion object {
    /**
     * Every submitted amount is tagged with this currency code.
     */
    const val CURRENCY_CODE_USD = "USD"
  }

  suspend fun getScreenDetails(): Result<AddMoneyDTO.Detail> {
    return withContext(ioDispatcher) {
      runCatching { fundsInApi.fetchAddMoneyInfo() }
    }
  }

  suspend fun submitTransaction(
    sourceAccount: AccountDTO,
    destinationAccount: AccountDTO,
    amount: BigDecimal,
    contingencyType: String?,
    nonce: String?,
    threeDSAuthId: String?
  ): Result<FulfillmentResponse> = withContext(ioDispatcher) {
    // Request construction sits inside runCatching too, so a throw from fromAccount or
    // getFundsType also ends up as a failed Result.
    runCatching {
      fundsInApi.addMoney(
        AddMoneyDTO.SubmitRequest(
          SourceDestination.fromAccount(sourceAccount),
          createDestinationBasedOnSource(sourceAccount, destinationAccount),
          AmountDTO(CURRENCY_CODE_USD, amount),
          getChildCardId(sourceAccount),
          sourceAccount.getFundsType(amount),
          contingencyType,
          nonce,
          threeDSAuthId
        )
      )
    }
  }

  /**
   * Three failure paths lead to an IOException: a thrown call, an error result, or a null or blank
   * token.
   */
  suspend fun fetchPlaidPublicToken(achAccountId: Int): Result<String> {
    val requestResult = withContext(ioDispatcher) {
      runCatching { plaidApi.getLinkToken(achAccountId = achAccountId).await() }
    }

    // The lambda returns from fetchPlaidPublicToken itself, so later steps only see a successful
    // request.
    val response = requestResult.getOrElse {
      return Result.failure(IOException("Couldn't fetch Plaid public token. Reason: ${it.message}"))
    }

    if(response.isError) {
      return Result.failure(IOException("Couldn't fetch Plaid public token. Reason: ${response.error()?.message}"))
    }

    // A missing response, a missing body or a missing token field all collapse to null here.
    val token = response.response()?.body()?.plaidLinkToken

    if(token.isNullOrBlank()) {
      return Result.failure(IOException("Couldn't fetch Plaid public token. Reason: response body or token is missing"))
    }

    return Result.success(token)
  }

  /**
   * Only FamilyBalance sources carry a child card id, so every other source sends null.
   */
  private fun getChildCardId(sourceAccount: AccountDTO): String? {
    return (sourceAccount as? AccountDTO.FamilyBalance)?.childCardId
  }

  // Prepaid parent destinations use their legacy id unless the money comes from an external funding source.
  private fun createDestinationBasedOnSource(
    sourceAccount: AccountDTO,
    destinationAccount: AccountDTO
  ): SourceDestination {
    var destinationAccountId = destinationAccount.id
    if(sourceAccount is AccountDTO.ExternalFundingSource) {
      destinationAccountId = destinationAccount.id
    } else if(destinationAccount is AccountDTO.PrepaidParentAccount) {
      destinationAccountId = destinationAccount.legacyId ?: destinationAccount.id
    }
    return SourceDestination(destinationAccountId, destinationAccount.name, destinationAccount.type)
  }

  suspend fun getInstantFunds(amount: BigDecimal, type: InstantFundsType): Result<InstantFundsResponse> {
    // The amount is sent as its toString text; for example, BigDecimal("10.50") becomes "10.50".
    return runCatching { fundsInApi.getInstantFunds(amount.toString(), type.type) }
  }
}
