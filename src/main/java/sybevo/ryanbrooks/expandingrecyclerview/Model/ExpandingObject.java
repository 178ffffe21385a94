/*
 * Empty base type shared by the expandable list's item models.
 */
package sybevo.ryanbrooks.expandingrecyclerview.Model;

public abstract class ExpandingObject {
}
