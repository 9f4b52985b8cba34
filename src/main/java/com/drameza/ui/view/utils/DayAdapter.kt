/*
 * Adapter for a fixed list of day cells labelled 1 to 28 that reports the tapped day number to the
 * listener.
 */
package com.drameza.ui.view.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.R
import com.drameza.ui.view.OnDayClickListener

class DayAdapter(val listener: OnDayClickListener) :
    RecyclerView.Adapter<DayAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_calendar_day, parent, false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions are zero-based, so position 0 is labelled 1.
        holder.tvDay.text = "" + (position + 1)
    }

    /**
     * The count is constant, so the list never changes size.
     */
    override fun getItemCount(): Int = 28

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var tvDay: TextView

        init {
            tvDay = itemView.findViewById(R.id.tvDay)
            itemView.rootView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // adapterPosition is zero-based, so adding 1 turns position 27 into day 28, matching
            // the label.
            listener?.onDayClick(adapterPosition + 1)
        }
    }

}
