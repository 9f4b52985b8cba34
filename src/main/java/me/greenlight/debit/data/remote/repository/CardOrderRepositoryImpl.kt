/*
 * Posts the serialized request DTO to the card order endpoint through a blocking OkHttp call on
 * the IO dispatcher. On success it stores two cookies for the base URL in the WebView
 * CookieManager and returns the redirect URL. Any other outcome becomes a failed Result.
 */
package me.greenlight.debit.data.remote.repository

import android.webkit.CookieManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import me.greenlight.debit.data.remote.dto.CardOrderRedirect
import me.greenlight.debit.data.remote.dto.InitiateCardOrderWebFlowRequestDto
import me.greenlight.debit.data.remote.repository.exception.InitiateCardOrderFlowException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class CardOrderRepositoryImpl @Inject constructor(
    private val okHttpClient: OkHttpClient,
    private val cardOrderBaseUrl: String
) : CardOrderRepository {

    override suspend fun getCardOrderRedirect(initiateCardOrderWebFlowRequestDto: InitiateCardOrderWebFlowRequestDto) = withContext(Dispatchers.IO) {
        // Plain concatenation, so the base URL must end with a slash, or the path merges into its
        // last segment.
        val redirectURl = cardOrderBaseUrl + "cardorder/api/cardorder"
        val requestBuilder = Request.Builder()

        val requestDoJson = Json.encodeToString(initiateCardOrderWebFlowRequestDto)

        requestBuilder.url(redirectURl).post(
            requestDoJson.toRequestBody("application/json".toMediaType())
        )
        // execute() blocks the thread until the response arrives, which is why the whole body runs
        // under Dispatchers.IO.
        val okHttpResponse = okHttpClient.newCall(requestBuilder.build()).execute()
        if (okHttpResponse.isSuccessful) {
            // request was successful let's set the necessary cookies
            CookieManager.getInstance().setCookie(cardOrderBaseUrl, "authorization=${okHttpResponse.request.header("Authorization")}")
            okHttpResponse.body?.string()?.let { responseBody ->
                val cardOrderRedirectInfo = Json.decodeFromString<CardOrderRedirect>(responseBody)
                CookieManager.getInstance()
                    .setCookie(cardOrderBaseUrl, "cardorder=${cardOrderRedirectInfo.cardOrderCookiePayload}")
                Result.success(cardOrderRedirectInfo.redirectUrl)
            } ?: run {
                // response body was null
                Result.failure(InitiateCardOrderFlowException("response body was null"))
            }
        } else {
            // response was not successful (403, etc)
            val errorCode = okHttpResponse.code
            val errorMessage = okHttpResponse.message
            // Only the status code and message are used on this path, so the unread body is closed
            // to release the connection.
            okHttpResponse.close()
            val reason = "Error code: $errorCode. Message: $errorMessage"
            Result.failure(InitiateCardOrderFlowException(reason))
        }
    }
}
