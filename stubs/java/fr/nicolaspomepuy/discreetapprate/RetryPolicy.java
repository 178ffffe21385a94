/*
 * Stand-in for discreet-app-rate (fr.nicolaspomepuy.discreetapprate), which no package registry
 * reachable here serves: when the prompt comes back after it was dismissed. Only the members this
 * project calls.
 */
package fr.nicolaspomepuy.discreetapprate;

public enum RetryPolicy {
    EXPONENTIAL
}
