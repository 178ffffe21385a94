/*
 * Empty interface that TextAreaModel implements; it declares no methods.
 */
package app.forms.input;

public interface TextAreaModelBuilder  {
}
