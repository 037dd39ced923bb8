// Stand-in for BannerViewPager's BaseViewHolder (zhpanvip/BannerViewPager), which the Maven registry does not serve.
// The holder of one banner page; the app only reads its itemView.
package com.zhpan.bannerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
