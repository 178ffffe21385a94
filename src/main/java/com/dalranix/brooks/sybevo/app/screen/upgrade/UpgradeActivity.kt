/*
 * Hosts the upgrade screen: onCreate swaps a new UpgradeFragment into the container view, and
 * callers launch it with the explicit intent built by newIntent.
 */
package com.dalranix.brooks.sybevo.app.screen.upgrade

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dalranix.brooks.sybevo.app.R
import app.upgrade.UpgradeFragment
import app.base.popover.ResultForwardingActivity

class UpgradeActivity : ResultForwardingActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val fragment = UpgradeFragment()
    supportFragmentManager.beginTransaction().apply {
      replace(R.id.container, fragment)
      commit()
    }
  }

  companion object {

    /**
     * JvmStatic lets Java callers write UpgradeActivity.newIntent without going through Companion.
     */
    @JvmStatic
    fun newIntent(context: Context) = Intent(context, UpgradeActivity::class.java)
  }
}
