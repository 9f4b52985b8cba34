/*
 * Holds the screen's loading flag and retry count, defaulting to not loading with zero retries.
 */
package me.greenlight.domain.auth

import io.reactivex.subjects.PublishSubject

data class AppAuthenticationUiModel(
        val loading: Boolean = false,
        val retries: Int? = 0
) {
    /**
     * Builds a new empty list on every read.
     */
    val modelSubjects: List<PublishSubject<out AppAuthenticationDataModel>>
        get() = listOf()

    companion object {
        fun default() = AppAuthenticationUiModel()
    }
}
