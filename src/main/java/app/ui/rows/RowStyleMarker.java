package app.ui.rows;

/**
 * The setters of IconRowModel; each returns the builder so that calls can be chained.
 */
public interface RowStyleMarker {
  RowStyleMarker setIcon(int icon);

  RowStyleMarker setIconTint(Integer iconTint);

  RowStyleMarker setTitle(CharSequence title);

  RowStyleMarker setShowDivider(boolean showDivider);

  RowStyleMarker setSubtitleRes(int subtitleRes);

  RowStyleMarker setTitleRes(int titleRes);
}
