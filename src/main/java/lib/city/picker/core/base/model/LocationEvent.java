package lib.city.picker.core.base.model;

/** Posted on the picker's event bus once the device's city is known: its name. */
public class LocationEvent {
    public String name;

    public LocationEvent(String name) {
        this.name = name;
    }
}
