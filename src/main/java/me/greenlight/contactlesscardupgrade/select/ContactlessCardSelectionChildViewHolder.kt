/*
 * Binds one upgrade candidate into a list row, showing the first name, card info, a profile
 * picture or an initial, a checkbox that mirrors the selected flag, and greyed-out styling when
 * the candidate cannot be ordered. Checkbox changes report the candidate's card id and new checked
 * state to the supplied callback. Row taps flip the checkbox, so they reach the same callback.
 */
package me.greenlight.contactlesscardupgrade.select

import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.view.profilepicture.PictureIconView
import com.drameza.ui.view.showDisabled
import com.drameza.ui.view.visible
import me.greenlight.contactlesscardupgrade.R
import me.greenlight.contactlesscardupgrade.databinding.ContactlessCardUpgradeChildListItemBinding

internal class ContactlessCardSelectionChildViewHolder(val binding: ContactlessCardUpgradeChildListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        candidate: ContactlessCardSelectionUpgradeCandidate,
        onCandidateClicked: (String, Boolean) -> Unit,
    ) {
        with(binding) {
            textViewChildName.text = candidate.info.firstName
            textViewCardInfo.text = candidate.info.cardInfo
            // An empty string stands in when there is no image URL. The fallback text is the
            // uppercased first character of the first name, so first() requires a non-empty name.
            pictureIconViewChildProfileImage.loadPictureOrShowText(
                imageUrl = candidate.info.profileImageUrl ?: "",
                text = candidate.info.firstName.first().toString().uppercase(),
                textViewBackgroundColor = R.color.teal_100
            )

            // Detaching the listener before setting isChecked stops a recycled row from firing the
            // previous candidate's callback, with its card id, while the new state is restored.
            checkBoxSelectChild.setOnCheckedChangeListener(null)
            checkBoxSelectChild.isChecked = candidate.selected
            checkBoxSelectChild.setOnCheckedChangeListener { _, isChecked ->
                onCandidateClicked.invoke(candidate.info.cardId, isChecked)
            }

            // Tapping anywhere on the row toggles the checkbox
            root.setOnClickListener {
                checkBoxSelectChild.isChecked = !checkBoxSelectChild.isChecked
            }

            if (!candidate.info.eligibleForOrdering) {
                textViewIneligible.visible()
                root.showDisabled()
                pictureIconViewChildProfileImage.showDisabled()
                textViewChildName.showDisabled()
                textViewCardInfo.showDisabled()
                checkBoxSelectChild.showDisabled()
            }
        }
    }
}
