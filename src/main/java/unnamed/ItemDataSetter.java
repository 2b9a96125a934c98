/*
 * Single abstract method contract: a subclass receives a value of type T through setData.
 */
package unnamed;

public abstract class ItemDataSetter<T> {
    public abstract void setData(T data);
}
