/*
 * Combines the BaseDataModel marker with Android's Parcelable so models can be put in a Bundle.
 */
package me.greenlight.spend.v1

import android.os.Parcelable

interface FragmentDataModel : BaseDataModel, Parcelable
