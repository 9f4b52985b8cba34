/*
 * Shows SkinData entries as theme rows and passes the tapped entry to a callback that the caller
 * supplies. The caller submits lists through ListAdapter, which diffs them on a background thread
 * with DIFF_CALLBACK and creates or rebinds view holders only for rows that changed. Each holder
 * shows the name, a selected marker and a circular preview image.
 */
package me.greenlight.learn.ui.reward.myrewards.gamemodes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import me.greenlight.learn.R
import me.greenlight.learn.databinding.LearnThemeItemBinding
import me.greenlight.learn.ui.model.SkinData
import me.greenlight.learn.ui.segment.outro.visibleIf

class ThemeSelectorAdapter(
    private val onThemeSelected: (SkinData) -> Unit
) : ListAdapter<SkinData, ThemeSelectorAdapter.ThemeSelectorViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * Two rows count as the same item only when their SkinData objects are equal; their
         * contents are then judged by id alone.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<SkinData> = object : DiffUtil.ItemCallback<SkinData>() {
            override fun areItemsTheSame(oldItem: SkinData, newItem: SkinData): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: SkinData, newItem: SkinData): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeSelectorViewHolder {
        return ThemeSelectorViewHolder(
            LearnThemeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onThemeSelected
        )
    }

    override fun onBindViewHolder(holder: ThemeSelectorViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ThemeSelectorViewHolder(
        val binding: LearnThemeItemBinding,
        val onThemeClick: (SkinData) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SkinData) {
            with(binding) {

                textViewThemeName.setText(item.name)
                imageViewThemeSelected.visibleIf(item.isSelected)

                // Glide crops the image to a circle in the preview and shows the unavailable
                // background drawable if loading fails.
                Glide.with(imageViewThemePreview)
                    .load(item.image)
                    .circleCrop()
                    .error(R.drawable.reward_unavailable_background)
                    .into(imageViewThemePreview)

                // The listener is set on every bind and replaces the previous one, so a recycled
                // row reports the item it now shows.
                itemView.setOnClickListener {
                    onThemeClick(item)
                }
            }
        }
    }
}
