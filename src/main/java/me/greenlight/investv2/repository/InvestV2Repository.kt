/*
 * Declares suspending fetches for securities, filtered by a map of query strings, and for
 * categories, each returned inside a Result.
 */
package me.greenlight.investv2.repository

import me.greenlight.investv2.data.models.InvestSearchDTO

interface InvestV2Repository {

    suspend fun fetchSecurities(queries: Map<String, String>): Result<InvestSearchDTO.SecuritiesResponse>

    suspend fun fetchCategories(): Result<InvestSearchDTO.CategoriesResponse>

}
