package app.ui.rows;

/**
 * The setters of LoadingRowModel; each returns the builder so that calls can be chained.
 */
public interface StyleMarker {
  StyleMarker id(CharSequence key);
}
