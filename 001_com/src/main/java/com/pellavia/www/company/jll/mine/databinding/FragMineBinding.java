/*
 * Binds the frag_mine layout, a NestedScrollView holding twelve child views: four text views, an
 * ImageView, a SimpleDraweeView, two ConstraintLayouts, three RecyclerViews and a plain View. The
 * inflate overloads build the tree and delegate to bind. bind looks up each child by id in a fixed
 * order and either returns a binding with every final field set, or throws naming the first id
 * that was absent. Callers can therefore use any field without null checks, but must not hold the
 * binding past the life of the view tree it wraps.
 */
package com.pellavia.www.company.jll.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavia.www.company.jll.mine.R;

public final class FragMineBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView editDataTv;

    @NonNull
    public final ImageView goldIv;

    @NonNull
    public final TextView goldTv;

    /**
     * This field is typed as Fresco's SimpleDraweeView, so callers get its image-loading methods
     * such as setImageURI, not only those of a plain ImageView.
     */
    @NonNull
    public final SimpleDraweeView headIv;

    @NonNull
    public final ConstraintLayout loginCl;

    @NonNull
    public final RecyclerView loginRecyclerView;

    @NonNull
    public final TextView mineAuthLoginTipsTv;

    @NonNull
    public final TextView nicknameTv;

    @NonNull
    public final RecyclerView optRecyclerView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * This field is typed as a plain View, so only base View operations apply to it, such as
     * visibility and layout params.
     */
    @NonNull
    public final View statusBarView;

    @NonNull
    public final ConstraintLayout userCl;

    /**
     * The constructor is private, so bind is the only way to create an instance. bind passes it
     * only views found in one tree.
     */
    private FragMineBinding(@NonNull NestedScrollView rootView, @NonNull TextView editDataTv,
            @NonNull ImageView goldIv, @NonNull TextView goldTv,
            @NonNull SimpleDraweeView headIv, @NonNull ConstraintLayout loginCl,
            @NonNull RecyclerView loginRecyclerView, @NonNull TextView mineAuthLoginTipsTv,
            @NonNull TextView nicknameTv, @NonNull RecyclerView optRecyclerView,
            @NonNull RecyclerView recyclerView, @NonNull View statusBarView,
            @NonNull ConstraintLayout userCl) {
        this.rootView = rootView;
        this.editDataTv = editDataTv;
        this.goldIv = goldIv;
        this.goldTv = goldTv;
        this.headIv = headIv;
        this.loginCl = loginCl;
        this.loginRecyclerView = loginRecyclerView;
        this.mineAuthLoginTipsTv = mineAuthLoginTipsTv;
        this.nicknameTv = nicknameTv;
        this.optRecyclerView = optRecyclerView;
        this.recyclerView = recyclerView;
        this.statusBarView = statusBarView;
        this.userCl = userCl;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragMineBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, root layout params declared in the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. When attachToParent is true, parent must be
        // non-null because addView is called on it directly.
        View root = inflater.inflate(R.layout.frag_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragMineBinding bind(@NonNull View rootView) {
        // Keep the id being looked up so a missing view can be reported by name.
        int id;
        // Lookups run in field order, and the first failure leaves the block. If gold_tv and
        // head_iv are both absent, only gold_tv is reported, because head_iv is never reached.
        missingId: {
            id = R.id.edit_data_tv;
            TextView editDataTv = rootView.findViewById(id);
            if (editDataTv == null) {
                break missingId;
            }

            id = R.id.gold_iv;
            ImageView goldIv = rootView.findViewById(id);
            if (goldIv == null) {
                break missingId;
            }

            id = R.id.gold_tv;
            TextView goldTv = rootView.findViewById(id);
            if (goldTv == null) {
                break missingId;
            }

            id = R.id.head_iv;
            SimpleDraweeView headIv = rootView.findViewById(id);
            if (headIv == null) {
                break missingId;
            }

            id = R.id.login_cl;
            ConstraintLayout loginCl = rootView.findViewById(id);
            if (loginCl == null) {
                break missingId;
            }

            id = R.id.login_recycler_view;
            RecyclerView loginRecyclerView = rootView.findViewById(id);
            if (loginRecyclerView == null) {
                break missingId;
            }

            id = R.id.mine_auth_login_tips_tv;
            TextView mineAuthLoginTipsTv = rootView.findViewById(id);
            if (mineAuthLoginTipsTv == null) {
                break missingId;
            }

            id = R.id.nickname_tv;
            TextView nicknameTv = rootView.findViewById(id);
            if (nicknameTv == null) {
                break missingId;
            }

            id = R.id.opt_recycler_view;
            RecyclerView optRecyclerView = rootView.findViewById(id);
            if (optRecyclerView == null) {
                break missingId;
            }

            // The layout must carry the exact id recyclerView. It is a separate id from
            // login_recycler_view and opt_recycler_view, and findViewById matches by id, never by
            // type.
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.status_bar_view;
            View statusBarView = rootView.findViewById(id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.user_cl;
            ConstraintLayout userCl = rootView.findViewById(id);
            if (userCl == null) {
                break missingId;
            }

            // The root must be a NestedScrollView. Any other root throws ClassCastException here,
            // even after all twelve lookups have succeeded.
            return new FragMineBinding((NestedScrollView) rootView, editDataTv, goldIv, goldTv,
                    headIv, loginCl, loginRecyclerView, mineAuthLoginTipsTv, nicknameTv,
                    optRecyclerView, recyclerView, statusBarView, userCl);
        }
        // getResourceName gives "package:type/entry" for the id that failed, and that name is put
        // into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
