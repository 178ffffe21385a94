/*
 * The default showConfetti streams squares and circles of one size in the implementer's colors
 * from its view, in any direction, each fading out within 2000 ms, at 300 per second for 2000 ms.
 */
package app.base.popover

import android.content.Context
import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

interface ConfettiController {
  fun getKonfettiView(): KonfettiView
  fun getColors(context: Context): List<Int>
  fun showConfetti(context: Context) {
    // A stream from just above the view's top edge, across its whole width.
    val view = getKonfettiView()
    view.build()
      .addColors(getColors(context))
      .setDirection(0.0, 359.0)
      .setSpeed(1f, 5f)
      .setFadeOutEnabled(true)
      .setTimeToLive(2000L)
      .addShapes(Shape.Square, Shape.Circle)
      .addSizes(Size(12))
      .setPosition(-50f, view.width + 50f, -50f, -50f)
      .streamFor(300, 2000L)
  }
}
