package app.screen.account.settings.reminder.controller

import android.view.View
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.account.settings.reminder.ReminderSettingsState

class SnoozeLengthClickListener(
   val page: ReminderSettingsModelBuilder,
   subPageKey: String,
   state: ReminderSettingsState
) : View.OnClickListener {
   /**
    * Opens ReminderSettingsEpoxyFragment with a title from resources. The view, subPageKey and
    * state are not used.
    */
   override fun onClick(view: View) {
      page.fragment.presentPopover(
         ReminderSettingsEpoxyFragment::class,
         title = page.fragment.getString(R.string.reminder_setting_snooze_length_title)
      )
   }
}
