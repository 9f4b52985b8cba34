/*
 * Shows the standard chores as tappable rows and tracks which ones the user has picked. The
 * adapter owns selectedStandardChores and hands the same list to every holder on bind. A tap on a
 * row adds its chore to that list or removes it, and the check icon and text style switch along
 * with it. Chores marked as used always show as done and disabled, whatever the selection holds.
 */
package me.greenlight.app.refresh.chores.parent.options

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.drameza.ui.view.textAppearance

import java.util.ArrayList
import java.util.Locale

import me.greenlight.R
import me.greenlight.api.next.data.api.v1.response.StandardChore

class AddStandardChoresAdapter :
    RecyclerView.Adapter<AddStandardChoresAdapter.AddStandardChoresViewHolder>() {

    var standardChores = arrayListOf<StandardChore>()
    /**
     * Not cleared by setData, so picks survive a data reload; contains and remove go by
     * StandardChore equality.
     */
    val selectedStandardChores = arrayListOf<StandardChore>()

    class AddStandardChoresViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val cannedItem: ConstraintLayout = itemView.findViewById(R.id.canned_item)
        private val cannedChore: TextView = itemView.findViewById(R.id.canned_chore)
        private val cannedChoreDone: ImageView = itemView.findViewById(R.id.canned_chore_done)

        fun bind(item: StandardChore, selectedStandardChores: ArrayList<StandardChore>) {

            cannedChore.text = item.name
            // Lowercases the name with the default locale and swaps each whitespace character for
            // an underscore, so "Make Bed" becomes "make_bed".
            cannedChore.contentDescription = ("""\s""".toRegex()
                .replace(item.name.toLowerCase(Locale.getDefault()), "_"))

            // An is_used value of 1 takes precedence over selection: the row is disabled and drawn
            // as done.
            if (item.is_used == 1) {
                cannedChoreDone.visibility = View.VISIBLE
                cannedItem.isEnabled = false
                setTextAppearance()
            } else {
                cannedItem.isEnabled = true
                if (selectedStandardChores.contains(item)) {
                    cannedChoreDone.visibility = View.VISIBLE
                    setTextAppearance()
                } else {
                    cannedChoreDone.visibility = View.INVISIBLE
                    resetTextAppearance()
                }
            }


            // The toggle branches on the check icon's visibility, which bind has just set from the
            // list. It then updates the icon, the style and the list together.
            cannedItem.setOnClickListener {
                if (cannedChoreDone.visibility == View.INVISIBLE) {
                    cannedChoreDone.visibility = View.VISIBLE
                    setTextAppearance()
                    selectedStandardChores.add(item)
                } else {
                    cannedChoreDone.visibility = View.INVISIBLE
                    resetTextAppearance()
                    selectedStandardChores.remove(item)
                }
            }

        }

        private fun setTextAppearance() {
            cannedChore.textAppearance(R.style.Refresh_H4_LightGrey)
        }

        private fun resetTextAppearance() {
            cannedChore.textAppearance(R.style.Refresh_H4)
        }
    }

    fun setData(standardChores: ArrayList<StandardChore>) {
        // Swaps in the caller's list itself and redraws every row.
        this.standardChores = standardChores
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AddStandardChoresViewHolder, position: Int) {
        holder.bind(standardChores[position], selectedStandardChores)
    }

    override fun getItemCount(): Int {
        return standardChores.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AddStandardChoresViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.add_weekly_chores_canned_item, parent, false)
        return AddStandardChoresViewHolder(view)
    }
}
