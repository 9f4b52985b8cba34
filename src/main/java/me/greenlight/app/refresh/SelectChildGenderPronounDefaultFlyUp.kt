/*
 * Base fly-up for picking a child's pronoun, where a right-hand check icon marks the chosen
 * option. Subclasses supply the four option views from their own layout binding. When the content
 * view is set, each option gets a listener. It emits the matching event on the inherited clicks
 * stream, hides every check, shows its own check and then dismisses the fly-up.
 * setCheckBasedOnGender can also be called from outside to preselect a stored gender.
 */
package me.greenlight.app.refresh

import android.content.Context
import android.view.View
import com.drameza.ui.view.ListSelectionView
import com.drameza.ui.view.invisible
import com.drameza.ui.view.visible
import com.drameza.ui.view.bottomsheet.flyup.BasicFlyUp
import me.greenlight.platform.core.data.user.Gender

abstract class SelectChildGenderPronounDefaultFlyUp(
    context: Context,
    layout: Int,
) : BasicFlyUp(context, layout) {
    /**
     * These are read when listeners are attached and on every check update, so a subclass must
     * return the views of the inflated layout.
     */
    abstract val malePronounView : ListSelectionView
    abstract val femalePronounView : ListSelectionView
    abstract val nonBinaryPronounView : ListSelectionView
    abstract val preferNotToSayPronounView : ListSelectionView

    override fun onSetContentView(view: View) {
        malePronounView.setOnClickListener {
            clicks.onNext(SelectChildGenderPronounFlyUpClicks.MalePronounSelected)
            clearCheckedOptions()
            setCheckBasedOnGender(Gender.MALE)
            dismiss()
        }
        femalePronounView.setOnClickListener {
            clicks.onNext(SelectChildGenderPronounFlyUpClicks.FemalePronounSelected)
            clearCheckedOptions()
            setCheckBasedOnGender(Gender.FEMALE)
            dismiss()
        }
        nonBinaryPronounView.setOnClickListener {
            clicks.onNext(SelectChildGenderPronounFlyUpClicks.NonBinaryPronounSelected)
            clearCheckedOptions()
            setCheckBasedOnGender(Gender.NON_BINARY)
            dismiss()
        }
        preferNotToSayPronounView.setOnClickListener {
            clicks.onNext(SelectChildGenderPronounFlyUpClicks.PreferNotToSaySelected)
            clearCheckedOptions()
            // Sets its own check directly rather than going through setCheckBasedOnGender, because
            // there is no single Gender value for this option.
            preferNotToSayPronounView.rightIcon?.visible()
            dismiss()
        }
    }

    /**
     * Hides all four icons. Call it before setCheckBasedOnGender, which only shows an icon and
     * never hides one.
     */
    fun clearCheckedOptions() {
        malePronounView.rightIcon?.invisible()
        femalePronounView.rightIcon?.invisible()
        nonBinaryPronounView.rightIcon?.invisible()
        preferNotToSayPronounView.rightIcon?.invisible()
    }

    /**
     * Shows the check for one option and leaves the others as they are. For example, both
     * PREFER_NOT_TO_SAY and NOT_SET check the prefer-not-to-say row, even when that row is hidden.
     * Any other Gender value shows nothing.
     */
    fun setCheckBasedOnGender(genderSelected: Gender){
        when(genderSelected){
            Gender.MALE -> {
                malePronounView.rightIcon?.visible()
            }
            Gender.FEMALE -> {
                femalePronounView.rightIcon?.visible()
            }
            Gender.NON_BINARY -> {
                nonBinaryPronounView.rightIcon?.visible()
            }
            Gender.PREFER_NOT_TO_SAY, Gender.NOT_SET -> {
                preferNotToSayPronounView.rightIcon?.visible()
            }
            else -> { }
        }
    }
}
