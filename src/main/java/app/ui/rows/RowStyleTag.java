/*
 * Empty marker interface; it declares no members.
 */
package app.ui.rows;

public interface RowStyleTag {
}
