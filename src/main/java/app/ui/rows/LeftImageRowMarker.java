package app.ui.rows;

import com.sybevo.components.base.ToggleRow;

/**
 * The setters of ToggleRowModel; each returns the builder so that calls can be chained.
 */
public interface LeftImageRowMarker {
  LeftImageRowMarker setChecked(boolean checked);

  LeftImageRowMarker setTitleRes(int stringRes);

  LeftImageRowMarker setTitle(CharSequence title);

  LeftImageRowMarker setSubtitleRes(int stringRes);

  LeftImageRowMarker setOnCheckChangedListener(ToggleRow.OnCheckChangedListener onCheckChangedListener);

  LeftImageRowMarker setShowDivider(boolean showDivider);

  LeftImageRowMarker setIsLoading(boolean isLoading);

  LeftImageRowMarker setId(CharSequence id);

  LeftImageRowMarker applyDefaultStyle();
}
