package android.viewbinding;

import android.view.View;

/** The view-binding type that the data binding runtime's ViewDataBinding implements; an app build generates it. */
public interface ViewBinding {
    View getRoot();
}
