/*
 * Plain RecyclerView holder that wraps an item view and adds no state.
 */
package me.greenlight.growth.teenpreviewdashboard.ui

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class BasicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
