package app.calendar.footer;

/**
 * Return type of the model's chainable setters; it declares no methods.
 */
public interface CreateHabitFooterModelBuilder {}
