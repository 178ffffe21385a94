/*
 * Hosts one EditHabitFragment in the single-fragment container layout and passes it the
 * EditHabitArgs the activity was started with.
 */
package com.dalranix.brooks.sybevo.app.screen.edithabit

import android.os.Bundle
import app.base.popover.ResultForwardingActivity
import app.edithabit.EditHabitFragment
import com.airbnb.mvrx.MvRx
import com.dalranix.brooks.sybevo.app.R

class EditHabitActivity : ResultForwardingActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_single_fragment)
    // Null when the intent lacks the extra, and the fragment then receives a null argument.
    val args = intent?.getParcelableExtra<EditHabitArgs>(MvRx.KEY_ARG)
    supportFragmentManager.beginTransaction()
        .replace(R.id.container, EditHabitFragment().apply {
          arguments = Bundle().apply { putParcelable(MvRx.KEY_ARG, args) }
        })
        .commit()
  }
}
