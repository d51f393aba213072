/*
 * Empty interface that declares no members.
 */
package app.media.model2

interface Marker {
}
