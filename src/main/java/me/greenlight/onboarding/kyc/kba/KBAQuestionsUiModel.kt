/*
 * Immutable screen state for the KBA questions flow: the loading flag, a question index that
 * defaults to -1, chosen answer indices, the questions and the identity fields sent on submit.
 */
package me.greenlight.onboarding.kyc.kba

import io.reactivex.subjects.PublishSubject
import me.greenlight.platform.core.data.identity.VerifyIdentityKBAQuestion

data class KBAQuestionsUiModel(
    val loading: Boolean = false,
    val index: Int = -1,
    // pair of the question index to the answer index chosen
    val answers: List<Int>? = null,
    val idNumber: String? = null,
    val challenge: Boolean = false,
    val questions: List<VerifyIdentityKBAQuestion>? = null,
    val ssnLast4: String? = null
) {
    /**
     * Always an empty list, so this model exposes no data-model subjects.
     */
    fun getModelSubjects(): List<PublishSubject<out KBAQuestionsDataModel>> = listOf()

    companion object {
        fun default(): KBAQuestionsUiModel = KBAQuestionsUiModel()
    }
}
