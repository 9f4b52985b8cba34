package me.greenlight.contentful.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A story and its chapters. numChaptersViewed counts the chapters watched while the story is shown.
 */
@Parcelize
data class StoryModel(
    val name: String,
    val title: String,
    val slug: String,
    val iconUrl: String?,
    val chapters: List<ChapterModel>,
    val cta: CTAModel?,
    val segmentContentType: String?,
    var numChaptersViewed: Int = 0,
) : Parcelable
