// Shrunk name for kotlin.collections.ArrayAsCollection (arrayListOf's wrapper, not public): a collection over the array, from ArraysKt.asList
package C2;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.ArraysKt;

public final class i_2<T> extends AbstractCollection<T> {
    private final List<T> values;

    public i_2(T[] values, boolean isVarargs) {
        this.values = ArraysKt.asList(values);
    }

    @Override
    public Iterator<T> iterator() {
        return values.iterator();
    }

    @Override
    public int size() {
        return values.size();
    }

    @Override
    public Object[] toArray() {
        return values.toArray();
    }
}
