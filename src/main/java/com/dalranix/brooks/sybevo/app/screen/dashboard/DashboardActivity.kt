package com.dalranix.brooks.sybevo.app.screen.dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import app.base.popover.ResultForwardingActivity
import com.dalranix.brooks.sybevo.app.R
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Hosts the main navigation graph: the habits list, a habit's dashboard and the account screens.
 * The habit to show comes from Preferences.lastSelectedHabit, so the intent carries no extras.
 */
class DashboardActivity : ResultForwardingActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_dashboard)
    val navHost = supportFragmentManager.findFragmentById(R.id.container) as? NavHostFragment
      ?: NavHostFragment.create(R.navigation.nav_graph_main).also { fragment ->
        supportFragmentManager.beginTransaction()
          .replace(R.id.container, fragment)
          .setPrimaryNavigationFragment(fragment)
          .commitNow()
      }
    NavigationUI.setupWithNavController(
      findViewById<BottomNavigationView>(R.id.bottom_navigation),
      navHost.navController
    )
  }

  companion object {

    fun createIntent(context: Context) = Intent(context, DashboardActivity::class.java)

    fun newIntent(context: Context) = createIntent(context)
  }
}
