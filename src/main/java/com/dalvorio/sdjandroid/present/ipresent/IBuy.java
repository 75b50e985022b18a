/*
 * Declares a single callback that receives a purchase quantity.
 */
package com.dalvorio.sdjandroid.present.ipresent;

public interface IBuy {
    void buy(int nums);
}
