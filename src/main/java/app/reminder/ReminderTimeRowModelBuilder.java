package app.reminder;

/**
 * A builder interface to generate {@link ReminderTimeRow} models.
 */
public interface ReminderTimeRowModelBuilder {
}
