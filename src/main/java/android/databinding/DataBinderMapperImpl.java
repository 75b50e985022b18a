/*
 * Maps a layout to its binding class by name at run time instead of from a table. getDataBinder
 * checks the root's tag against the layout's entry name, turns the snake_case name into a
 * CamelCase class name and builds that class by reflection. getLayoutId turns a tag back into an
 * id through the R.layout fields. convertBrIdToString searches BR's public fields for a matching
 * value.
 */
package android.databinding;

import android.view.View;

import com.dalvorio.sdjandroid.BR;
import com.dalvorio.sdjandroid.R;

import java.lang.reflect.Field;

/**
 * The mapper that DataBindingUtil creates, which an app build generates. It follows the data binding compiler's own
 * naming rule: layout foo_bar is bound by com.dalvorio.sdjandroid.databinding.FooBarBinding, and the root of a bound
 * layout carries the tag "layout/foo_bar_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Prefix of every binding class name; the trailing dot lets the CamelCase layout name be
     * appended directly.
     */
    private static final String BINDING_PACKAGE = "com.dalvorio.sdjandroid.databinding.";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The entry name carries no type or package, e.g. activity_main for
        // R.layout.activity_main.
        String layout = view.getResources().getResourceEntryName(layoutId);
        // Only the first root's tag ("_0") passes; a tag from another layout or another index
        // throws here.
        if (!tag.equals("layout/" + layout + "_0")) {
            throw new IllegalArgumentException("The tag for " + layout + " is invalid. Received: " + tag);
        }
        StringBuilder name = new StringBuilder(BINDING_PACKAGE);
        // Worked example: item_joker splits into item and joker, giving ...ItemJokerBinding; empty
        // parts from doubled or leading underscores are skipped, so a__b gives AB.
        for (String part : layout.split("_")) {
            if (!part.isEmpty()) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        try {
            // The class needs a public (DataBindingComponent, View) constructor; a layout with no
            // class of that name yields null rather than an error.
            return (ViewDataBinding) Class.forName(name.append("Binding").toString())
                    .getConstructor(DataBindingComponent.class, View.class)
                    .newInstance(component, view);
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            // An exception thrown inside the constructor arrives wrapped in
            // InvocationTargetException, so its cause is rethrown to keep the real failure
            // visible.
            throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and any tag not shaped layout/..._0 give 0, the no-layout id.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            // The tag layout/foo_bar_0 gives foo_bar: 7 is the length of "layout/" and 2 that of
            // "_0".
            return R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        // A linear scan over BR's public fields; the first whose value equals id wins, and null
        // means none matches.
        for (Field field : BR.class.getFields()) {
            try {
                if (field.getInt(null) == id) {
                    return field.getName();
                }
            } catch (IllegalAccessException ignored) {
            }
        }
        return null;
    }
}
