/*
 * Shows the fixed charity list as RecyclerView rows and reports taps through an Rx subject. Each
 * row's view is inflated from the charity layout and filled with that item's title and icon; a tap
 * pushes the matching CharityItem to subscribers of publishSubject.
 */
package me.greenlight.app.refresh.give

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import me.greenlight.R

class CharityAdapter(private val layoutInflater: LayoutInflater): RecyclerView.Adapter<CharityItemViewHolder>() {
    /**
     * Built once per adapter from the static list, so the item count never changes while the
     * adapter lives.
     */
    val charityList: List<CharityItem> = CharityItem.generateCharityList()
    /**
     * Subscribers get only taps that happen after they subscribe; earlier taps are not replayed.
     */
    val publishSubject: PublishSubject<CharityItem> = PublishSubject.create<CharityItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CharityItemViewHolder {
        val view = layoutInflater.inflate(R.layout.charity_item_view_holder, parent, false)
        return CharityItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return charityList.size
    }

    override fun onBindViewHolder(holder: CharityItemViewHolder, position: Int) {
        holder.bind(charityList[position].stringRes, charityList[position].drawableRes)
        holder.view.setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {
                // Emits the item at the position this row was bound with.
                publishSubject.onNext(charityList[position])
            }
        })
    }
}
