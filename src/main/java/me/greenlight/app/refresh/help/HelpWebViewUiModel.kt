/*
 * Help web view UI model with a loading flag and a url, defaulting to not loading and no url; it
 * exposes no mutation subjects.
 */
package me.greenlight.app.refresh.help

import io.reactivex.subjects.PublishSubject

data class HelpWebViewUiModel(
        val loading: Boolean = false,
        val url: String? = null
) {
    /**
     * Stream of model mutations
     */
    val modelSubjects: List<PublishSubject<out HelpWebViewDataModel>>
        get() = emptyList()

    companion object {
        fun default(): HelpWebViewUiModel {
            return HelpWebViewUiModel()
        }
    }
}
