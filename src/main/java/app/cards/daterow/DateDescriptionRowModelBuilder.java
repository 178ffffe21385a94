/*
 * Builder type that DateDescriptionRowModel's setters return, so calls can chain.
 */
package app.cards.daterow;

public interface DateDescriptionRowModelBuilder {
}
