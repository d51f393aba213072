package lib.city.picker.core.base.model;

/** Posted on the picker's event bus when the city picker closes. */
public class PickerClosedEvent {
}
