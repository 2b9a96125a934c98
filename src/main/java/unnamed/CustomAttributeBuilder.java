package unnamed;

import java.util.Map;

/**
 * The self-referencing type lets chained putCustomAttribute calls return the subclass type.
 */
public abstract class CustomAttributeBuilder<T extends CustomAttributeBuilder> {
  final LogLimiter limiter = new LogLimiter(20, 100, dql.isDebuggable());
  final dd controller = new dd(limiter);

  /**
   * Returns the controller's own map, not a copy, so changes to it affect the stored attributes.
   */
  public Map<String, Object> getCustomAttributes() {
    return controller.b;
  }

  /**
   * Sets a custom String key/value attribute.
   *
   * @param attributeName The attribute's name.
   * @param value The attribute's value.
   */
  public T putCustomAttribute(String attributeName, String value) {
    controller.a(attributeName, value);
    return (T) this;
  }

  /**
   * Sets a custom Number key/value attribute.
   *
   * @param attributeName The attribute's name.
   * @param value The attribute's value.
   */
  public T putCustomAttribute(String attributeName, Number value) {
    controller.a(attributeName, value);
    return (T) this;
  }

}
