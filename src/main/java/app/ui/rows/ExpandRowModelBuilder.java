/*
 * Marker interface with no methods; ExpandRowModel setters return it for chaining.
 */
package app.ui.rows;

public interface ExpandRowModelBuilder {

}
