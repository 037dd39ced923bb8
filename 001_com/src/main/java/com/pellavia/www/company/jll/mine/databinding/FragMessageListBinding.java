/*
 * Binds the frag_message_list layout. Its root is itself a MultiStateView, which wraps a refresh
 * layout and a BetterRecyclerView. The inflate overloads build the tree and hand it to bind. bind
 * casts the root without a lookup, then finds the two children by id and either returns the
 * binding or throws naming the first missing id.
 */
package com.pellavia.www.company.jll.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.weight.BetterRecyclerView;
import com.pellavia.comm.weight.MultiStateView;
import com.pellavia.www.company.jll.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragMessageListBinding implements ViewBinding {
    @NonNull
    private final MultiStateView rootView;

    @NonNull
    public final MultiStateView multiStateView;

    @NonNull
    public final BetterRecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragMessageListBinding(@NonNull MultiStateView rootView, @NonNull MultiStateView multiStateView,
            @NonNull BetterRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.multiStateView = multiStateView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public MultiStateView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragMessageListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params during inflation. Attaching happens through addView,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.frag_message_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragMessageListBinding bind(@NonNull View rootView) {
        // Keep the id being looked up so a missing view can be reported by name.
        MultiStateView multiStateView = (MultiStateView) rootView;

        int id;
        // Only the two children are checked by id. The root has already been cast above, so a root
        // of another type fails with ClassCastException before any lookup runs.
        missingId: {
            id = R.id.recycler_view;
            BetterRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The root is passed twice, so rootView and multiStateView refer to the same
            // MultiStateView instance.
            return new FragMessageListBinding((MultiStateView) rootView, multiStateView, recyclerView,
                    refreshLayout);
        }
        // id is refresh_layout's id when the recycler view was found but the refresh layout was
        // not, and recycler_view's id when the recycler view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
