/*
 * Inflates a title-and-subtitle layout into this LinearLayout and hands both text views to
 * callers, who set all text and styling. It reads no XML attributes of its own.
 */
package com.drameza.ui.invest.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.drameza.ui.invest.databinding.TitleSubtitleViewLayoutBinding

class TitleSubtitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs){
    private val binding: TitleSubtitleViewLayoutBinding = TitleSubtitleViewLayoutBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    val titleTextView: AppCompatTextView = binding.titleTextView
    val subtitleTextView: AppCompatTextView = binding.subtitleTextView
}
