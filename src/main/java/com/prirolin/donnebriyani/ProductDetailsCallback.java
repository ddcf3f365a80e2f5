/*
 * Fills the product description screen from the product details reply, keyed on its "code" field.
 * On 0, each "data" entry is decoded with Gson and appended to description.products. The name,
 * wishlist icon, HTML description and extra text, image banners, price labels and add-to-cart
 * button are then all set from products.get(0). On 401 loadProducts is called and the screen stays
 * open; any other code finishes it. The discount percent is stored in the static
 * ProductDescription.discountPercent.
 */
package com.prirolin.donnebriyani;

import android.graphics.Paint;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;

import telsanor.aie_lib.ekart.Adapter.AIE_M_PRODUCT_DESCRIPTION_ADAPTER;
import telsanor.aie_lib.ekart.Model.AIE_M_BANNER;
import telsanor.aie_lib.ekart.Model.AIE_M_PRODUCT;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ProductDetailsCallback implements AIE_U_REST_API.OnRestCallback {
    final ProductDescription description;

    ProductDetailsCallback(ProductDescription description) {
        this.description = description;
    }

    @Override
    public void onResult(boolean result, JSONObject res) {

        // A failed call, or a reply without a code, closes the screen with a toast, as other codes
        // do.
        if (result) {
            // The icon is made visible before the code is read, so it shows on every branch of a
            // successful call.
            description.wishlistIcon.setVisibility(View.VISIBLE);
            if (res.has("code")) {
                Gson gson = new Gson();
                try {
                    if (res.getInt("code") == 0) {
                        try {
                            JSONArray jsonArrayProducts = res.getJSONArray("data");
                            for (int i = 0; i < jsonArrayProducts.length(); i++) {
                                // Each entry is decoded from its JSON text and appended to
                                // products; nothing below reads past index 0.
                                AIE_M_PRODUCT product = gson.fromJson(jsonArrayProducts.get(i).toString(), AIE_M_PRODUCT.class);
                                description.products.add(product);
                            }
                            description.productNameView.setText(description.products.get(0).getName());
                            // Any non-zero wishlist value counts as listed; 0 keeps the icon's
                            // existing background.
                            if (description.products.get(0).getWishlist() != 0) {
                                description.wishlistIcon.setBackgroundResource(com.telsanor.chennaimobiles.R.drawable.wish_sel);
                            }
                            // The description HTML is kept in lastUrl and rendered in
                            // descriptionView.
                            description.lastUrl = description.products.get(0).getDescription();
                            description.descriptionView.loadData(description.lastUrl, "text/html", "utf-8");
                            // extra_text is kept in categoryName and rendered as HTML in
                            // displayText.
                            description.categoryName = description.products.get(0).getExtra_text();
                            description.displayText.loadData(description.categoryName, "text/html", "utf-8");
                            // Each gallery image becomes a banner with status 1.
                            for (int j = 0; j < description.products.get(0).getImages().size(); j++) {
                                AIE_M_BANNER banner = new AIE_M_BANNER();
                                banner.setImage(description.products.get(0).getImages().get(j).getImage());
                                banner.setStatus(1);
                                description.banners.add(banner);
                            }
                            // Fall back to the main product image when there is no gallery
                            if (description.products.get(0).getImages().size() == 0) {
                                AIE_M_BANNER banner = new AIE_M_BANNER();
                                banner.setImage(description.products.get(0).getImage());
                                banner.setStatus(1);
                                description.banners.add(banner);
                            }
                            // Only the construction is needed: the adapter is given the banners,
                            // slider, indicator id and screen, and the reference is not kept.
                            new AIE_M_PRODUCT_DESCRIPTION_ADAPTER(description.banners, description.imageSlider, com.telsanor.chennaimobiles.R.id.custom_indicator, description);
                            // A dprice of 0 takes the else branch and shows the plain price; any
                            // non-zero dprice is compared with price next.
                            if (description.products.get(0).getDprice() != 0) {
                                // When both prices are equal, the percent label is hidden and the
                                // plain price shows as with no discount.
                                if (description.products.get(0).getDprice() == description.products.get(0).getPrice()) {
                                    description.discountPercentView.setVisibility(View.GONE);
                                    description.rupeeSymbolOne.setVisibility(View.VISIBLE);
                                    description.priceView.setText(String.valueOf(description.products.get(0).getPrice()));
                                } else {
                                    description.rupeeSymbolTwo.setVisibility(View.VISIBLE);
                                    description.rupeeSymbolOne.setVisibility(View.VISIBLE);
                                    description.discountPriceView.setVisibility(View.VISIBLE);
                                    description.discountPercentView.setVisibility(View.VISIBLE);
                                    description.priceView.setText(String.valueOf(description.products.get(0).getPrice()));
                                    // OR-ing the flag into the current paint flags adds the
                                    // strikethrough without clearing flags already set on
                                    // priceView.
                                    description.priceView.setPaintFlags(description.priceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                    description.discountPriceView.setText(String.valueOf(description.products.get(0).getDprice()));
                                    // The arithmetic is done in double, so the fraction survives
                                    // until rounding. For example, price 200 and dprice 150 give
                                    // 100.0 * 50 / 200 = 25.0, shown as "Discount 25% Off"; price
                                    // 300 and dprice 200 give 33.33, rounded to 33.
                                    ProductDescription.discountPercent = Math.round((float) (100.0 * (description.products.get(0).getPrice() - description.products.get(0).getDprice()) / description.products.get(0).getPrice()));
                                    description.discountPercentView.setText("Discount " + ProductDescription.discountPercent + "% Off");
                                }
                            } else {
                                description.rupeeSymbolOne.setVisibility(View.VISIBLE);
                                description.discountPercentView.setVisibility(View.GONE);
                                description.priceView.setText(String.valueOf(description.products.get(0).getPrice()));
                            }
                            description.progressBar.setVisibility(View.GONE);
                            // The button is shown only here, after a full decode; the catch path
                            // below never shows it.
                            description.addToCartButton.setVisibility(View.VISIBLE);
                            description.wishlistIcon.setVisibility(View.VISIBLE);
                            // This check comes last, so a price of 0 replaces whatever price text
                            // the branches above set with "Coming Soon". INVISIBLE hides the
                            // add-to-cart button but keeps its space in the layout.
                            if (description.products.get(0).getPrice() == 0) {
                                description.priceView.setText("Coming Soon");
                                description.addToCartButton.setVisibility(View.INVISIBLE);
                            }

                        } catch (JSONException | IndexOutOfBoundsException e) {
                            // A parse error partway through, or an empty "data" array, keeps
                            // whatever was already set and leaves the screen open.
                            description.wishlistIcon.setVisibility(View.VISIBLE);
                            description.progressBar.setVisibility(View.GONE);
                            e.printStackTrace();
                        }
                    } else if (res.getInt("code") == 401) {
                        // On 401 the screen stays open and loadProducts is called;
                        // ProductDescriptionTokenCallback calls loadProductDetails instead.
                        description.wishlistIcon.setVisibility(View.VISIBLE);
                        description.loadProducts();
                    } else {
                        // Any code other than 0 and 401 closes the screen.
                        description.wishlistIcon.setVisibility(View.VISIBLE);
                        Toast.makeText(description, "Server not responding,  please try after sometime", Toast.LENGTH_LONG).show();
                        description.finish();
                    }
                } catch (JSONException e) {
                    // Covers a "code" value that cannot be read as an int; it just logs, leaving
                    // the progress bar and the screen as they are.
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(description, "Server not responding,  please try after sometime", Toast.LENGTH_LONG).show();
                description.finish();
            }
        } else {
            Toast.makeText(description, "Server not responding,  please try after sometime", Toast.LENGTH_LONG).show();
            description.finish();
        }
    }
}
