/*
 * Fills one bottom sheet row from a FundingAccountsBottomSheetModel. The left icon is chosen from
 * the account type and, for instant-funding cards, from the card vendor. A check mark is shown
 * only for the selected account. The subtitle, icon and divider are made visible on every bind.
 */
package me.greenlight.app.refresh.parent.settings.funding.autofunding.ui.bottomsheet

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.base.R
import com.drameza.ui.view.showText

class FundingAccountsBottomSheetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val title = itemView.findViewById<TextView>(R.id.title)
    val subTitle = itemView.findViewById<TextView>(me.greenlight.R.id.subtitle)
    val left_image = itemView.findViewById<ImageView>(me.greenlight.R.id.left_image)
    val check_image = itemView.findViewById<ImageView>(me.greenlight.R.id.check_image)
    val divider = itemView.findViewById<View>(me.greenlight.R.id.divider)

    private val TYPE_CARD_VISA = "visa"
    private val TYPE_CARD_MASTERCARD = "mastercard"
    private val TYPE_CARD_DISCOVER = "discover"
    private val TYPE_CARD_AMEX = "amex"

    private val ACH_FUNDING_ACCOUNT = "ach_funding_account"
    private val INSTANT_FUNDING_ACCOUNT = "instant_funding_account"

    fun bind(bottomSheetModel: FundingAccountsBottomSheetModel) {
        title.text = bottomSheetModel.title
        subTitle.text = bottomSheetModel.subtitle
        when(bottomSheetModel.type) {
            INSTANT_FUNDING_ACCOUNT ->  {
                // The vendor is lowercased, so "VISA" matches visa. A null or unknown vendor gets
                // the generic card icon.
                when(bottomSheetModel.vendor?.toLowerCase()) {
                    TYPE_CARD_VISA -> left_image.setImageResource(me.greenlight.R.drawable.bt_ic_visa)
                    TYPE_CARD_MASTERCARD -> left_image.setImageResource(me.greenlight.R.drawable.bt_ic_mastercard)
                    TYPE_CARD_DISCOVER -> left_image.setImageResource(me.greenlight.R.drawable.bt_ic_discover)
                    TYPE_CARD_AMEX -> left_image.setImageResource(me.greenlight.R.drawable.bt_ic_amex)
                    else -> left_image.setImageResource(me.greenlight.R.drawable.ic_card_icon)
                }
            }
            // Every type other than instant_funding_account, including null, gets the bank icon.
            // This branch and the else branch behave the same.
            ACH_FUNDING_ACCOUNT -> left_image.setImageResource(me.greenlight.R.drawable.ic_bank_icon)
            else -> left_image.setImageResource(me.greenlight.R.drawable.ic_bank_icon)
        }
        left_image.visibility = View.VISIBLE
        subTitle.visibility = View.VISIBLE
        divider.visibility = View.VISIBLE
        // Kotlin's == compares the nullable Ints by value. For example, selected 7 and account 7
        // shows the check, while account 8 hides it. If both ids are null, the check is shown.
        check_image.visibility = if(bottomSheetModel.accountIdSelected == bottomSheetModel.accountId) View.VISIBLE else View.GONE
        // title() returns the same title already set above, so showText runs only when that title
        // is non-null.
        bottomSheetModel.title()?.let { title.showText(it) }
    }
}
