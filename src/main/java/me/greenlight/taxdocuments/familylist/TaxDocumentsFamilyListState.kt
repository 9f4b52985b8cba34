/*
 * Outcomes the use case can emit and the view can render: Error keeps the failing throwable, and
 * FamilyMemberClicked carries the chosen account id.
 */
package me.greenlight.taxdocuments.familylist

import me.greenlight.platform.arch.legacy.base.BaseState

sealed class TaxDocumentsFamilyListState : BaseState() {

    object Noop : TaxDocumentsFamilyListState()
    object Navigated : TaxDocumentsFamilyListState()
    data class Error(val throwable: Throwable) : TaxDocumentsFamilyListState()
    object GenericError : TaxDocumentsFamilyListState()
    data class FamilyMemberClicked(val accountId: Int) : TaxDocumentsFamilyListState()
}
