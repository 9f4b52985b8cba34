/*
 * Binds the dashboard's title item: a greeting built from the model's first name, a button that
 * asks for a parent reminder, and a sign-out button. Both buttons send TitleAction values through
 * the listener.
 */
package me.greenlight.onboarding.postteenreg.viewholders

import android.view.View

import com.drameza.ui.view.showDisabled

import me.greenlight.growth.teenpreviewdashboard.R
import me.greenlight.growth.teenpreviewdashboard.data.PostTeenRegTitleModel
import me.greenlight.growth.teenpreviewdashboard.databinding.GrowthTeenpreviewdashboardViewholderTitleBinding
import me.greenlight.onboarding.postteenreg.PostTeenRegDashboardAction
import me.greenlight.onboarding.postteenreg.PostTeenRegDashboardListener

class PostTeenRegTitleViewHolder(
    val model: PostTeenRegTitleModel,
    val listener: PostTeenRegDashboardListener
) : PostTeenRegViewHolder {

    override val viewType: Int = R.layout.growth_teenpreviewdashboard_viewholder_title
    override val priority: Int = 0

    override fun bindView(view: View) {
        // The first name fills the format argument of the preview title string.
        val titleText = view.context.getString(
            R.string.growth_teenpreviewdashboard_preview_title,
            model.firstName
        )
        GrowthTeenpreviewdashboardViewholderTitleBinding.bind(view).apply {
            textViewPostTeenRegTitle.text = titleText
            buttonPostTeenRegTitle.setOnClickListener {
                listener.emitAction(PostTeenRegDashboardAction.TitleAction.RemindParent)
            }
            buttonPostTeenRegSignOut.setOnClickListener {
                // The sign-out button is shown disabled before the action is emitted, and nothing
                // in this class enables it again.
                buttonPostTeenRegSignOut.showDisabled()
                listener.emitAction(PostTeenRegDashboardAction.TitleAction.SignOutAction)
            }
        }
    }
}
