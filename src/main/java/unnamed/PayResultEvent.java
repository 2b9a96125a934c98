/*
 * Holds one integer result type, mutable through its setter, which toString renders as
 * PayResultEvent{type=N}.
 */
package unnamed;

public class PayResultEvent {
    private int type;

    @Override
    public String toString(){
        return "PayResultEvent{" +
                "type=" + type +
                '}';
    }
    public PayResultEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
