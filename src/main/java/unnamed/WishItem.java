/*
 * Mutable pair of two integers, an id and a wish value, both set at construction and each
 * replaceable through its setter.
 */
package unnamed;

public class WishItem {
    private int id;
    private int wish;

    public WishItem(int id, int wish) {
        this.id = id;
        this.wish = wish;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getWish() {
        return wish;
    }

    public void setWish(int select_wish) {
        this.wish = select_wish;
    }
}
