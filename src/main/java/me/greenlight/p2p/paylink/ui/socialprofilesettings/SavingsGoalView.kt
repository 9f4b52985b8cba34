/*
 * Renders one savings goal as a card with its balance, target, progress bar and a sharing switch,
 * and reports switch clicks to a callback supplied by the caller. setViewData is the single entry
 * point. It passes one ViewData to the setters below, and most of them derive their state from the
 * same two flags, isPublic and isSocialProfileEnabled. The click subscription lives in a
 * CompositeDisposable that is cleared when the view detaches.
 */
package me.greenlight.p2p.paylink.ui.socialprofilesettings

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.drameza.ui.R as UiR
import com.drameza.ui.view.checkWhen
import com.drameza.ui.view.enableWhen
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.p2p.R
import me.greenlight.p2p.databinding.P2pSavingsGoalViewBinding

class SavingsGoalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * ConstraintLayout itself.
     */
    internal val binding: P2pSavingsGoalViewBinding = P2pSavingsGoalViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds the switch-click subscription. It is cleared rather than disposed on detach, so it can
     * still accept new subscriptions afterwards.
     */
    private val disposable = CompositeDisposable()

    /**
     * The click listener is bound only here. After a detach clears the subscription, this must be
     * called again for switch clicks to reach savingsGoalEventListener. The callback receives the
     * profile id, the goal id and the checked state, in that order.
     */
    fun setViewData(viewData: ViewData, savingsGoalEventListener: (String, String, Boolean) -> Unit) {
        viewData.run {
            setSavingsGoalBalanceSummary(balance, targetBalance)
            setSavingsGoalName(name)
            setSharingStateText(isPublic, isSocialProfileEnabled)
            setSwitchTogglePublicState(isPublic, isSocialProfileEnabled)
            setSwitchToggleBackgroundColor(isPublic, isSocialProfileEnabled)
            setSwitchToggleOnCheckedChangeListener(profileId, id, savingsGoalEventListener)
            setCardViewForegroundColor(isSocialProfileEnabled)
            setCurrentProgress(currentProgress)
        }
    }

    private fun setSavingsGoalBalanceSummary(balance: BigDecimal, targetBalance: BigDecimal) {
        with(binding) {
            textViewSavingsGoalBalance.text = balance.formatToUSCurrency()
            // The formatted target is inserted into a string resource, so only the balance text
            // shows the bare formatted amount.
            textViewSavingsGoalTargetBalance.text = context.getString(R.string.p2p_savings_goal_balance_summary_progress, targetBalance.formatToUSCurrency())
        }
    }

    fun setSavingsGoalName(name: String) {
        binding.textViewTitle.text = name
    }

    internal fun setSharingStateText(isPublic: Boolean, isSocialProfileEnabled: Boolean) {
        // Sharing reads as on only when both flags are true. For example, a public goal whose
        // social profile is disabled shows the off text.
        binding.sharingState.text = if (isPublic && isSocialProfileEnabled) {
            context.getString(R.string.p2p_savings_goal_sharing_state_on)
        } else {
            context.getString(R.string.p2p_savings_goal_sharing_state_off)
        }
    }

    internal fun setSwitchTogglePublicState(isPublic: Boolean, isSocialProfileEnabled: Boolean) {
        with(binding.switchToggle) {
            // checkWhen gets the same combined condition as the sharing text, while enableWhen
            // gets only the profile flag.
            checkWhen(isPublic && isSocialProfileEnabled)
            enableWhen(isSocialProfileEnabled)
        }
    }

    internal fun setSwitchToggleBackgroundColor(isPublic: Boolean, isSocialProfileEnabled: Boolean) {
        // The container is teal_10 when the goal is shared and black_5 otherwise, as chosen by
        // selectSwitchToggleBackgroundColor.
        binding.constraintLayoutContainer.setBackgroundColor(selectSwitchToggleBackgroundColor(isPublic && isSocialProfileEnabled))
    }

    internal fun setSwitchToggleOnCheckedChangeListener(
        profileId: String,
        savingsGoalId: String,
        savingsGoalEventListener: (String, String, Boolean) -> Unit
    ) {
        // throttleFirst passes the first click and drops any further clicks within the next 300
        // ms, so a rapid double tap reaches the callback once. isChecked is read when each click
        // is handled, not captured at binding time. map is used only for its side effect, and the
        // empty subscribe discards the emitted values.
        binding.switchToggle.clicks()
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .map { savingsGoalEventListener.invoke(profileId, savingsGoalId, binding.switchToggle.isChecked) }
            .subscribe()
            .addTo(disposable)
    }

    override fun onDetachedFromWindow() {
        // Clearing the subscription before calling super stops click delivery once the view leaves
        // the window.
        disposable.clear()
        super.onDetachedFromWindow()
    }

    internal fun setCardViewForegroundColor(isSocialProfileEnabled: Boolean) {
        with(binding.cardViewSavingsGoal) {
            // When the social profile is disabled, a white scrim is laid over the whole card to
            // dim it. When it is enabled, the foreground is transparent and the card shows
            // unchanged.
            foreground = ColorDrawable(
                ContextCompat.getColor(
                    this@SavingsGoalView.context,
                    if (isSocialProfileEnabled) {
                        UiR.color.transparent
                    } else {
                        UiR.color.background_scrim_white_opacity
                    }
                )
            )
        }
    }

    internal fun setCurrentProgress(currentProgress: Int) {
        // The value is passed through unchecked, and ProgressBar limits it to its own range.
        binding.progressBarGoal.progress = currentProgress
    }

    /**
     * Returns a resolved color int, not a resource id, so the result can go straight to
     * setBackgroundColor.
     */
    internal fun selectSwitchToggleBackgroundColor(isSavingsGoalPublicAndSocialProfileEnabled: Boolean): Int {
        return ContextCompat.getColor(
            context,
            if (isSavingsGoalPublicAndSocialProfileEnabled) {
                UiR.color.teal_10
            } else {
                UiR.color.black_5
            }
        )
    }

    /**
     * Input for setViewData. id and profileId are only forwarded to the switch callback, and
     * currentProgress goes straight to the progress bar.
     */
    data class ViewData(
        val id: String,
        val name: String,
        val targetBalance: BigDecimal,
        val balance: BigDecimal,
        val currentProgress: Int,
        val isPublic: Boolean,
        val profileId: String,
        val isSocialProfileEnabled: Boolean
    )
}
