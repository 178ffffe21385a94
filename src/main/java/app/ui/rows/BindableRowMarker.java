package app.ui.rows;

/**
 * The setters of LeftImageBasicRowModel; each returns the builder so that calls can be chained.
 */
public interface BindableRowMarker {
  BindableRowMarker setImageRes(int res);

  BindableRowMarker setTitleRes(int res);

  BindableRowMarker setSubtitleRes(int res);

  BindableRowMarker setDefaultStyle();

  BindableRowMarker setAltStyle();

  BindableRowMarker setIds(Number[] ids);
}
