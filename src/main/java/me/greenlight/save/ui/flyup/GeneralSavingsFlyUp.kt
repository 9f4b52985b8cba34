/*
 * Renders a general-savings bottom sheet with a title and amount, and forwards taps as
 * GeneralSavingsFlyUpClicks on the inherited clicks stream. Move-in and move-out emit their event
 * and then dismiss the sheet. The round-up row emits a toggled configuration but leaves the switch
 * alone, so the owner sets it through updateRoundUpConfig. The row's subscription is held in
 * disposable and cleared on detach.
 */
package me.greenlight.save.ui.flyup

import android.content.Context
import android.view.View
import com.drameza.ui.view.bottomsheet.flyup.DataFlyUp
import com.drameza.ui.view.checkWhen
import com.drameza.ui.view.enableWhen
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.save.R
import me.greenlight.save.databinding.SaveSaveGeneralSavingsFlyupLayoutBinding

@ExcludeFromGeneratedCoverageReport
internal class GeneralSavingsFlyUp(context: Context) : DataFlyUp<GeneralSavingsFlyUpDataModel>(context, R.layout.save_save_general_savings_flyup_layout) {
    private val disposable = CompositeDisposable()

    override fun onSetContentView(view: View, dataModel: GeneralSavingsFlyUpDataModel) {
        val binding = SaveSaveGeneralSavingsFlyupLayoutBinding.bind(view)
        dataModel.title?.let {
            binding.title.text = it
        }
        dataModel.amount?.let {
            binding.amount.text = it
        }
        binding.moveIn.setOnClickListener {
            clicks.onNext(GeneralSavingsFlyUpClicks.MoveMoneyIn)
            dismiss()
        }
        // Move-out is disabled only when the amount text is exactly "$0.00"; a null amount or any
        // other formatting leaves it enabled.
        binding.moveOut.enableWhen(dataModel.amount != "$0.00")
        binding.moveOut.setOnClickListener {
            clicks.onNext(GeneralSavingsFlyUpClicks.MoveMoneyOut)
            dismiss()
        }
        binding.layoutRoundUpConfiguration.switchMaterialRoundUpConfig.checkWhen(dataModel.roundUpConfiguration.isActive)
        // throttleFirst keeps only the first tap in each 300 ms window, so a quick double tap
        // sends one change.
        binding.layoutRoundUpConfiguration.root.clicks()
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .map {
                // Inverts the switch's current state, so a checked switch sends isActive false.
                val roundUpConfig = dataModel.roundUpConfiguration.copy(isActive = binding.layoutRoundUpConfiguration.switchMaterialRoundUpConfig.isChecked.not())
                GeneralSavingsFlyUpClicks.RoundUpConfigChanged(roundUpConfig)
            }
            .subscribe(clicks::onNext)
            .addTo(disposable)
    }

    internal fun updateRoundUpConfig(isActive: Boolean) {
        val binding = SaveSaveGeneralSavingsFlyupLayoutBinding.bind(view)
        binding.layoutRoundUpConfiguration.switchMaterialRoundUpConfig.isChecked = isActive
    }

    override fun onDetachedFromWindow() {
        // Calling clear rather than dispose leaves the container usable if content is set again.
        disposable.clear()
        super.onDetachedFromWindow()
    }
}

private const val ZERO_DOLLAR = "$0.00"
