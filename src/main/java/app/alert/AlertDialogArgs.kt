package app.alert

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The texts of an alert shown by BaseFragment.presentAlert; either may be null.
 */
@Parcelize
data class AlertDialogArgs(
    val message: String?,
    val description: String?
) : Parcelable
