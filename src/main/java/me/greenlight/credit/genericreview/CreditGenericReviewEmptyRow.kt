/*
 * Row whose draw adds no views, so it takes up no space among the review rows.
 */
package me.greenlight.credit.genericreview

import androidx.appcompat.widget.LinearLayoutCompat

class CreditGenericReviewEmptyRow : CreditGenericReviewRowView {
    override fun draw(parent: LinearLayoutCompat) {
        // intentionally does nothing
    }
}
