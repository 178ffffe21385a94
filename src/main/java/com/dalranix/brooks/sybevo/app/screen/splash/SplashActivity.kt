/*
 * Hosts the splash screen: on every create it swaps a new SplashFragment into the container view
 * and makes it the primary navigation fragment.
 */
package com.dalranix.brooks.sybevo.app.screen.splash

import android.os.Bundle
import com.dalranix.brooks.sybevo.app.R
import app.screen.splash.SplashFragment
import app.base.popover.ResultForwardingActivity

class SplashActivity : ResultForwardingActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val fragment = SplashFragment()
    supportFragmentManager.beginTransaction().apply {
      replace(R.id.container, fragment)
      // As the primary navigation fragment, its child fragment manager is given back-stack
      // handling first.
      setPrimaryNavigationFragment(fragment)
      commit()
    }
  }
}
