/*
 * UI data for the screen: only a loading flag, false by default, and no model subjects, since
 * getModelSubjects returns an empty list.
 */
package me.greenlight.taxdocuments.familylist

import io.reactivex.subjects.PublishSubject

data class TaxDocumentsUiModel(
    val loading: Boolean = false
) {

    fun getModelSubjects(): List<PublishSubject<out TaxDocumentsDataModel>> {
        return listOf()
    }

    companion object {
        fun default(): TaxDocumentsUiModel {
            return TaxDocumentsUiModel()
        }
    }
}
