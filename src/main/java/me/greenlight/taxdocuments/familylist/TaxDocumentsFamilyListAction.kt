/*
 * Defines a closed set of BaseAction subtypes: two fieldless singleton objects and a click action
 * that carries an integer account id.
 */
package me.greenlight.taxdocuments.familylist

import me.greenlight.platform.arch.legacy.base.BaseAction

sealed class TaxDocumentsFamilyListAction : BaseAction() {
    object Noop : TaxDocumentsFamilyListAction()
    object Navigated : TaxDocumentsFamilyListAction()
    data class ClickFamilyMember(val accountId: Int) : TaxDocumentsFamilyListAction()
}
