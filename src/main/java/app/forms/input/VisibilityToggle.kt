/*
 * Focus callback for one child: it ignores the view and input and passes the focus flag and child
 * to the owner's statesListener.
 */
package app.forms.input

import android.view.View

internal class VisibilityToggle(
  private val child: InputElementContainerChild,
  private val owner: StatefulGridLayout
) : (View, Any?, Boolean) -> Unit {

  @Suppress("LongParameterList")
  override fun invoke(
    @Suppress("UNUSED_PARAMETER") table: View,
    @Suppress("UNUSED_PARAMETER") input: Any?,
    focused: Boolean
  ) {
    owner.statesListener(focused, child)
  }
}
