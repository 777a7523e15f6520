package app.shop;

/**
 * Marks a component that can inject ShopFragment.
 */
public interface ShopFragmentInjector {
}
