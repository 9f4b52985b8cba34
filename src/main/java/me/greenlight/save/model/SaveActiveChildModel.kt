/*
 * Carries one child's name, image link, card id, age flag and pronoun as a Parcelable value.
 */
package me.greenlight.save.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SaveActiveChildModel(
    val firstName: String,
    val imageUrl: String = "",
    val cardId: Int,
    val isAboveThirteen: Boolean,
    val childPronoun: String
) : Parcelable
