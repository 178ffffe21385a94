/*
 * Builds an email-send intent whose recipient and subject are fixed and whose body holds the
 * device's SDK level, manufacturer and model, then opens a system chooser from the fragment's
 * activity so the user can pick a mail app.
 */
package app.settings.account.billing

import android.content.Intent
import android.os.Build
import android.view.View
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.account.settings.account.AccountSettingsFragment
import com.sybevo.base.billing.BillingState

class FeedbackClickListener(
    val fragment: AccountSettingsFragment,
    state: BillingState
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val intent = Intent("android.intent.action.SEND").apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            type = "vnd.android.cursor.item/email"
            putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@support.example"))
            putExtra(Intent.EXTRA_SUBJECT, "7 Weeks Gold Issues")
            // The body is assembled at click time, so the Build values describe the device the app
            // is running on, and the closing lines give the user room to describe the problem.
            putExtra(Intent.EXTRA_TEXT, "Android Version: " + Build.VERSION.SDK_INT
                + "\nManufacturer: " + Build.MANUFACTURER
                + "\nDevice: " + Build.MODEL
                + "\nVersion: 4.0.2\n\nDescribe your issue:\n-----------------\nPlease attach your receipt from your purchase if possible.")
        }
        // If the activity is null, the chooser is skipped without any message.
        val activity = fragment.activity
        activity?.startActivity(
            Intent.createChooser(intent, fragment.getString(R.string.send_email))
        )

    }

}
