package unnamed;

import com.crashlytics.android.answers.AnswersEvent;

public class AnalyticsEvent extends AnswersEvent<AnalyticsEvent> {

    private final String eventName;

    /**
     * create a new AnalyticsEvent with the given name
     *
     * @param eventName required parameter must not be null
     */
    public AnalyticsEvent(String eventName) {
        // A null name fails here with a clear message rather than later, inside the validator.
        if (eventName == null) {
            throw new NullPointerException("eventName must not be null");
        }
        // The stored name is the validator's length-limited result, so getEventName may differ
        // from the argument.
        this.eventName = validator.limitStringLength(eventName);
    }

    /**
     * The name of the event
     */
    public String getEventName() {
        return eventName;
    }

    @Override
    public String toString() {
        return "{" +
                "eventName:\"" + eventName + "\"" +
                ", customAttributes:" + customAttributes +
                '}';
    }

}
