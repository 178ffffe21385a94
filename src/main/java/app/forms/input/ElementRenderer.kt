/*
 * Contract for drawing behind and over a StatefulGridLayout, receiving each child's validation
 * state and the focused child, and building paints and bounds per border segment.
 */
package app.forms.input

import android.graphics.Canvas
import android.graphics.Paint

interface ElementRenderer {
  fun attach(context: StatefulGridLayout)
  fun drawBackground(canvas: Canvas)
  fun drawForeground(canvas: Canvas)
  fun applyStates(
    children: Map<InputElementContainerChild, ValidationState>,
    focused: InputElementContainerChild?
  )

  fun createPaint(bounds: OrderedItem): Paint?
  fun createBounds(segment: StatefulGridLayout.BorderSegment): OrderedItem
}
