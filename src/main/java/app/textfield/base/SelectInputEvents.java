/*
 * Marker interface with no methods, returned by SelectInputModel setters.
 */
package app.textfield.base;

public interface SelectInputEvents {}
