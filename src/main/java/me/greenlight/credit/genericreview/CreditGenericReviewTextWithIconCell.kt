/*
 * Row that inflates an icon-and-text layout into the parent and sets the drawable resource and the
 * text given at construction.
 */
package me.greenlight.credit.genericreview

import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.LinearLayoutCompat
import me.greenlight.credit.dtc.databinding.CreditLayoutGenericReviewTextWithIconBinding

data class CreditGenericReviewTextWithIconCell(
    @DrawableRes
    val icon: Int,
    val text: String,
) : CreditGenericReviewRowView {
    override fun draw(parent: LinearLayoutCompat) {
        CreditLayoutGenericReviewTextWithIconBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            true
        )
            .apply {
                // icon is a drawable resource ID, loaded by setImageResource from that resource.
                imageViewCreditGenericReviewIcon.setImageResource(icon)
                textViewCreditGenericReviewText.text = text
            }
    }
}
