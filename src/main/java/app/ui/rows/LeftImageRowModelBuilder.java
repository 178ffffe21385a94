package app.ui.rows;

/**
 * Declares no methods. LeftImageRowModel's chaining setters return this type.
 */
public interface LeftImageRowModelBuilder {

}
