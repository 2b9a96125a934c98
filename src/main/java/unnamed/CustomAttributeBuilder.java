package unnamed;

import com.crashlytics.android.answers.AnswersAttributes;
import com.crashlytics.android.answers.AnswersEventValidator;

import java.util.Map;

import io.fabric.sdk.android.Fabric;

/**
 * The self-referencing type lets chained putCustomAttribute calls return the subclass type.
 */
public abstract class CustomAttributeBuilder<T extends CustomAttributeBuilder> {
  final AnswersEventValidator limiter = new AnswersEventValidator(20, 100, Fabric.isDebuggable());
  final AnswersAttributes controller = new AnswersAttributes(limiter);

  /**
   * Returns the controller's own map, not a copy, so changes to it affect the stored attributes.
   */
  public Map<String, Object> getCustomAttributes() {
    return controller.attributes;
  }

  /**
   * Sets a custom String key/value attribute.
   *
   * @param attributeName The attribute's name.
   * @param value The attribute's value.
   */
  public T putCustomAttribute(String attributeName, String value) {
    controller.put(attributeName, value);
    return (T) this;
  }

  /**
   * Sets a custom Number key/value attribute.
   *
   * @param attributeName The attribute's name.
   * @param value The attribute's value.
   */
  public T putCustomAttribute(String attributeName, Number value) {
    controller.put(attributeName, value);
    return (T) this;
  }

}
