package widget.wrapper;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter that forwards every call to a wrapped adapter.
 */
public class WrapperAdapter extends RecyclerView.Adapter {

    /**
     * Set once in the constructor and never replaced. A null adapter fails right there, at the
     * first call made on it.
     */
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> wrapped;

    public WrapperAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        this.wrapped = adapter;
        // Only onChanged is overridden. The other change callbacks keep the library defaults, so
        // they are not passed on as notifyDataSetChanged.
        this.wrapped.r(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Positions pass through unchanged, so position n here is position n of the wrapped adapter
     * for counts, ids, view types and binding.
     */
    @Override
    public int getItemCount() {
        return wrapped.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        return wrapped.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return wrapped.getItemViewType(position);
    }

    @Override
    public void i(RecyclerView recyclerView) {
        wrapped.i(recyclerView);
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
    public void m(RecyclerView recyclerView) {
        wrapped.m(recyclerView);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        return wrapped.onFailedToRecycleView(holder);
    }

    @Override
    public void o(RecyclerView.ViewHolder holder) {
        wrapped.o(holder);
    }

    @Override
    public void p(RecyclerView.ViewHolder holder) {
        wrapped.p(holder);
    }

    @Override
    public void q(RecyclerView.ViewHolder holder) {
        wrapped.q(holder);
    }

    /**
     * Observers given to r or t go straight to the wrapped adapter.
     */
    @Override
    public void r(RecyclerView.AdapterDataObserver observer) {
        wrapped.r(observer);
    }

    @Override
    public void t(RecyclerView.AdapterDataObserver observer) {
        wrapped.t(observer);
    }
}
