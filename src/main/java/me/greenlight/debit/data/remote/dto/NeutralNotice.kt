/*
 * Models a notice with title, subtitle and primary action, decoded from JSON and parcelable
 * between Android components.
 */
package me.greenlight.debit.data.remote.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing isVisible key decodes as true.
 */
@Parcelize
@Serializable
data class NeutralNotice(
    val title: String,
    val subtitle: String,
    @SerialName("primary_cta")
    val primaryCTA: CTA,
    val isVisible: Boolean = true,
) : Parcelable
