/*
 * Gives typed access to the views of the act_setting layout, which has a LinearLayout root: two
 * text views, a RecyclerView and a nested toolbar binding. Both inflate overloads build the view
 * tree and pass it to bind. bind resolves each child once and returns a complete binding, or
 * throws with the name of the first id it could not find, so a returned binding never has a null
 * field.
 */
package com.pellavia.www.company.jll.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.databinding.LayoutToolbarBinding;
import com.pellavia.www.company.jll.mine.R;

public final class ActSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView exitLoginTv;

    @NonNull
    public final TextView logoutTv;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * This field holds a nested binding, not a view. Its views are reached through that binding's
     * own fields and its root through its getRoot.
     */
    @NonNull
    public final LayoutToolbarBinding toolbar;

    private ActSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView exitLoginTv,
            @NonNull TextView logoutTv, @NonNull RecyclerView recyclerView,
            @NonNull LayoutToolbarBinding toolbar) {
        this.rootView = rootView;
        this.exitLoginTv = exitLoginTv;
        this.logoutTv = logoutTv;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Nothing is attached and no container is involved, so root layout params from the XML are
        // not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach the view, and parent only supplies layout params.
        // Attaching is left to addView below, so parent must be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.act_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActSettingBinding bind(@NonNull View rootView) {
        // Keep the id being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.exit_login_tv;
            TextView exitLoginTv = rootView.findViewById(id);
            if (exitLoginTv == null) {
                break missingId;
            }

            id = R.id.logout_tv;
            TextView logoutTv = rootView.findViewById(id);
            if (logoutTv == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

            // The cast requires the layout's root to be a LinearLayout. Any other root type throws
            // ClassCastException here, after every lookup has already passed.
            return new ActSettingBinding((LinearLayout) rootView, exitLoginTv, logoutTv,
                    recyclerView, binding_toolbar);
        }
        // Reached only through break, so id still holds the first failed id. For example, if
        // logout_tv is absent, recycler_view and toolbar are never looked up. getResourceName
        // turns the id into a "package:type/entry" string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
