/*
 * Empty class with no members or behavior.
 */
package app.network.wifi

class Placeholder
