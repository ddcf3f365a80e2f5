package telsanor.aie_lib.ekart.Model;

import java.io.Serializable;

/**
 * An element of a product's "optionstitle" list; no member of it is read.
 */
public class AIE_M_PRODUCT_DETAIL_optionstitle implements Serializable {
}
