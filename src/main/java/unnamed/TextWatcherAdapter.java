/*
 * Empty before-change and on-change callbacks leave only afterTextChanged for subclasses to
 * implement.
 */
package unnamed;

import android.text.TextWatcher;

/**
 * TextWatcher whose subclasses override only afterTextChanged.
 */
public abstract class TextWatcherAdapter implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
