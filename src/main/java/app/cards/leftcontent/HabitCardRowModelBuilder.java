package app.cards.leftcontent;

/**
 * Builder type returned by the setters of {@link HabitCardRowModel}.
 */
public interface HabitCardRowModelBuilder {
}
