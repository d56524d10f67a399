// Stand-in for BannerViewPager's com.zhpan.bannerview.BaseViewHolder (the library is not served):
// the holder of one banner page.
package com.zhpan.bannerview;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /** Binds [data], page [position] of [pageSize]; the adapter's bindData does it by default. */
    public void bindData(T data, int position, int pageSize) {
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findViewById(int viewId) {
        return (V) itemView.findViewById(viewId);
    }
}
