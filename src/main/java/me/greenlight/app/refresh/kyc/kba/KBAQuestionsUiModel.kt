/*
 * Holds the immutable display data for the KBA questions screen; the defaults mean not loading, no
 * current question (index -1), not a challenge and no answers, questions, id number or last four
 * digits.
 */
package me.greenlight.app.refresh.kyc.kba

import io.reactivex.subjects.PublishSubject
import me.greenlight.api.next.data.api.v1.response.VerifyIdentityKBAQuestion

data class KBAQuestionsUiModel(
    val loading: Boolean = false,
    val index: Int = -1,
    val answers: List<Int>? = null,
    val idNumber: String? = null,
    val challenge: Boolean = false,
    val questions: List<VerifyIdentityKBAQuestion>? = null,
    val ssnLast4: String? = null
) {
    /**
     * Returns an empty list on every call, so this model supplies no subjects.
     */
    fun getModelSubjects(): List<PublishSubject<out KBAQuestionsDataModel>> {
        return emptyList()
    }

    companion object {
        fun default() = KBAQuestionsUiModel()
    }
}
