package me.greenlight.investv2.data.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap

import me.greenlight.investv2.data.models.InvestSearchDTO

/**
 * Retrofit interface for Invest V2 search endpoints.
 */
interface InvestV2Api {

    /**
     * GET /v1/invest-bff/categories
     */
    @GET("v1/invest-bff/categories")
    suspend fun getCategories(): Response<InvestSearchDTO.CategoriesResponse>

    /**
     * GET /v1/invest-bff/securities with the given query parameters.
     */
    @GET("v1/invest-bff/securities")
    suspend fun getSecurities(
        @QueryMap queries: Map<String, String>,
    ): Response<InvestSearchDTO.SecuritiesResponse>
}
