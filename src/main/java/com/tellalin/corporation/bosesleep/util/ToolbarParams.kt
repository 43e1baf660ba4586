/*
 * Carries a screen's toolbar settings: back and close button visibility, optional title and
 * background resource ids, and whether the toolbar overlays content. It implements both Parcelable
 * and Serializable, and CREATOR must read the hand-written parcel format in exactly the order
 * writeToParcel writes it.
 */
package com.tellalin.corporation.bosesleep.util

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import java.io.Serializable

data class ToolbarParams(
        val showBackButton: Boolean,
        val showCloseButton: Boolean,
        @StringRes val titleId: Int? = null,
        @DrawableRes val backgroundId: Int? = null,
        val overlayToolbar: Boolean = false
) : Parcelable, Serializable {

    /**
     * Explicit four-argument form with overlayToolbar false, since the defaults are not visible to
     * Java. Its parameter names are the ones the dialog configs pass by name.
     */
    constructor(isBackButtonShown: Boolean, isCloseButtonShown: Boolean, titleTextId: Int?, toolbarBackgroundResId: Int?) :
            this(isBackButtonShown, isCloseButtonShown, titleTextId, toolbarBackgroundResId, false)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (showBackButton) 1 else 0)
        parcel.writeInt(if (showCloseButton) 1 else 0)
        // A null id is a lone 0; a present id is 1 followed by the value, e.g. titleId 42 writes
        // 1, 42, which tells the reader whether a second int follows.
        if (titleId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(titleId)
        }

        if (backgroundId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(backgroundId)
        }
        // Written last and read last; a new field must be appended at the same position on both
        // sides.
        parcel.writeInt(if (overlayToolbar) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ToolbarParams> {
            override fun createFromParcel(parcel: Parcel): ToolbarParams {
                // Kotlin evaluates these arguments left to right, which keeps each readInt aligned
                // with the write order.
                return ToolbarParams(
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcel.readInt()
                        },
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcel.readInt()
                        },
                        parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ToolbarParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
