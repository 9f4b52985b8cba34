/*
 * Fills a bottom sheet with four caller-supplied labels from an AuthorizedUserFlyUpModel and
 * reports when the user taps get-started. The base class passes the inflated view and the model to
 * onSetContentView, and the binding is created there, so it must not be read before that call.
 */
package me.greenlight.domain.dashboard.flyup

import android.content.Context
import android.view.View
import com.drameza.ui.view.bottomsheet.flyup.DataFlyUp
import me.greenlight.R
import me.greenlight.databinding.FlyUpAuthorizedUserBinding

class AuthorizedUserFlyUp(context: Context) :
    DataFlyUp<AuthorizedUserFlyUpModel>(context, R.layout.fly_up_authorized_user) {

    private lateinit var binding: FlyUpAuthorizedUserBinding

    override fun onSetContentView(view: View, dataModel: AuthorizedUserFlyUpModel) {
        binding = FlyUpAuthorizedUserBinding.bind(view)
        binding.appCompatTextViewFlyUpAuthorizedUserTitle.text = dataModel.titleLabel
        binding.appCompatTextViewFlyUpAuthorizedUserCardArriveLabel.text = dataModel.infoLabelOne
        binding.appCompatTextViewFlyUpAuthorizedUserCashLabel.text = dataModel.infoLabelTwo
        binding.appCompatTextViewFlyUpAuthorizedUserLockLabel.text = dataModel.infoLabelThree

        // The click is pushed to clicks before dismiss, so subscribers receive it as the sheet
        // closes; the close icon only dismisses and emits nothing.
        binding.appCompactButtonFlyUpAuthorizedUser.setOnClickListener {
            clicks.onNext(AuthorizedUserFlyUpClicks.ClickGetStarted)
            dismiss()
        }
        binding.appCompatImageViewFlyUpAuthorizedUserClose.setOnClickListener {
            dismiss()
        }
    }
}
