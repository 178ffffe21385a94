/*
 * An empty interface: it declares no methods and adds no behavior.
 */
package app.ui.rows;

public interface RowMarker {
}
