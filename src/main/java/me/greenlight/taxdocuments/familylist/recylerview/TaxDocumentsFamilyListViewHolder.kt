/*
 * Binds one family member row. The title gets the user's first and last name, and a tap sends a
 * FamilyMemberClicked event with the user's id onto the subject shared through the adapter. The
 * user's type then picks whether the separator shows and what the avatar displays. Parents show
 * the separator and their initials; children hide it and show their image URL or the first letter
 * of their first name.
 */
package me.greenlight.taxdocuments.familylist.recylerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.view.ListSelectionView
import com.drameza.ui.view.gone
import com.drameza.ui.view.showTextOrHide
import com.drameza.ui.view.toAppRefreshColorResource
import com.drameza.ui.view.visible
import com.drameza.ui.view.profilepicture.PictureIconView
import io.reactivex.subjects.PublishSubject
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.ActiveParent
import me.greenlight.platform.refresh.family.ActiveUser
import me.greenlight.platform.refresh.family.firstAndLastName
import me.greenlight.platform.refresh.family.initials
import me.greenlight.taxdocuments.R

class TaxDocumentsFamilyListViewHolder(
    itemView: View,
    val clicks: PublishSubject<TaxDocumentsFamilyListClicks>
) : RecyclerView.ViewHolder(itemView) {

    /**
     * The views are looked up once when the holder is created and reused on each bind, because
     * RecyclerView recycles holders across rows.
     */
    val listSelectionView: ListSelectionView = itemView.findViewById(R.id.listSelectionView_familyMember)
    val viewSeperator: View = itemView.findViewById(R.id.view_seperator)
    val pictureIconViewProfilePicture: PictureIconView = itemView.findViewById(R.id.pictureIconView_icon)

    fun onBind(activeUser: ActiveUser) {
        val title = listSelectionView.title
        val firstlastName = activeUser.firstAndLastName()

        title.showTextOrHide(false, firstlastName)
        listSelectionView.apply {
            title.showTextOrHide(false, firstlastName)
            // The listener is replaced on every bind, so a recycled holder reports the id of the
            // user bound most recently rather than an earlier row.
            setOnClickListener { clicks.onNext(TaxDocumentsFamilyListClicks.FamilyMemberClicked(
                familyMemberAccountId = activeUser.id)) }
        }

        // A user that is neither ActiveParent nor ActiveChild matches no branch. That leaves the
        // separator and picture as this recycled view last had them.
        when(activeUser) {
            is ActiveParent -> {
                viewSeperator.visible()

                pictureIconViewProfilePicture.loadPictureOrShowText(
                    imageUrl = "",
                    text = activeUser.initials(),
                    textViewBackgroundColor = 0.toAppRefreshColorResource()
                )
            }
            is ActiveChild -> {
                viewSeperator.gone()

                // A null imageUrl is passed as an empty string, and the text is the first
                // character of the first name.
                pictureIconViewProfilePicture.loadPictureOrShowText(
                    imageUrl = activeUser.imageUrl ?: "",
                    text = activeUser.firstName.firstOrNull()?.toString() ?: "",
                    textViewBackgroundColor = 0.toAppRefreshColorResource()
                )
            }
        }
    }
}
