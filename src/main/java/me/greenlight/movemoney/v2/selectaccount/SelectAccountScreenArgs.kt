package me.greenlight.movemoney.v2.selectaccount

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * [screenTitle] is the String title of this screen that is displayed to the user on the TopAppBar
 * [sourceSectionList] is the list of SourceSection objects associated with this screen.
 * [tag] optional tag for this screen
 *
 */
@Parcelize
data class SelectAccountScreenArgs(
    val screenTitle: String,
    val sourceSectionList: List<SourceSection.AccountSection>,
    val tag: String? = null
) : Parcelable
