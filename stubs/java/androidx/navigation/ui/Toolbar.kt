// Stand-in for the navigation-ui-ktx extension, which no registry here serves: it hands on to
// NavigationUI of navigation-ui, which is on the class path.
package androidx.navigation.ui

import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController

fun Toolbar.setupWithNavController(
  navController: NavController,
  configuration: AppBarConfiguration = AppBarConfiguration.Builder(navController.graph).build()
) = NavigationUI.setupWithNavController(this, navController, configuration)
