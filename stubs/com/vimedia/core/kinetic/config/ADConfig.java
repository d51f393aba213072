// Stand-in for the vimedia core SDK's com.vimedia.core.kinetic.config.ADConfig (the SDK is not to be had):
// the parsed ad config. The stand-in reads no positions from the text.
package com.vimedia.core.kinetic.config;

import java.util.ArrayList;

public class ADConfig {

    /** One ad position of the config: its ad id, type and source. */
    public static class ADPosition {
        public String oO0O0OoO;
        public String type;
        public String ooO0oOoO;
    }

    public static class ADPositionList extends ArrayList<ADPosition> {
    }

    /** The ad positions of the config (none are read from the text here). */
    public final ADPositionList positions = new ADPositionList();

    public static ADConfig parse(String text) {
        return new ADConfig();
    }
}
