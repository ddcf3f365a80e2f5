/*
 * Lazily creates one shared instance holding a single cart-change listener. setChangeListener
 * replaces any earlier listener and notifyCartChanged calls it, so a listener must be set before
 * any notification.
 */
package telsanor.aie_lib.ekart.Interface;

public class AIE_I_CART {
    private static AIE_I_CART instance = null;
    private AIE_I_CART.Cart_change_listener changeListener;

    public static AIE_I_CART getInstance() {
        if (instance == null) {
            instance = new AIE_I_CART();
        }
        return instance;
    }

    public void setChangeListener(AIE_I_CART.Cart_change_listener listener)
    {
        changeListener = listener;
    }

    public void notifyCartChanged()
    {
        changeListener.onCartChanged();
    }

    public interface Cart_change_listener{
        void onCartChanged();
    }
}
