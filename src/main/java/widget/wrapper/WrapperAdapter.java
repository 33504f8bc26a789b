package widget.wrapper;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter that forwards every call to a wrapped adapter.
 */
public class WrapperAdapter extends RecyclerView.Adapter {

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> wrapped;

    public WrapperAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        this.wrapped = adapter;
        // Copied once at construction, before any observer is registered, because RecyclerView
        // rejects setHasStableIds once an adapter has observers; a later change to the wrapped
        // adapter's setting is not picked up.
        setHasStableIds(adapter.hasStableIds());
        // Only whole-data-set changes of the wrapped adapter are relayed through
        // notifyDataSetChanged; item-range notifications hit the observer's empty default methods.
        this.wrapped.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return wrapped.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        // Returned ids only carry meaning when hasStableIds is true, which mirrors the wrapped
        // adapter's setting.
        return wrapped.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return wrapped.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        wrapped.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        wrapped.onBindViewHolder(holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        wrapped.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        // The wrapped adapter's answer decides whether RecyclerView recycles a holder that still
        // has transient state.
        return wrapped.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        wrapped.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        wrapped.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        wrapped.onViewRecycled(holder);
    }

    /**
     * Observers given to registerAdapterDataObserver or unregisterAdapterDataObserver go straight
     * to the wrapped adapter.
     */
    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // Because registration bypasses this adapter's own observer list, a RecyclerView showing
        // this adapter receives the wrapped adapter's change events directly.
        wrapped.registerAdapterDataObserver(observer);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // Must go to the wrapped adapter as well, since that is where registration placed the
        // observer.
        wrapped.unregisterAdapterDataObserver(observer);
    }
}
