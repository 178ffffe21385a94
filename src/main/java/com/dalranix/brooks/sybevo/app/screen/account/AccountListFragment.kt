package com.dalranix.brooks.sybevo.app.screen.account

import com.airbnb.epoxy.AsyncEpoxyController
import com.dalranix.brooks.sybevo.app.R
import app.account.settings.AccountSettingsClickListener
import app.base.popover.BaseFragment
import app.base.popover.ScreenConfig
import app.ui.rows.BasicRow
import app.ui.rows.BasicRowStyleApplier
import app.ui.rows.basicRow
import app.ui.rows.iconRow
import d.b.b.r
import d.h.a.b.d.q.e

class AccountListFragment : BaseFragment() {

  companion object {

    /**
     * Builds the account screen rows: a padded header, then one clickable settings row.
     */
    private fun r.buildSettingsModels(fragment: AccountListFragment) {

      basicRow {
        // Epoxy model ids must be unique within one build; fixed strings keep each row's identity
        // stable across rebuilds.
        id("account_settings_header")

        icon(R.string.account_account_settings_header)
        style(
          BasicRowStyleApplier.StyleBuilder().apply {
            add(BasicRow.baseStyle)
            addHeader()
            paddingTopRes(R.dimen.vertical_padding_small)
            paddingBottomRes(R.dimen.vertical_padding_small)
          }.build()
        )
      }

      iconRow {
        id("account_settings_row")

        titleRes(R.string.account_settings_row_title)
        icon(R.drawable.ic_account)

        // The fragment is passed in explicitly because inside this builder, 'this' is the r
        // receiver.
        onClickListener(AccountSettingsClickListener(fragment))
      }
    }
  }

  override fun onFragmentReady() {
  }

  /**
   * Captures the fragment so the extension builder can reach it.
   */
  override fun createController(): AsyncEpoxyController = e.Y4(this) { buildSettingsModels(this@AccountListFragment) }

  override fun getConfig() = ScreenConfig(R.string.account_settings_screen_title, 1)
}
