/*
 * Supplies the dashboard item built from the help layout. Once bound, any tap on the item reports
 * a help click to the listener.
 */
package me.greenlight.onboarding.postteenreg.viewholders

import android.view.View

import me.greenlight.growth.teenpreviewdashboard.R
import me.greenlight.growth.teenpreviewdashboard.databinding.GrowthTeenpreviewdashboardViewholderHelpBinding
import me.greenlight.onboarding.postteenreg.PostTeenRegDashboardAction
import me.greenlight.onboarding.postteenreg.PostTeenRegDashboardListener

class PostTeenRegHelpViewHolder(
    val listener: PostTeenRegDashboardListener
) : PostTeenRegViewHolder {

    override val viewType: Int = R.layout.growth_teenpreviewdashboard_viewholder_help
    override val priority: Int = 100

    override fun bindView(view: View) {
        val binding = GrowthTeenpreviewdashboardViewholderHelpBinding.bind(view)
        // The listener sits on the root view, so the whole card works as the tap target.
        binding.root.setOnClickListener {
            listener.emitAction(PostTeenRegDashboardAction.HelpClick)
        }
    }
}
