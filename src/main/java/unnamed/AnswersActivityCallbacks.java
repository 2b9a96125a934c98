/*
 * Forwards activity lifecycle callbacks to the analytics session handler and the background
 * tracker. Start, resume, pause and stop each become a session event of the matching type on the
 * handler. Resume and pause are also passed to the tracker, which sees no other transitions.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.crashlytics.android.answers.BackgroundManager;
import com.crashlytics.android.answers.SessionAnalyticsManager;
import com.crashlytics.android.answers.SessionEvent;

import io.fabric.sdk.android.ActivityLifecycleManager;

class AnswersActivityCallbacks extends ActivityLifecycleManager.Callbacks {
    /**
     * Gets a typed session event for each start, resume, pause and stop of any activity these
     * callbacks are registered for.
     */
    private final SessionAnalyticsManager lifecycleHandler;
    /**
     * Gets only the resume and pause signals, each after the handler has seen the same transition.
     */
    private final BackgroundManager sessionTracker;

    public AnswersActivityCallbacks(SessionAnalyticsManager lifecycleHandler, BackgroundManager sessionTracker) {
        this.lifecycleHandler = lifecycleHandler;
        this.sessionTracker = sessionTracker;
    }

    /**
     * Creation, state saving and destruction produce no events; only the four visible-lifecycle
     * transitions are tracked.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.lifecycleHandler.onLifecycle(activity, SessionEvent.Type.START);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.lifecycleHandler.onLifecycle(activity, SessionEvent.Type.RESUME);
        this.sessionTracker.onActivityResumed();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        this.lifecycleHandler.onLifecycle(activity, SessionEvent.Type.PAUSE);
        this.sessionTracker.onActivityPaused();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        this.lifecycleHandler.onLifecycle(activity, SessionEvent.Type.STOP);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
