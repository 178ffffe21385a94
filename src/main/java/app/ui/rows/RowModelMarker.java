/*
 * Empty interface with no methods, so implementing it adds no behaviour.
 */
package app.ui.rows;

public interface RowModelMarker {

}
