/*
 * Stand-in for materialiconlib (net.steamcrafted.materialiconlib), which no package registry
 * reachable here serves. Only the members this project calls: the icon type, of which the
 * project names no value.
 */
package net.steamcrafted.materialiconlib;

public class MaterialDrawableBuilder {
    public enum IconValue {
    }
}
