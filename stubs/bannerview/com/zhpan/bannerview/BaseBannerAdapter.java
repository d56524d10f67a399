// Stand-in for BannerViewPager's com.zhpan.bannerview.BaseBannerAdapter (the library is not
// served): makes the banner's pages from getLayoutId and fills them in bindData.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    final List<T> list = new ArrayList<>();

    /** The layout of a page of [viewType]. */
    public abstract int getLayoutId(int viewType);

    /** Fills [holder]'s page with [data], page [position] of [pageSize]. */
    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    void setData(List<? extends T> data) {
        list.clear();
        if (data != null) list.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return new BaseViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        bindData(holder, list.get(position), position, list.size());
        holder.bindData(list.get(position), position, list.size());
    }

    @Override
    public int getItemCount() {
        // This is just the number of pages. When the library loops over two or more pages, it
        // reports a much larger count so that they repeat.
        return list.size();
    }
}
