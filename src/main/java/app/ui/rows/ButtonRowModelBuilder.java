/*
 * The interface that the buttonRow initializer block runs against to configure a ButtonRowModel.
 * Text is given either as literal text or as a resource, optionally with format arguments.
 * Drawables are nullable Integer ids, which ButtonRow's setDrawableStart and setDrawableEnd turn
 * into 0 when they are null.
 */
package app.ui.rows;

import android.view.View;

/**
 * The setters of ButtonRowModel; each returns the builder so that calls can be chained.
 */
public interface ButtonRowModelBuilder {
  ButtonRowModelBuilder setText(CharSequence text);

  ButtonRowModelBuilder setTextRes(int text);

  ButtonRowModelBuilder setTextRes(int text, Object[] formatArgs);

  ButtonRowModelBuilder setDrawableStart(Integer drawableStart);

  ButtonRowModelBuilder setDrawableEnd(Integer drawableEnd);

  ButtonRowModelBuilder setEnabled(boolean enabled);

  ButtonRowModelBuilder setIsLoading(boolean isLoading);

  ButtonRowModelBuilder setOnClickListener(View.OnClickListener onClickListener);

  ButtonRowModelBuilder setStyle(com.airbnb.paris.styles.Style style);

  /**
   * These take no argument, unlike setStyle, which accepts any Paris style.
   */
  ButtonRowModelBuilder applyPrimaryStyle();

  ButtonRowModelBuilder applySecondaryStyle();

  ButtonRowModelBuilder applyGhostStyle();

  ButtonRowModelBuilder applyDangerStyle();

  ButtonRowModelBuilder applyOutlineStyle();

  ButtonRowModelBuilder applyLinkStyle();
}
