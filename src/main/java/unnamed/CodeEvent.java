/*
 * Carries one public integer value, set at construction and reassignable directly.
 */
package unnamed;

public class CodeEvent {
    public int value;

    public CodeEvent(int value) {
        this.value = value;
    }
}
