/*
 * Contract for review rows: each row draws itself by adding its own views into the given parent.
 */
package me.greenlight.credit.genericreview

import androidx.appcompat.widget.LinearLayoutCompat

interface CreditGenericReviewRowView {
    fun draw(parent: LinearLayoutCompat)
}
