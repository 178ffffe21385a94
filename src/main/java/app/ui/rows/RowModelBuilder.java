/*
 * Chained setters for a title, an icon and a title resource with format arguments.
 */
package app.ui.rows;

public interface RowModelBuilder {
  RowModelBuilder setTitle(CharSequence title);

  RowModelBuilder setIcon(int value);

  RowModelBuilder setTitleRes(int titleRes, Object... formatArgs);
}
