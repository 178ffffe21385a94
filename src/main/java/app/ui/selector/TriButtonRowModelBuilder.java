package app.ui.selector;

/**
 * Builder interface implemented by {@link app.ui.selector.TriButtonRowModel}.
 */
public interface TriButtonRowModelBuilder {
}
