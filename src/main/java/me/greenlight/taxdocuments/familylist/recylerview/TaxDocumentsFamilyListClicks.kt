/*
 * These are the events the family list emits; the one case carries the tapped member's account id.
 */
package me.greenlight.taxdocuments.familylist.recylerview

sealed class TaxDocumentsFamilyListClicks {
    data class FamilyMemberClicked(
        val familyMemberAccountId: Int
    ) : TaxDocumentsFamilyListClicks()
}
