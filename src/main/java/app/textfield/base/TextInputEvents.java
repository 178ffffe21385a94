/*
 * Empty marker interface; it declares no methods.
 */
package app.textfield.base;

public interface TextInputEvents {}
