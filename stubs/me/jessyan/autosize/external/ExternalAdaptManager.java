// Stands in for me.jessyan.autosize.external.ExternalAdaptManager of AndroidAutoSize (not on Maven Central).
package me.jessyan.autosize.external;

import java.util.ArrayList;
import java.util.List;

/** Keeps the pages that are not to be adapted. */
public class ExternalAdaptManager {
    private final List<String> cancelAdaptList = new ArrayList<>();

    public synchronized ExternalAdaptManager addCancelAdaptOfActivity(Class<?> targetClass) {
        if (targetClass != null && !cancelAdaptList.contains(targetClass.getCanonicalName())) {
            cancelAdaptList.add(targetClass.getCanonicalName());
        }
        return this;
    }

    public synchronized boolean isCancelAdapt(Class<?> targetClass) {
        return targetClass != null && cancelAdaptList.contains(targetClass.getCanonicalName());
    }
}
