package app.base.popover

import android.content.Context
import nl.dionsegijn.konfetti.KonfettiView

/**
 * Supplies the view and colours needed to show confetti.
 */
interface ConfettiController {
  fun getKonfettiView(): KonfettiView
  fun getColors(context: Context): List<Int>
  fun showConfetti(context: Context)
}
