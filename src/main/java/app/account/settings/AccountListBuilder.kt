/*
 * Builds the account list: first the settings models the fragment's companion supplies, then a
 * general settings header and three icon rows for app settings, reminders and the about screen.
 * Each icon row's click goes to one listener class that takes the fragment and a fixed index.
 */
package app.account.settings

import com.airbnb.epoxy.EpoxyController
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.account.AccountListFragment
import app.ui.rows.BasicRow
import app.ui.rows.BasicRowModel
import app.ui.rows.BasicRowStyle
import app.ui.rows.IconRowModel
import unnamed.AccountListNavigationClickListener

class AccountListBuilder(private val fragment: AccountListFragment) : (EpoxyController) -> Unit {

    override fun invoke(controller: EpoxyController) {
        // with brings the companion into scope so its buildSettingsModels extension runs on this
        // controller; its models come before every row below.
        with(AccountListFragment) { controller.buildSettingsModels(fragment) }

        BasicRowModel().apply {
            id("general_settings_header")
            title(R.string.account_general_settings_header)
            style(BasicRowStyle.BasicRowStyleBuilder().apply {
                add(BasicRow.defaultStyle)
                withDividerStyle()
                paddingTopRes(R.dimen.vertical_padding_small)
                paddingBottomRes(R.dimen.vertical_padding_small)
            }.build())
        }.addTo(controller)

        IconRowModel().apply {
            id("app_settings_row")
            setTitleRes(R.string.account_app_settings_title)
            setIcon(R.drawable.ic_settings_outline)
            setShowDivider(true)
            // Indices are 0, 1 and 2 down the list; moving a row without its index changes what
            // its click does.
            onClickListener_OnClickListener = AccountListNavigationClickListener(0, fragment)
        }.addTo(controller)

        IconRowModel().apply {
            id("reminder_settings_row")
            setTitleRes(R.string.reminder_settings_title)
            setIcon(R.drawable.ic_alarm_edit)
            setShowDivider(true)
            onClickListener_OnClickListener = AccountListNavigationClickListener(1, fragment)
        }.addTo(controller)

        IconRowModel().apply {
            id("about_7_weeks_row")
            setTitleRes(R.string.account_about_seven_weeks_title)
            setIcon(R.drawable.ic_info_outlined)
            onClickListener_OnClickListener = AccountListNavigationClickListener(2, fragment)
        }.addTo(controller)
    }
}
