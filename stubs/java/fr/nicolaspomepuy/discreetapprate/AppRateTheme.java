/*
 * Stand-in for discreet-app-rate (fr.nicolaspomepuy.discreetapprate), which no package registry
 * reachable here serves: the prompt's colour scheme. Only the members this project calls.
 */
package fr.nicolaspomepuy.discreetapprate;

public enum AppRateTheme {
    DARK,
    LIGHT
}
