/*
 * Inflates a fixed layout of two text views into this LinearLayout and exposes them directly.
 * Callers set the text and styling themselves, since no XML attributes are read here.
 */
package com.drameza.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.drameza.ui.databinding.TitleSubtitleViewLayoutBinding

/**
 * View for displaying a title and a subtitle
 */
class TitleSubtitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs){

    private val binding: TitleSubtitleViewLayoutBinding = TitleSubtitleViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    val titleTextView: AppCompatTextView = binding.titleTextView
    val subtitleTextView: AppCompatTextView = binding.subtitleTextView
}
