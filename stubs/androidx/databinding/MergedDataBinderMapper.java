// Stands in for androidx.databinding.MergedDataBinderMapper of the data-binding runtime, which is not to be had.
package androidx.databinding;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import oOOOooo0.Ooooo.o0Oo0O00_2;
import oOOOooo0.Ooooo.ooO0oOoO;

/**
 * Asks each of its layout mappers in turn, the mappers their modules depend on included; mappers
 * named by class are loaded when first needed, and those whose class is not there are skipped.
 */
public class MergedDataBinderMapper extends ooO0oOoO {
    private final Set<Class<? extends ooO0oOoO>> mExistingMappers = new HashSet<>();
    private final List<ooO0oOoO> mMappers = new CopyOnWriteArrayList<>();
    private final List<String> mFeatureBindingMappers = new CopyOnWriteArrayList<>();

    public void addMapper(ooO0oOoO mapper) {
        if (mExistingMappers.add(mapper.getClass())) {
            mMappers.add(mapper);
            for (ooO0oOoO dependency : mapper.oOOooOoo()) {
                addMapper(dependency);
            }
        }
    }

    protected void addMapper(String mapperClassName) {
        mFeatureBindingMappers.add(mapperClassName);
    }

    @Override
    public ViewDataBinding oO0O0OoO(o0Oo0O00_2 bindingComponent, View view, int layoutId) {
        for (ooO0oOoO mapper : mMappers) {
            ViewDataBinding result = mapper.oO0O0OoO(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        if (loadMappers()) {
            return oO0O0OoO(bindingComponent, view, layoutId);
        }
        return null;
    }

    @Override
    public ViewDataBinding o0000oO(o0Oo0O00_2 bindingComponent, View[] views, int layoutId) {
        for (ooO0oOoO mapper : mMappers) {
            ViewDataBinding result = mapper.o0000oO(bindingComponent, views, layoutId);
            if (result != null) {
                return result;
            }
        }
        if (loadMappers()) {
            return o0000oO(bindingComponent, views, layoutId);
        }
        return null;
    }

    @Override
    public int ooO0oOoO(String tag) {
        for (ooO0oOoO mapper : mMappers) {
            int result = mapper.ooO0oOoO(tag);
            if (result != 0) {
                return result;
            }
        }
        if (loadMappers()) {
            return ooO0oOoO(tag);
        }
        return 0;
    }

    /** Loads the mappers named by class; true when one was added. */
    private boolean loadMappers() {
        boolean found = false;
        for (String name : mFeatureBindingMappers) {
            mFeatureBindingMappers.remove(name);
            try {
                Class<?> mapperClass = Class.forName(name);
                if (ooO0oOoO.class.isAssignableFrom(mapperClass)) {
                    addMapper((ooO0oOoO) mapperClass.getDeclaredConstructor().newInstance());
                    found = true;
                }
            } catch (ReflectiveOperationException | LinkageError ignored) {
                // that module is not in this build
            }
        }
        return found;
    }
}
