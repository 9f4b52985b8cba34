/*
 * Fills one covered-child row with the name, a labelled and formatted phone line hidden when the
 * number is null or blank, and a status icon with a protection date that depend on effectiveDate
 * and featureToggleEnabled. The icon, the date text and the date visibility are set on every bind,
 * so a reused row keeps none of these from an earlier child.
 */
package me.greenlight.app.refresh.parent.settings.plan.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.view.thenGone
import me.greenlight.R
import me.greenlight.app.refresh.parent.settings.plan.util.ChildCovered
import me.greenlight.util.PhoneNumberUtil

class CoveredChildViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindTo(coveredChild: ChildCovered) {
        itemView.findViewById<TextView>(R.id.child_covered_name).text = coveredChild.nameOfChild
        itemView.findViewById<TextView>(R.id.child_covered_phone).text = itemView.context.getText(R.string.mobile_phone).toString() + ": " + PhoneNumberUtil.format(coveredChild.mobilePhone)

        // True for null or blank numbers: null?.isBlank() gives null, and null != false is true.
        // Only a non-blank number gives false.
        val hidePhone = coveredChild.mobilePhone?.isBlank() != false
        hidePhone.thenGone(itemView.findViewById<TextView>(R.id.child_covered_phone))


        // The match ignores case, so "active" also counts and, with the toggle on, shows the green
        // check and effectiveDate as it is. Any other value V shows the pending icon and the
        // effective_by text, a space, then V.
        if (coveredChild.effectiveDate.equals("Active", true) && coveredChild.featureToggleEnabled) {
            itemView.findViewById<ImageView>(R.id.left_icon).setImageResource(R.drawable.ic_refresh_check_circle_green)
            itemView.findViewById<TextView>(R.id.protection_date).text = coveredChild.effectiveDate

        } else {
            itemView.findViewById<ImageView>(R.id.left_icon).setImageResource(R.drawable.ic_pending_activation)
            itemView.findViewById<TextView>(R.id.protection_date).text = itemView.context.getString(R.string.effective_by) + " " + coveredChild.effectiveDate
        }

        // Runs after the branch above and overrides it: with the toggle off, every row shows the
        // green check and no date, whatever effectiveDate holds.
        if (!coveredChild.featureToggleEnabled) {
            itemView.findViewById<ImageView>(R.id.left_icon).setImageResource(R.drawable.ic_refresh_check_circle_green)
            itemView.findViewById<TextView>(R.id.protection_date).visibility = View.GONE
        } else {
            itemView.findViewById<TextView>(R.id.protection_date).visibility = View.VISIBLE
        }

    }

}
