package android.viewbinding;

import android.view.View;

/**
 * Stand-in for android.viewbinding.ViewBinding (the view binding artifact that holds it is not
 * served for this support-library era): the interface ViewDataBinding 9.5.0 implements.
 */
public interface ViewBinding {
    View getRoot();
}
