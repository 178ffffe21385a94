/*
 * Serializable holder for a name, a priority and a sort order.
 */
package app.habit.model;

import java.io.Serializable;

@Deprecated
public class SettingsItem implements Serializable {

    public String name;
    /**
     * Priority stays -1 until something assigns it.
     */
    public int priority = -1;
    public int sortOrder;
}
