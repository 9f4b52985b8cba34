/*
 * Renders one plan tile row as a bullet image plus a title, taking both from a PlanDetails. The
 * item's flags decide the title color and whether the bullet gets padding.
 */
package me.greenlight.plan.v2.tile

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.drameza.ui.view.setTextWithColor

import me.greenlight.plan.R
import me.greenlight.plan.databinding.PlanItemPlanTileBinding

class ItemPlanTileHolder(
    val binding: PlanItemPlanTileBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val title: TextView = binding.textViewPlanTileBulletText
    private val check: ImageView = binding.imageViewPlanTileBullet

    fun bind(planDetails: PlanDetails) {
        // Only disabled rows pass a color, black_75, to setTextWithColor. Enabled rows set the
        // text alone.
        if (planDetails.isDisabled) {
            title.setTextWithColor(
                text = planDetails.title,
                color = ContextCompat.getColor(title.context, R.color.black_75)
            )
        } else {
            title.setText(planDetails.title)
        }

        check.setImageResource(planDetails.imageRes)

        if (!planDetails.hasPadding) {
            check.setPadding(0, 0, 0, 0)
        } else {
            // View.setPadding takes pixels, so this is 8 raw pixels on every side, not a
            // density-scaled value.
            check.setPadding(8, 8, 8, 8)
        }
    }
}
