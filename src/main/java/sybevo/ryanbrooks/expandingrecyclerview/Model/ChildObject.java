package sybevo.ryanbrooks.expandingrecyclerview.Model;

/**
 * The object defining the information within a child item view. <br/>
 * To create your own OnItemClicks develop an inherited class, containing
 * onClick behavior within its constructor.
 */
public class ChildObject extends ExpandingObject {
}
