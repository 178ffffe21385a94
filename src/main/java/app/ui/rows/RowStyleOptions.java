package app.ui.rows;

/**
 * Declares no members, so implementing it requires no methods.
 */
public interface RowStyleOptions {

}
