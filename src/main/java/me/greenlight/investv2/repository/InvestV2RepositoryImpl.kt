/*
 * Implements the repository by passing each Retrofit Response from InvestV2Api through
 * handleApiCall. That helper turns a successful response with a body into Result.success and turns
 * every other outcome into Result.failure.
 */
package me.greenlight.investv2.repository

import javax.inject.Inject

import me.greenlight.investv2.data.api.InvestV2Api
import me.greenlight.investv2.data.models.InvestSearchDTO

import retrofit2.Response

class InvestV2RepositoryImpl @Inject constructor(private val investV2Api: InvestV2Api) :
    InvestV2Repository {
    override suspend fun fetchSecurities(queries: Map<String, String>) =
        handleApiCall(investV2Api.getSecurities(queries))

    override suspend fun fetchCategories() = handleApiCall(investV2Api.getCategories())

    private fun <T : Any> handleApiCall(response: Response<T>): Result<T> =
        try {
            // A successful status with a null body still fails, with the message "No response
            // body".
            if (response.isSuccessful)
                response.body()?.let {
                    Result.success(it)
                } ?: Result.failure(Exception("No response body"))
            else
                Result.failure(Exception("API call failed with $response"))
        } catch (exception: Exception) {
            Result.failure(exception)
        }


}
