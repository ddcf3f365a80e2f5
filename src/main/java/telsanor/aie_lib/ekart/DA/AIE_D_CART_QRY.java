/*
 * Data access for the cart kept in the local SQLite file of AIE_D_DCL. Every method takes the
 * shared helper's writable database and runs one or two statements. No state is cached, so each
 * read sees the last write. Rows are keyed by product_id, so add, increase, decrease and delete
 * all address a product by id only. getCartItems joins each row to ProductList for display fields.
 */
package telsanor.aie_lib.ekart.DA;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import telsanor.aie_lib.ekart.Model.AIE_M_Cart;
import telsanor.aie_lib.ekart.Model.AIE_M_PRODUCT_LIST;

import java.util.ArrayList;

/**
 * Reads and writes the Cart table: one row a product, with its quantity and unit price.
 */
public class AIE_D_CART_QRY {

    private SQLiteDatabase db(Context context) {
        // getInstance returns one helper for the process, so all calls share its connection, and
        // nothing here closes it.
        return AIE_D_DCL.getInstance(context).getWritableDatabase();
    }

    /** The cart rows, each with its product's name, image, prices and weight. */
    public ArrayList<AIE_M_Cart> getCartItems(Context context) {
        ArrayList<AIE_M_Cart> carts = new ArrayList<>();
        // The LEFT JOIN keeps cart rows whose product is missing from ProductList. Those rows get
        // null name and image and 0 prices. ProductList has a category_id column, so one product
        // can have several rows, and the inner GROUP BY reduces them to one so a cart row is not
        // listed twice.
        Cursor cursor = db(context).rawQuery("SELECT c.product_id, c.product_qty, c.product_option, c.product_offer,"
                + " c.product_amount, p.name, p.image, p.price, p.dprice, p.weight FROM Cart c LEFT JOIN"
                + " (SELECT * FROM ProductList GROUP BY product_id) p ON p.product_id = c.product_id", null);
        while (cursor.moveToNext()) {
            // Columns 0 to 4 come from Cart and fill the cart model. Columns 5 to 9 come from the
            // joined product.
            AIE_M_Cart cart = new AIE_M_Cart(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2), cursor.getInt(3), cursor.getDouble(4));
            AIE_M_PRODUCT_LIST product = new AIE_M_PRODUCT_LIST();
            product.setProduct_id(cursor.getInt(0));
            product.setName(cursor.getString(5));
            product.setImage(cursor.getString(6));
            product.setPrice(cursor.getDouble(7));
            product.setDprice(cursor.getDouble(8));
            product.setWeight(cursor.getString(9));
            cart.setProduct_lists(product);
            carts.add(cart);
        }
        cursor.close();
        return carts;
    }

    /** The number of items in the cart: the sum of the quantities. */
    public int getCartCount(Context context) {
        // IFNULL turns the SUM of an empty table, null, into 0. An aggregate always returns one
        // row, so moveToFirst finds it.
        Cursor cursor = db(context).rawQuery("SELECT IFNULL(SUM(product_qty), 0) FROM Cart", null);
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        return count;
    }

    public double getCartTotal(Context context) {
        // Each row's quantity is multiplied by its stored unit price and the results are summed.
        // For example, 2 at 99 plus 1 at 120 gives 318. An empty cart gives 0.
        Cursor cursor = db(context).rawQuery("SELECT IFNULL(SUM(product_qty * product_amount), 0) FROM Cart", null);
        cursor.moveToFirst();
        double total = cursor.getDouble(0);
        cursor.close();
        return total;
    }

    public int getProductQuantity(AIE_M_Cart cart, Context context) {
        Cursor cursor = db(context).rawQuery("SELECT product_qty FROM Cart WHERE product_id = ?", new String[]{String.valueOf(cart.getProduct_id())});
        // A product with no row gives 0, which addToCart and MainPageDecrementListener treat as
        // not in the cart.
        int quantity = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        cursor.close();
        return quantity;
    }

    /** Puts the product in the cart, or adds its quantity to the row already there. */
    public void addToCart(AIE_M_Cart cart, Context context) {
        // For an existing row only the quantity grows, and option, offer and amount from the first
        // add are kept. For example, adding 2 to a row at 3 leaves 5 at the old price.
        if (getProductQuantity(cart, context) > 0) {
            db(context).execSQL("UPDATE Cart SET product_qty = product_qty + ? WHERE product_id = ?", new Object[]{cart.getProduct_qty(), cart.getProduct_id()});
            return;
        }
        ContentValues values = new ContentValues();
        values.put("product_id", cart.getProduct_id());
        values.put("product_qty", cart.getProduct_qty());
        values.put("product_option", cart.getProduct_option());
        values.put("product_offer", cart.getProduct_offer());
        values.put("product_amount", cart.getProduct_amount());
        // product_id is the primary key. The check above keeps this insert from hitting a
        // duplicate, for which insert returns -1 instead of throwing.
        db(context).insert("Cart", null, values);
    }

    public void increaseQuantity(AIE_M_Cart cart, Context context) {
        db(context).execSQL("UPDATE Cart SET product_qty = product_qty + 1 WHERE product_id = ?", new Object[]{cart.getProduct_id()});
    }

    /** Takes one off the product's quantity and returns what is left. */
    public int decreaseQuantity(AIE_M_Cart cart, Context context) {
        // The SQL sets no lower bound, so a row at 0 would go to -1. MainPageDecrementListener
        // deletes the row when the result is 0 or less.
        db(context).execSQL("UPDATE Cart SET product_qty = product_qty - 1 WHERE product_id = ?", new Object[]{cart.getProduct_id()});
        return getProductQuantity(cart, context);
    }

    public void deleteProduct(AIE_M_Cart cart, Context context) {
        // A product with no row deletes nothing and raises no error.
        db(context).delete("Cart", "product_id = ?", new String[]{String.valueOf(cart.getProduct_id())});
    }

    public void deleteAll(Context context) {
        // A null where clause removes every row, emptying the cart.
        db(context).delete("Cart", null, null);
    }
}
