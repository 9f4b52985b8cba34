/*
 * Holds the screen's loading flag and retry count, which start at false and zero, and exposes no
 * data-model subjects.
 */
package me.greenlight.app.refresh.auth

import io.reactivex.subjects.PublishSubject

data class AppAuthenticationUiModel(
        val loading: Boolean = false,
        val retries: Int? = 0
) {
    companion object {
        fun default(): AppAuthenticationUiModel = AppAuthenticationUiModel()
    }

    fun getModelSubjects(): List<PublishSubject<out AppAuthenticationDataModel>> {
        return emptyList()
    }
}
