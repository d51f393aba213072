package lib.city.picker.core.base.model;

import java.io.Serializable;

/** A city of the picker's database: its code, name and spelling, its index letter, province and parent, and whether it is a hot city. */
public class City implements Serializable {
    public String code;
    public String name;
    public String pinyin;
    public String initial;
    public String province;
    public String parent;
    public boolean hot;
    /** The name the city is kept under in the picker's history, when known. */
    public String key;
    public String alias;

    @Override
    public String toString() {
        return name;
    }
}
