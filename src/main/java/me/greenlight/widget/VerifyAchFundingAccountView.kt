/*
 * Fixes the shared funding-account verification view to TYPE_ACH at construction, calling
 * setViewType before updateViewType for every constructor overload.
 */
package me.greenlight.widget

import android.content.Context
import android.util.AttributeSet
import me.greenlight.settings.parent.funding.sources.verify.VerifyFundingAccountView

class VerifyAchFundingAccountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : VerifyFundingAccountView(context, attrs, defStyle){

    init {
        setViewType(TYPE_ACH)
        updateViewType()
    }
}
