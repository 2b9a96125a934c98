/*
 * Same contract as ItemDataSetter but as a separate type: subclasses take a T through setData.
 */
package unnamed;

public abstract class ListItemBinder<T> {
    public abstract void setData(T data);
}
