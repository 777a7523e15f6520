/*
 * Callback interface with one action, hiding the opened EDH view.
 */
package edh;

/**
 * Told when the opened EDH view's close button is clicked.
 */
public interface EdhCloseListener {
    void hideEdhOpenedView();
}
