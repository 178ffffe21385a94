/*
 * Hosts the habit creation flow in a single fragment container. `createIntent` stores optional
 * `CreateHabitArgs` under `MvRx.KEY_ARG`, and `onCreate` copies them into the arguments of a new
 * `CreateHabitFragment` so its MvRx state can be built from them.
 */
package com.dalranix.brooks.sybevo.app.screen.createhabit

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.commit

import app.base.popover.ResultForwardingActivity
import app.createhabit.fragment.CreateHabitFragment

import com.airbnb.mvrx.MvRx
import com.dalranix.brooks.sybevo.app.R

class CreateHabitActivity : ResultForwardingActivity() { companion object {
    fun createIntent(context: Context, args: CreateHabitArgs?): Intent {
        val intent = Intent(context, CreateHabitActivity::class.java)
        intent.putExtra(
            MvRx.KEY_ARG, args
        )
        return intent
    }
}
override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val args : CreateHabitArgs? = intent?.getParcelableExtra(MvRx.KEY_ARG)

    // After recreation the fragment manager restores the existing fragment itself, so adding
    // another here would put a second copy in the container.
    if (savedInstanceState != null) return

    val fragment = CreateHabitFragment().apply {
        arguments = Bundle().apply {
            putParcelable(MvRx.KEY_ARG, args)
        }
    }

    supportFragmentManager.commit {
        replace(R.id.container, fragment)
        // Making it the primary navigation fragment lets back presses reach its child fragment
        // manager first.
        setPrimaryNavigationFragment(fragment)
    }
}
}
