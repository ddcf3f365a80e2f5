/*
 * Declares a public class that has no fields, constructors or methods.
 */
package telsanor.aie_lib.ekart.Adapter;

public class AIE_M_SLOGANBANNER_ADAPTER {
}
