/*
 * Robolectric tests check that WrapperAdapter presents an inner adapter's rows, ids and view types
 * to a RecyclerView, and passes its lifecycle callbacks and change notifications through. Each
 * test gets new fields, so the inner adapter, its log and a list already laid out once are never
 * shared. Callbacks append markers to log, and shown() lays the list out and joins the visible
 * texts.
 */
package widget.wrapper;

import static org.junit.Assert.*;

import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.*;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class WrapperAdapterTest {
    String items = "abc";
    String log = "";
    RecyclerView.Adapter<ViewHolder> inner = new RecyclerView.Adapter<>() {
        public int getItemCount() { return items.length(); }
        // Ids are offset by 10, so position 1 must come back as 11.
        public long getItemId(int i) { return i + 10; }
        public int getItemViewType(int i) { return i % 2; }
        public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            return new ViewHolder(new TextView(parent.getContext())) {};
        }
        public void onBindViewHolder(ViewHolder h, int i) { ((TextView) h.itemView).setText(items.substring(i, i + 1)); }
        public void onAttachedToRecyclerView(RecyclerView r) { log += "attach"; }
        public void onDetachedFromRecyclerView(RecyclerView r) { log += "detach"; }
        public void onViewAttachedToWindow(ViewHolder h) { log += "+"; }
        public void onViewDetachedFromWindow(ViewHolder h) { log += "-"; }
        public void onViewRecycled(ViewHolder h) { log += "~"; }
        public boolean onFailedToRecycleView(ViewHolder h) { return true; }
    };
    WrapperAdapter wrapper = new WrapperAdapter(inner);
    RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());

    String shown() {
        // A 1000-pixel-tall layout leaves room for all three rows, so the joined child texts show
        // every bound item in order.
        list.measure(0, 0);
        list.layout(0, 0, 100, 1000);
        String s = "";
        for (int i = 0; i < list.getChildCount(); i++) s += ((TextView) list.getChildAt(i)).getText();
        return s;
    }

    {
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        // With no animator, removed views are not kept for animation, so the children match the
        // adapter right after layout.
        list.setItemAnimator(null);
        list.setAdapter(wrapper);
        shown();
    }

    @Test
    public void showsWrappedItems() {
        assertEquals("abc", shown());
        assertEquals(11, wrapper.getItemId(1));
        assertEquals(1, wrapper.getItemViewType(1));
    }

    @Test
    public void passesListLifecycleOn() {
        assertTrue(wrapper.onFailedToRecycleView(null));
        list.setAdapter(null);
        // Expected: one attach, three view attaches, detach, then three view detaches and three
        // recycles.
        assertEquals("attach+++detach---~~~", log);
    }

    @Test
    public void dataChangesReachTheList() {
        items = "xbc";
        // Inserting at 1 and then removing 0 leaves three rows, matching the new item count, and
        // row 0 is rebound to "x".
        inner.notifyItemInserted(1);
        inner.notifyItemRemoved(0);
        assertEquals("xbc", shown());
        list.setAdapter(null);
        list.setAdapter(wrapper); // refused unless unregistered
    }

    @Test
    public void nullAdapterFailsAtConstruction() {
        assertThrows(NullPointerException.class, () -> new WrapperAdapter(null));
    }
}
