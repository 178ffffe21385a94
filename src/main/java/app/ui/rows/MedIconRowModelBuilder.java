/*
 * Every setter returns the builder so calls can be chained. setTitle or setTitleRes must be among
 * them, since MedIconRowModel.addTo throws without a title.
 */
package app.ui.rows;

import android.view.View;

/**
 * Return type of the MedIconRowModel setters, which it declares.
 */
public interface MedIconRowModelBuilder {
  MedIconRowModelBuilder setIcon(int icon);

  MedIconRowModelBuilder setTitle(CharSequence title);

  MedIconRowModelBuilder setIsLoading(boolean isLoading);

  MedIconRowModelBuilder setOnClickListener2(View.OnClickListener onClickListener);

  MedIconRowModelBuilder setShouldShowArrow(boolean shouldShowArrow);

  MedIconRowModelBuilder setStyle(com.airbnb.epoxy.StyleBuilderCallback styleBuilderCallback);

  MedIconRowModelBuilder setSubtitleRes(int subtitleRes);

  MedIconRowModelBuilder setTitleRes(int titleRes);
}
