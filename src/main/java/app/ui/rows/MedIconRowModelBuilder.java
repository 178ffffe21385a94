package app.ui.rows;

/**
 * Return type of the MedIconRowModel setters; it declares no methods.
 */
public interface MedIconRowModelBuilder {

}
