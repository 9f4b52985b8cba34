/*
 * Holds the screen's outputs as BehaviorSubjects, each replaying its latest value to new
 * subscribers.
 */
package me.greenlight.taxdocuments

import io.reactivex.subjects.BehaviorSubject

data class TaxDocumentUiModel(
    val loading: Boolean = false,
    val taxDocumentDetails: BehaviorSubject<TaxDocumentDataModel.TaxDocumentDetails> = BehaviorSubject.create(),
    val toolbarTitleSet: BehaviorSubject<TaxDocumentDataModel.ToolbarTitleSet> = BehaviorSubject.create(),
    val documentUrl: BehaviorSubject<TaxDocumentDataModel.DocumentUrl> = BehaviorSubject.create()
) {

  companion object {

    /**
     * Each call builds fresh subjects, so separate defaults share no emissions.
     */
    fun default() = TaxDocumentUiModel()

  }

  /**
   * Rebuilt on every access, listing details, URL, title.
   */
  val modelSubjects: List<BehaviorSubject<out TaxDocumentDataModel>>
    get() = listOf(taxDocumentDetails, documentUrl, toolbarTitleSet)

}
