/*
 * Checks the two kinds of EmptyViewObserver on a ByRecyclerView. Kind 0 shows the list's empty
 * view and hides the list while the adapter has no items, and does the reverse once it has some.
 * Kind 1, registered on another adapter, passes each change notification on to the adapter the
 * list shows, with the same range and payload.
 */
package ui.emptyview;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import extensions.CoroutineResults;
import java.util.ArrayList;
import java.util.List;
import me.jingbin.library.ByRecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EmptyViewObserverTest {
    /**
     * Adapter whose item count is just the count field; holders are blank views and binding does
     * nothing, so only its notifications matter.
     */
    static class Counted extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        int count;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void emptyViewFollowsTheItemCount() {
        ByRecyclerView list = new ByRecyclerView(context, null);
        View empty = new View(context);
        list.setEmptyView(empty);
        Counted adapter = new Counted();
        list.setAdapter(adapter);
        CoroutineResults.setup(list); // registers kind 0
        // Notified while count is still 0, so the empty view shows and the list is GONE.
        adapter.notifyDataSetChanged();
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        adapter.count = 2;
        // The same notify with count 2 swaps the two visibilities.
        adapter.notifyDataSetChanged();
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    @Test
    public void kindOneForwardsChangesToTheShownAdapter() {
        ByRecyclerView list = new ByRecyclerView(context, null);
        Counted shown = new Counted();
        list.setAdapter(shown);
        List<String> seen = new ArrayList<>();
        // Records each callback the shown adapter receives as text, in order.
        shown.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                seen.add("changed");
            }

            @Override
            public void onItemRangeChanged(int start, int count, Object payload) {
                seen.add("changed " + start + "+" + count + " " + payload);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                seen.add("inserted " + start + "+" + count);
            }
        });
        Counted source = new Counted();
        // Registered on source, not on the shown adapter, so anything recorded arrives through
        // this observer.
        source.registerAdapterDataObserver(new EmptyViewObserver(list, 1));
        source.notifyDataSetChanged();
        source.notifyItemRangeChanged(1, 2);
        source.notifyItemRangeChanged(3, 1, "p");
        source.notifyItemRangeInserted(4, 2);
        // notifyItemRangeChanged(1, 2) carries no payload and arrives with null; the insert keeps
        // its start and count.
        assertEquals(List.of("changed", "changed 1+2 null", "changed 3+1 p", "inserted 4+2"), seen);
    }
}
