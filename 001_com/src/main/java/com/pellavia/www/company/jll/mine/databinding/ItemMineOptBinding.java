/*
 * Binds item_mine_opt, a FrameLayout holding an icon and two text views. The root FrameLayout
 * itself also serves as itemView. The inflate overloads build the layout and call bind. bind
 * resolves icon_iv, message_number_tv and title_tv by id and throws with the first missing id's
 * name, or returns a binding with every field set.
 */
package com.pellavia.www.company.jll.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavia.www.company.jll.mine.R;

public final class ItemMineOptBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView iconIv;

    @NonNull
    public final FrameLayout itemView;

    @NonNull
    public final TextView messageNumberTv;

    @NonNull
    public final TextView titleTv;

    private ItemMineOptBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconIv,
            @NonNull FrameLayout itemView, @NonNull TextView messageNumberTv,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.iconIv = iconIv;
        this.itemView = itemView;
        this.messageNumberTv = messageNumberTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineOptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineOptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params. When attachToParent is true, addView is called
        // on it, so it must not be null then.
        View root = inflater.inflate(R.layout.item_mine_opt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineOptBinding bind(@NonNull View rootView) {
        // Keep the id being looked up so a missing view can be reported by name.
        int id;
        // The order is icon_iv, message_number_tv, then title_tv. If message_number_tv is missing,
        // the exception names it and title_tv is not looked up.
        missingId: {
            id = R.id.icon_iv;
            ImageView iconIv = rootView.findViewById(id);
            if (iconIv == null) {
                break missingId;
            }

            // itemView is the root itself, cast without a lookup, so it can never be reported as
            // missing. rootView and itemView hold the same FrameLayout.
            FrameLayout itemView = (FrameLayout) rootView;

            id = R.id.message_number_tv;
            TextView messageNumberTv = rootView.findViewById(id);
            if (messageNumberTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            // A root that is not a FrameLayout has already failed with ClassCastException at the
            // itemView cast above, so this cast cannot fail.
            return new ItemMineOptBinding((FrameLayout) rootView, iconIv, itemView, messageNumberTv,
                    titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
