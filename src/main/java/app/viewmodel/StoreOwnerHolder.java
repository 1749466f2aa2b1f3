/*
 * Holds the x_2 value given to its constructor in a public final field.
 */
package app.viewmodel;

import androidx.lifecycle.x_2;

public final class StoreOwnerHolder {
    public final x_2 owner;

    public StoreOwnerHolder(x_2 owner) {
        this.owner = owner;
    }
}
