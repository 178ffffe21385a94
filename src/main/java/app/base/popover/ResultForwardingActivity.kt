/*
 * An activity that shows one layout and passes every activity result through its whole fragment
 * tree: each top-level fragment of its own manager, then, depth first, each of that fragment's
 * children.
 */
package app.base.popover

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * This activity implements traversal of Fragment hierarchy to correctly dispatch
 * activity results to Fragments.
 */
open class ResultForwardingActivity : AppCompatActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_seven_weeks)
  }

  /**
   * Every fragment gets every result whatever its request code, so each fragment has to ignore
   * codes it did not ask for.
   */
  fun dispatchActivityResult(
      fragment: Fragment,
      requestCode: Int,
      resultCode: Int,
      data: Intent?
  ) {
    // A parent receives the result before any of its children.
    fragment.onActivityResult(requestCode, resultCode, data)
    if (fragment.childFragmentManager.fragments.isEmpty()) {
      return
    }
    for (childFragment in fragment.childFragmentManager.fragments) {
      dispatchActivityResult(childFragment, requestCode, resultCode, data)
    }
  }

  override fun onActivityResult(
      requestCode: Int,
      resultCode: Int,
      data: Intent?
  ) {
    // The base handling runs before the tree walk.
    super.onActivityResult(requestCode, resultCode, data)

    for (fragment in supportFragmentManager.fragments) {
      dispatchActivityResult(fragment, requestCode, resultCode, data)
    }
  }
}
