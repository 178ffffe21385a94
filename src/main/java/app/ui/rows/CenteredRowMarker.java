package app.ui.rows;

/**
 * Empty interface with no members, so implementing it requires nothing.
 */
public interface CenteredRowMarker {
}
