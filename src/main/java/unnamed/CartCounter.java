/*
 * Mutable holder for one cart count, set at construction and replaceable through its setter.
 */
package unnamed;

public class CartCounter {
    private int cartCount;

    public int getCartCount() {
        return cartCount;
    }

    public void setCartCount(int cartCount) {
        this.cartCount = cartCount;
    }

    public CartCounter(int cartCount) {

        this.cartCount = cartCount;

    }
}
