/*
 * A review-screen row that shows an icon, a title and a description taken from a
 * CreditInformativeCellData; draw inflates the cell layout into the given container and fills its
 * views, resolving the texts with the container's context.
 */
package me.greenlight.credit.genericreview

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.LinearLayoutCompat
import me.greenlight.credit.dtc.databinding.CreditLayoutGenericReviewInformativeCellBinding

data class CreditInformativeMessageCell(
    private val data: CreditInformativeCellData
) : CreditGenericReviewRowView {

    override fun draw(parent: LinearLayoutCompat) {

        // Passing true attaches the inflated cell to parent right away, so every draw call appends
        // one more cell.
        val binding = CreditLayoutGenericReviewInformativeCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            true,
        )

        binding.imageViewIcon.setImageResource(data.icon)
        binding.textViewTitle.text = data.getTitle(parent.context)
        binding.textViewDescription.text = data.getDescription(parent.context)
    }

    interface CreditInformativeCellData {
        @get:DrawableRes
        val icon: Int
        fun getTitle(context: Context): CharSequence
        fun getDescription(context: Context): CharSequence
    }
}
