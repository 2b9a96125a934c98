package com.crashlytics.android.answers;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Crashlytics Answers' AnswersAttributes: an event's attributes, kept in a map.
 * Nothing is sent.
 */
public class AnswersAttributes {
    final AnswersEventValidator validator;
    public final Map<String, Object> attributes = new HashMap<>();

    public AnswersAttributes(AnswersEventValidator validator) {
        this.validator = validator;
    }

    public void put(String key, String value) {
        attributes.put(key, value);
    }

    public void put(String key, Number value) {
        attributes.put(key, value);
    }

    @Override
    public String toString() {
        return attributes.toString();
    }
}
