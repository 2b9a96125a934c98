package unnamed;

import com.crashlytics.android.answers.PredefinedEvent;

/**
 * Event named "contentView". Each put stores one attribute under a fixed key and returns this for
 * chaining.
 */
public class ContentViewEvent extends PredefinedEvent<ContentViewEvent> {

    /**
     * These keys become the recorded attribute names; renaming them changes the recorded data.
     */
    static final String CONTENT_NAME_ATTRIBUTE = "contentName";

    static final String CONTENT_TYPE_ATTRIBUTE = "contentType";

    static final String CONTENT_ID_ATTRIBUTE = "contentId";

    @Override
    protected String getEventName() {
        return "contentView";
    }

    /**
     * Sets the name of the content being viewed.
     *
     * @param contentName a {@link String} name for this content
     * @return this event with the given contentName attribute
     * @see #putContentId(String)
     */
    public ContentViewEvent putContentName(String contentName) {
        attributes.put(CONTENT_NAME_ATTRIBUTE, contentName);
        return this;
    }

    /**
     * Sets the id of the content being viewed.
     *
     * @param contentId a {@link String} ID
     * @return this event with the give contentId attribute
     */
    public ContentViewEvent putContentId(String contentId) {
        attributes.put(CONTENT_ID_ATTRIBUTE, contentId);
        return this;
    }

    /**
     * Sets the type of the content being viewed.
     *
     * @param contentType a {@link String} type
     * @return this event with the give contentType attribute
     * @see #putContentName(String)
     */
    public ContentViewEvent putContentType(String contentType) {
        attributes.put(CONTENT_TYPE_ATTRIBUTE, contentType);
        return this;
    }
}
