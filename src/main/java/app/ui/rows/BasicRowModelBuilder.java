/*
 * The interface that the basicRow initializer block runs against to configure a BasicRowModel: the
 * row's id, whether its text is clickable, its title and subtitle, divider, click listener,
 * loading flag and style.
 */
package app.ui.rows;

import android.view.View;

/**
 * The setters of BasicRowModel; each returns the builder so that calls can be chained.
 */
public interface BasicRowModelBuilder {
  BasicRowModelBuilder id(CharSequence id);

  BasicRowModelBuilder textClickable(boolean textClickable);

  /**
   * Title and subtitle each take a resource id, a resource id with format arguments, or literal
   * text.
   */
  BasicRowModelBuilder title(int resId);

  BasicRowModelBuilder title(int resId, Object[] formatArgs);

  BasicRowModelBuilder title(CharSequence title);

  BasicRowModelBuilder subtitle(int resId);

  BasicRowModelBuilder subtitle(int resId, Object[] formatArgs);

  BasicRowModelBuilder subtitle(CharSequence subtitle);

  BasicRowModelBuilder showDivider(boolean showDivider);

  BasicRowModelBuilder onClickListener(View.OnClickListener onClickListener);

  BasicRowModelBuilder isLoading(boolean isLoading);

  BasicRowModelBuilder style(com.airbnb.paris.styles.Style style);

  BasicRowModelBuilder useDefaultStyle();

  BasicRowModelBuilder useDividerStyle();
}
