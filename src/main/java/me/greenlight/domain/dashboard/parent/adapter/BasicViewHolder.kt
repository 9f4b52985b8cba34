/*
 * Plain holder for an inflated row; the adapter's entries do the binding.
 */
package me.greenlight.domain.dashboard.parent.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BasicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
