/*
 * Data model that must also be Parcelable, so it can travel in a Bundle.
 */
package me.greenlight.app.main.util.model

import android.os.Parcelable

interface FragmentDataModel : BaseDataModel, Parcelable
