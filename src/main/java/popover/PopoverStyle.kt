/*
 * Carries the two button style resources and the swipe flag so the style can travel inside a
 * fragment's arguments. Parcel order is primary style, then secondary style, then swipe written as
 * 1 or 0. createFromParcel reads in that same order, so the two methods must change together.
 * NO_SWIPE and DESTRUCTIVE each change a single field from DEFAULT.
 */
package popover

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StyleRes
import app.drawable.StyleIds

/**
 * Customize the style of the popover
 */
data class PopoverStyle(
    @StyleRes val primaryButtonStyle: Int = StyleIds.SybeVoButton_Primary_Medium,
    @StyleRes val secondaryButtonStyle: Int = StyleIds.SybeVoButton_Secondary_Medium,
    val swipeEnabled: Boolean = true
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(primaryButtonStyle)
        parcel.writeInt(secondaryButtonStyle)
        parcel.writeInt(if (swipeEnabled) 1 else 0)
    }

    companion object {
        val DEFAULT = PopoverStyle()
        val NO_SWIPE = PopoverStyle(swipeEnabled = false)
        val DESTRUCTIVE = PopoverStyle(primaryButtonStyle = StyleIds.SybeVoButton_Primary_Medium_Destructive)

        @JvmField
        val CREATOR: Parcelable.Creator<PopoverStyle> = Creator()
    }

    class Creator : Parcelable.Creator<PopoverStyle> {
        override fun createFromParcel(`in`: Parcel): PopoverStyle {
            return PopoverStyle(
                `in`.readInt(),
                `in`.readInt(),
                `in`.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<out PopoverStyle?> {
            return Array<PopoverStyle?>(size) { null }
        }
    }

}
