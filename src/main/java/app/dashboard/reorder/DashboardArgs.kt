/*
 * Parcelable screen arguments carrying an optional selected habit id, null by default.
 */
package app.dashboard.reorder

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DashboardArgs(
    val selectedHabitId: Long? = null
) : Parcelable
