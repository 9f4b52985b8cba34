/*
 * Error-styled banner: after the base class has applied attributes and click wiring, it swaps in a
 * red rounded background and the error icon.
 */
package com.drameza.ui.view.banner

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.drameza.ui.R

class ErrorBanner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CoreBanner(context, attrs, defStyleAttr){

    init {
        binding.root.setBackgroundResource(R.drawable.rounded24_rectangle_red_10)
        binding.imageViewIcon.setImageDrawable( ContextCompat.getDrawable(context, R.drawable.ic_error))
    }
}
