/*
 * Pronoun fly-up built on the layout without a subtitle, so it offers no custom title or subtitle.
 * Its only option is whether to show the prefer-not-to-say row. The option views for the base
 * class come from its binding.
 */
package me.greenlight.app.refresh

import android.content.Context
import com.drameza.ui.view.ListSelectionView
import com.drameza.ui.view.visibleWhen
import me.greenlight.dtc.common_widgets.R
import me.greenlight.dtc.common_widgets.databinding.SelectPronounFlyUpNoSubtitleBinding

class SelectChildGenderPronounNoSubtitleFlyUp(
    context: Context,
    isPreferNotToSayVisible: Boolean = false,
) : SelectChildGenderPronounDefaultFlyUp(context, R.layout.select_pronoun_fly_up_no_subtitle) {

    /**
     * The prefer-not-to-say row stays hidden by default, and tapping it is then impossible,
     * although setCheckBasedOnGender can still set its check.
     */
    private val binding: SelectPronounFlyUpNoSubtitleBinding = SelectPronounFlyUpNoSubtitleBinding.bind(view).also {
        it.listSelectionViewPreferNotToSay.visibleWhen(isPreferNotToSayVisible)
    }

    override val malePronounView : ListSelectionView
        get() = binding.listSelectionViewMalePronoun
    override val femalePronounView : ListSelectionView
        get() = binding.listSelectionViewFemalePronoun
    override val nonBinaryPronounView : ListSelectionView
        get() = binding.listSelectionViewNonBinaryPronoun
    override val preferNotToSayPronounView : ListSelectionView
        get() = binding.listSelectionViewPreferNotToSay
}
