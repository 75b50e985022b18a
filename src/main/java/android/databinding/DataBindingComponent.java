package android.databinding;

/**
 * The component that an app build generates for instance binding adapters. This app's Binding classes call only
 * static adapters, so it declares none and is only passed along.
 */
public interface DataBindingComponent {
}
