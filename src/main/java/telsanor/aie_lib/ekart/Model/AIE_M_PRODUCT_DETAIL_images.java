package telsanor.aie_lib.ekart.Model;

import java.io.Serializable;

/**
 * An element of a product's "images" list; no member of it is read.
 */
public class AIE_M_PRODUCT_DETAIL_images implements Serializable {
}
