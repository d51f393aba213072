/*
 * Empty abstract class that declares no members or behaviour.
 */
package animation.callback

abstract class BaseEvent {

}
