package app.navigation;

// Three 32-bit parts of one id, highest first; DeferredAction's kind 0 packs them into a 96-bit number.
public final class IdParts {
    public final int high;
    public final int middle;
    public final int low;

    public IdParts(int high, int middle, int low) {
        this.high = high;
        this.middle = middle;
        this.low = low;
    }
}
