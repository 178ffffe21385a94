/*
 * Builds the reminder settings list from the current state on each render of the controller. The
 * list is a header, a sound row, LED and wake-screen toggles, a smart reminder header, a
 * hide-if-marked toggle and a snooze length row. A row shows loading while its Async value is
 * incomplete, and until a value arrives it falls back to false, or to 10 minutes for snooze. Each
 * click or toggle listener gets this builder and the state snapshot used for this render, so it
 * acts on the values shown.
 */
package app.screen.account.settings.reminder.controller

import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyController
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.account.settings.reminder.ReminderSettingsFragment
import com.dalranix.brooks.sybevo.app.screen.account.settings.reminder.ReminderSettingsState
import app.ui.rows.BasicRow
import app.ui.rows.BasicRowModel
import app.ui.rows.BasicRowStyle.BasicRowStyleBuilder
import app.ui.rows.ToggleRowModel

class ReminderSettingsModelBuilder(val fragment: ReminderSettingsFragment)
  : (EpoxyController, ReminderSettingsState) -> Unit {

  override fun invoke(controller: EpoxyController, state: ReminderSettingsState) {
    // With no context or activity the method returns before adding any model, so this render
    // produces no rows.
    val context = fragment.context ?: return
    val activity = fragment.activity ?: return

    // header
    BasicRowModel().apply {
      id("reminder_settings_header")
      title(R.string.reminders)
      val headerStyle = BasicRowStyleBuilder()
      headerStyle.add(BasicRow.defaultStyle)
      headerStyle.withIcon()
      headerStyle.paddingTopRes(R.dimen.vertical_padding_small)
      headerStyle.paddingBottomRes(R.dimen.vertical_padding_small)
      style(headerStyle.build())
    }.addTo(controller)

    // Below API 26 the chosen ringtone is shown, otherwise the user is sent to the system settings
    val soundName: String? = if (Build.VERSION.SDK_INT < 26) {
      // Null while the sound is unloaded, failed or set to null; otherwise the stored string is
      // parsed as a URI and the ringtone's title is shown.
      state.notificationSound()?.let {
        RingtoneManager.getRingtone(context, Uri.parse(it)).getTitle(context)
      }
    } else {
      // On API 26 and above the subtitle is always this fixed prompt, whatever sound the state
      // holds.
      fragment.getString(R.string.reminder_sound_subtitle_open_settings)
    }
    BasicRowModel().apply {
      id("reminder_settings_notification_sound")
      title(R.string.reminder_sound_title)
      subtitle(soundName)
      showDivider(true)
      // complete is true for both success and failure, so a failed load also stops the spinner.
      isLoading(!state.notificationSound.complete)
      // Receives the same soundName shown as the subtitle, so the click handler sees what the row
      // displays.
      onClickListener(NotificationSoundClickListener(this@ReminderSettingsModelBuilder, soundName, state, context))
    }.addTo(controller)

    ToggleRowModel().apply {
      id("reminder_settings_light_preference")
      setTitleRes(R.string.reminder_notification_light_title)
      setSubtitleRes(R.string.reminder_notification_light_subtitle)
      setShowDivider(true)
      setOnCheckChangedListener(LedToggleListener(this@ReminderSettingsModelBuilder, state))
      setIsLoading(!state.showLEDLight.complete)
      // Shown unchecked until a value loads, and also after a failed load.
      setChecked(state.showLEDLight() ?: false)
      applyDefaultStyle()
    }.addTo(controller)

    // Checked again on every render, so the toggle follows the current permission state.
    val canWakeScreen =
      ContextCompat.checkSelfPermission(context, "android.permission.WAKE_LOCK") == PackageManager.PERMISSION_GRANTED
    ToggleRowModel().apply {
      id("reminder_settings_wake_phone")
      setTitleRes(R.string.reminder_notification_wake_phone_title)
      setSubtitleRes(R.string.reminder_notification_wake_phone_subtitle)
      setOnCheckChangedListener(WakeScreenToggleListener(this@ReminderSettingsModelBuilder, canWakeScreen, activity, state))
      setIsLoading(!state.wakeScreen.complete)
      // Checked only when the stored value is true and the permission is granted, so a stored true
      // without the permission appears off.
      setChecked((state.wakeScreen() ?: false) && canWakeScreen)
      applyDefaultStyle()
    }.addTo(controller)

    BasicRowModel()
      .apply {
        id("reminder_settings_smart_header")
        title(R.string.smart_reminder_settings_title)
        val headerStyle = BasicRowStyleBuilder()
        headerStyle.add(BasicRow.defaultStyle)
        headerStyle.withIcon()
        headerStyle.paddingTopRes(R.dimen.vertical_padding_small)
        headerStyle.paddingBottomRes(R.dimen.vertical_padding_small)
        style(headerStyle.build())
      }
      .addTo(controller)

    ToggleRowModel().apply {
      id("reminder_settings_hide_marked")
      setTitleRes(R.string.reminder_block_if_marked_title)
      setSubtitleRes(R.string.reminder_block_if_marked_subtitle)
      setShowDivider(true)
      setOnCheckChangedListener(HideDayMarkedToggleListener(this@ReminderSettingsModelBuilder, state))
      setIsLoading(!state.hideReminderIfDayMarked.complete)
      setChecked(state.hideReminderIfDayMarked() ?: false)
      applyDefaultStyle()
    }.addTo(controller)

    // Falls back to 10 minutes when the value is missing, for example while loading, in which case
    // the row shows both the label for 10 and a spinner.
    val snoozeLength = snoozeLabel(context, state.reminderSnoozeTimeMinutes() ?: 10)
    BasicRowModel().apply {
      id("reminder_settings_snooze_length")
      title(R.string.reminder_setting_snooze_length_title)
      subtitle(snoozeLength)
      isLoading(!state.reminderSnoozeTimeMinutes.complete)
      onClickListener(SnoozeLengthClickListener(this@ReminderSettingsModelBuilder, snoozeLength, state))
    }.addTo(controller)
  }
}
