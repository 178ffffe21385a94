/*
 * Pairs a tab view with its weight. The getters read the view's bounds and id live on each call.
 */
package app.tabs

data class TabElementContainerChild(
  val view: TabItemView,
  val weight: Int
) {
  val top: Int get() = view.top
  val right: Int get() = view.right
  val left: Int get() = view.left
  val bottom: Int get() = view.bottom
  val id: Int get() = view.id
}
