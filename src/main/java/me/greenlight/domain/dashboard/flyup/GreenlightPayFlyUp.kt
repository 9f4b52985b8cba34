/*
 * Introduces the pay feature in a bottom sheet whose body, button labels and emitted clicks all
 * depend on whether the viewer is a parent. The primary button always emits a navigation click and
 * then closes the sheet; the secondary button also closes it and emits learn-more only for
 * parents.
 */
package me.greenlight.domain.dashboard.flyup

import android.content.Context
import android.view.View
import com.drameza.ui.view.bottomsheet.flyup.DataFlyUp
import me.greenlight.R
import me.greenlight.databinding.FlyUpGreenlightPayLayoutBinding

class GreenlightPayFlyUp(context: Context) :
    DataFlyUp<GreenlightPayFlyUpDataModel>(context, R.layout.fly_up_greenlight_pay_layout) {

    private lateinit var binding: FlyUpGreenlightPayLayoutBinding

    override fun onSetContentView(view: View, dataModel: GreenlightPayFlyUpDataModel) {
        binding = FlyUpGreenlightPayLayoutBinding.bind(view)
        // A parent gets the parent body string, and anyone else gets the child one.
        binding.textViewBody.text = context.getString(
            if (dataModel.isParentExperience) R.string.greenlight_pay_intro_fly_up_body_parent
            else R.string.greenlight_pay_intro_fly_up_body_child
        )

        binding.buttonGetStarted.apply {
            text = context.getString(
                if (dataModel.isParentExperience) R.string.greenlight_pay_intro_fly_up_button_parent
                else R.string.lets_go
            )

            // A parent tap goes to settings and a child tap goes to contacts; the click is emitted
            // before the sheet is dismissed.
            setOnClickListener {
                clicks.onNext(
                    if (dataModel.isParentExperience) GreenlightPayFlyUpClicks.NavigateToGreenlightPaySettings
                    else GreenlightPayFlyUpClicks.NavigateToGreenlightPayContacts
                )
                dismiss()
            }
        }

        binding.textViewMaybeLater.apply {
            text = context.getString(
                if (dataModel.isParentExperience) R.string.learn_more
                else R.string.referrals_maybe_later
            )
            setOnClickListener {
                // For a child this button reads maybe-later and only dismisses, so no click
                // reaches subscribers.
                if (dataModel.isParentExperience) clicks.onNext(
                    GreenlightPayFlyUpClicks.NavigateToLearnMore
                )
                dismiss()
            }
        }
    }
}
