/*
 * Finds stores matching search terms for a card, delivered once asynchronously.
 */
package me.greenlight.spend.v1.store

import io.reactivex.Single

interface StoresRepository {
    fun findStoreMatches(cardId: Int, terms: String): Single<List<StoreSearchResult>>
}
