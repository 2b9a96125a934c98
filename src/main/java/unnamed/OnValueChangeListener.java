/*
 * Callback reporting a view together with its new integer value.
 */
package unnamed;

import android.view.View;

public interface OnValueChangeListener {
    void onValueChange(View view, int newVal);
}
