package sybevo.ryanbrooks.expandingrecyclerview.Model;

/**
 * The object defining a parent item view: it holds the one child shown under it while it is
 * expanded, and whether it is expanded now.
 */
public class ParentObject extends ExpandingObject {
    private ChildObject mChildObject;
    private boolean mIsExpanded;

    public ParentObject(ChildObject childObject) {
        mChildObject = childObject;
    }

    public ChildObject getChildObject() {
        return mChildObject;
    }

    public boolean isExpanded() {
        return mIsExpanded;
    }

    public void setExpanded(boolean isExpanded) {
        mIsExpanded = isExpanded;
    }
}
