/*
 * Row that inflates its layout straight into the parent and fills a label, a value, an optional
 * description and an optional info message. The description and the info message are hidden
 * whenever they are null or empty.
 */
package me.greenlight.credit.genericreview

import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.drameza.ui.view.visibleWhen
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.credit.dtc.databinding.CreditLayoutGenericReviewTextCellBinding

/** Generic review row that shows a label-value pair. */
data class CreditGenericReviewTextCell(
    val label: String,
    val value: String,
    val description: String? = null,
    val infoMessage: String? = null,
) : CreditGenericReviewRowView {
    override fun draw(parent: LinearLayoutCompat) {
        // With attachToParent true the inflated root is added to parent here, so each call to draw
        // adds one more cell.
        CreditLayoutGenericReviewTextCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            true
        )
            .apply {
                textViewReviewLabel.text = label
                textViewValue.text = value
                textViewValueDescription.text = description

                appCompatTextViewGenericReviewTextCellInfoMessage.apply {
                    text = infoMessage
                    visibleWhen(infoMessage.isNotNullOrEmpty())
                }

                // Hidden for both null and "", even though the text was already set above.
                textViewValueDescription.visibleWhen(description.isNotNullOrEmpty())

            }

    }
}
