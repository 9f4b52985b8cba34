/*
 * Contract for searching a card's store matches by free-text terms.
 */
package me.greenlight.data.repository

import io.reactivex.Single

import me.greenlight.data.model.StoreSearchResult

interface StoresRepository {
    fun findStoreMatches(cardId: Int, terms: String): Single<List<StoreSearchResult>>
}
