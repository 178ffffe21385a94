/*
 * Account screen whose list comes from simpleController wrapping an AccountListBuilder that
 * receives this fragment. The companion also offers a model-building extension that adds a styled
 * header row and an icon row whose click is handled by AccountSettingsClickListener.
 */
package com.dalranix.brooks.sybevo.app.screen.account

import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.EpoxyController
import com.dalranix.brooks.sybevo.app.R
import app.account.settings.AccountListBuilder
import app.account.settings.AccountSettingsClickListener
import app.base.mvrx.simpleController
import app.base.popover.BaseFragment
import app.base.popover.ScreenConfig
import app.ui.rows.BasicRow
import app.ui.rows.BasicRowStyle
import app.ui.rows.IconRowModel
import app.ui.rows.basicRow
import app.ui.rows.iconRow

class AccountListFragment : BaseFragment() {

  companion object {

    /**
     * An extension on EpoxyController, so the row builders add models to that controller; the
     * fragment comes in as a parameter because the companion has no instance.
     */
    fun EpoxyController.buildSettingsModels(fragment: AccountListFragment) {

      basicRow {
        // Epoxy matches models across rebuilds by id, so the two ids here must stay distinct.
        id("account_settings_header")

        title(R.string.account_account_settings_header)
        // The style starts from the row's default style, then adds a divider and small top and
        // bottom padding.
        style(
          BasicRowStyle.BasicRowStyleBuilder().apply {
            add(BasicRow.defaultStyle)
            withDividerStyle()
            paddingTopRes(R.dimen.vertical_padding_small)
            paddingBottomRes(R.dimen.vertical_padding_small)
          }.build()
        )
      }

      iconRow {
        (this as IconRowModel).id("account_settings_row")

        setTitleRes(R.string.account_settings_row_title)
        setIcon(R.drawable.ic_account)

        // The fragment is passed in explicitly because inside this builder, 'this' is the
        // model.
        (this as IconRowModel).onClickListener_OnClickListener = AccountSettingsClickListener(fragment)
      }
    }
  }

  /**
   * No extra work runs here when the fragment is ready.
   */
  override fun onFragmentReady() {
  }

  override fun createController(): AsyncEpoxyController = simpleController(AccountListBuilder(this))

  override val config = ScreenConfig(R.string.account_settings_screen_title, 1)
}
