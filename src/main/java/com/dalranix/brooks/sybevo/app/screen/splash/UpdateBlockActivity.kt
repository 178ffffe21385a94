/*
 * Hosts the update-block screen by swapping a new UpdateBlockFragment into the container view on
 * create; unlike SplashActivity, it sets no primary navigation fragment.
 */
package com.dalranix.brooks.sybevo.app.screen.splash

import android.os.Bundle
import com.dalranix.brooks.sybevo.app.R
import app.screen.splash.UpdateBlockFragment
import app.base.popover.ResultForwardingActivity

class UpdateBlockActivity : ResultForwardingActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val fragment = UpdateBlockFragment()
    supportFragmentManager.beginTransaction().apply {
      replace(R.id.container, fragment)
      commit()
    }
  }
}
