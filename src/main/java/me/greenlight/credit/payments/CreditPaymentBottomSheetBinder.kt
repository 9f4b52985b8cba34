/*
 * Fills a bottom-sheet row from a CreditPaymentBottomSheetUIModel and ignores any other model type
 * beyond the base binding. Header rows only get their text styled and a rounded top background.
 * Option rows show a checkbox and tinted background when selected. A selected row with
 * showPreferred gets a styled "preferred" label. Tapping an option row passes its model to the
 * listener.
 */
package me.greenlight.credit.payments

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import androidx.core.content.ContextCompat
import com.drameza.ui.view.bottomsheet.BasicBottomSheetBinder
import com.drameza.ui.view.bottomsheet.BottomSheetModel
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import me.greenlight.credit.dtc.R

class CreditPaymentBottomSheetBinder(val listener: (((CreditPaymentBottomSheetUIModel) -> Unit)?) =
                                             null) :
    BasicBottomSheetBinder() {
    /**
     * super.onBind runs first so the base binder sets up the row before this method overrides the
     * title, subtitle and styling.
     */
    override fun onBind(bottomSheetModel: BottomSheetModel) {
        super.onBind(bottomSheetModel)
        if (bottomSheetModel is CreditPaymentBottomSheetUIModel) {
            title.text = bottomSheetModel.title()
            // A ready-made spannableSubtitle wins over the plain subtitle string.
            subtitle.text =
                bottomSheetModel.spannableSubtitle ?: bottomSheetModel.subtitle()

            // The header branch sets no click listener, so a header row never calls the listener.
            if (bottomSheetModel.isHeader) {
                subtitle.setTextAppearance(R.style.H5)
                container.background = ContextCompat.getDrawable(itemView.context,
                                                                 R.drawable.rounded24_top_rectangle_white)
            } else {
                checkBox.visibleWhen(bottomSheetModel.isSelected)
                divider.visible()

                container.setBackgroundColor(ContextCompat.getColor(itemView.context,
                                                                    if (bottomSheetModel.isSelected) R.color.dark_teal_10 else R.color.white_100))

                val preferredString =
                    itemView.resources.getString(R.string.credit_preferred)

                // The label is added only when the row is both selected and flagged with
                // showPreferred.
                if (bottomSheetModel.isSelected && bottomSheetModel.showPreferred) {

                    // The template turns the current text into a plain string, so spans from
                    // spannableSubtitle are not kept in the labeled version.
                    val labeledSubtitle = "${subtitle.text} $preferredString"
                    val spannableString = SpannableString(labeledSubtitle)

                    val preferredTextAppearance = TextAppearanceSpan(itemView.context, R.style.H5)
                    // Both spans run from the start of the label to the end of the text. For
                    // example, an 8-character subtitle plus a 9-character label covers indices 9
                    // to 18.
                    spannableString.setSpan(
                        preferredTextAppearance,
                        labeledSubtitle.indexOf(preferredString, 0), labeledSubtitle.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )


                    spannableString.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(itemView.context, R.color.teal_100)
                        ),
                        labeledSubtitle.indexOf(preferredString, 0), labeledSubtitle.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    subtitle.text = spannableString
                }


                container.setClickable(true)
                container.setFocusable(true)

                // The listener receives the whole model, so it can read paymentSubType and
                // bankAccountId. When the listener is null, a tap does nothing.
                container.setOnClickListener {
                    listener?.invoke(bottomSheetModel)
                }

            }
        }

    }
}
