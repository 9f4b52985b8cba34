/*
 * Keeps the two arguments in nullable fields behind non-null getters, so setArguments must run
 * before either property is read.
 */
package me.greenlight.learn.ui.segment.outro.di

import me.greenlight.learn.data.model.EndLessonData
import me.greenlight.learn.ui.model.ColorTheme

class LessonOutroBottomNavArgumentWrapperImpl : LessonOutroBottomNavArgumentWrapper {
	private var colorThemeField: ColorTheme? = null
	private var endSegmentData: EndLessonData? = null

	override fun setArguments(colorTheme: ColorTheme, endSegmentData: EndLessonData) {
		colorThemeField = colorTheme
		this.endSegmentData = endSegmentData
	}

	/**
	 * Reading either property before setArguments has run makes !! throw NullPointerException.
	 */
	override val colorTheme: ColorTheme get() = colorThemeField!!
	override val endLessonData: EndLessonData get() = endSegmentData!!
}
