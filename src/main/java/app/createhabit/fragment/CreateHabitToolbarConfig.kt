package app.createhabit.fragment

import com.sybevo.primitives.views.SybeVoButton

/**
 * What a create-habit step shows in the toolbar: the navigation icon (as SybeVoToolbar numbers
 * them: 0 none, 1 back, 2 close), the toolbar style, the trailing button and the step progress.
 */
data class CreateHabitToolbarConfig(
    val navIcon: Int,
    val style: Int,
    val button: SybeVoButton? = null,
    val progress: Int = 0,
    val totalProgress: Int = 0
)
