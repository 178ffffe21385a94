package app.ui.rows;

/**
 * The setters of CenteredTextRowModel; each returns the builder so that calls can be chained.
 */
public interface CenteredRowMarker {
  CenteredRowMarker id(CharSequence key);

  CenteredRowMarker subtitle(CharSequence value);

  CenteredRowMarker titleRes(int stringRes);

  CenteredRowMarker title(CharSequence value);
}
