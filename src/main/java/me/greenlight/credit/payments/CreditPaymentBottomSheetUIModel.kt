/*
 * Describes one row of the payment bottom sheet: a header or a selectable option. Title and
 * subtitle come straight from constructor values. paymentSubType and bankAccountId identify the
 * chosen option when the model is passed to a click listener.
 */
package me.greenlight.credit.payments

import android.text.Spannable
import com.drameza.ui.view.bottomsheet.BottomSheetModel

data class CreditPaymentBottomSheetUIModel(private val isHeaderParam: Boolean = false,
                                            private val titleParam: String = "",
                                            private val subtitleParam: String = "",
                                            val spannableSubtitle: Spannable? = null,
                                            val isSelected: Boolean = false,
                                            val showPreferred: Boolean = false,
                                            val paymentSubType: PaymentSubType? =
                                                    null,
                                            val bankAccountId: Int? = null) :
    BottomSheetModel {

    /**
     * isHeader starts from isHeaderParam but can change later. Equality and copy use
     * isHeaderParam, not this changed value.
     */
    override var isHeader = isHeaderParam

    override fun title(): String = titleParam

    override fun subtitle(): String {
        return subtitleParam
    }
}
