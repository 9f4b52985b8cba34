/*
 * Fills the home status row from a user profile. Health, XP and coins each get an icon, the
 * profile value as text, and a click handler that reports which status type was tapped. The holder
 * keeps no state of its own: every action goes back to the owner through the constructor
 * callbacks, and the close button's visibility is fixed when the holder is built. Each bind call
 * sets the listeners again, and each new listener replaces the previous one.
 */
package me.greenlight.learn.ui.home

import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import me.greenlight.learn.R
import me.greenlight.learn.data.graphql.HomeQuery
import me.greenlight.learn.databinding.StatusItemBinding
import me.greenlight.learn.databinding.StatusItemLayoutBinding
import me.greenlight.learn.ui.model.HomeStatusType

class LearnHomeStatusViewHolder(
    val binding: StatusItemLayoutBinding,
    val closeButtonVisibility: Int = View.VISIBLE,
    val onClickClose: () -> Unit,
    val onStatusClick: (HomeStatusType) -> Unit,
    val onClickSkinConfig: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(userProfile: HomeQuery.UserProfile) {
        binding.apply {
            // The default is VISIBLE, so the close button shows unless the caller passes another
            // visibility such as GONE.
            closeButton.visibility = closeButtonVisibility

            closeButton.setOnClickListener {
                onClickClose()
            }

            // The three status blocks share one included layout, so each block sets its own icon,
            // value and status type in the same way.
            statusHealth.apply {
                statusIcon.background =
                    AppCompatResources.getDrawable(
                        root.context,
                        R.drawable.heart_status_icon
                    )
                // The number is shown as plain text from toString, with no formatting or grouping.
                statusValue.setText(userProfile.health.toString())
                status.setOnClickListener {
                    onStatusClick(HomeStatusType.HEALTH)
                }
            }
            statusXp.apply {
                statusIcon.background =
                    AppCompatResources.getDrawable(root.context, R.drawable.ic_status_xp)
                statusValue.setText(userProfile.xps.toString())
                status.setOnClickListener {
                    onStatusClick(HomeStatusType.XP_LEVEL_TRACKING)
                }
            }

            statusCoins.apply {
                statusIcon.background =
                    AppCompatResources.getDrawable(root.context, R.drawable.ic_status_coin)
                statusValue.setText(userProfile.coins.toString())
                status.setOnClickListener {
                    onStatusClick(HomeStatusType.STATUS_COINS)
                }
            }

            // The skin button carries no profile data; the owner decides what to open.
            buttonConfigSkin.setOnClickListener {
                onClickSkinConfig()
            }
        }
    }
}
