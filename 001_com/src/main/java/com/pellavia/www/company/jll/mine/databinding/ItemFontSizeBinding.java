/*
 * Binds item_font_size, a LinearLayout holding an icon and two text views, so a caller can reach
 * the three views through one object. Inflation builds the layout, and bind resolves icon_iv,
 * message_tv and title_tv in that order. bind throws with the first missing id's name, so a
 * returned binding never holds a null field.
 */
package com.pellavia.www.company.jll.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavia.www.company.jll.mine.R;

public final class ItemFontSizeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconIv;

    @NonNull
    public final TextView messageTv;

    @NonNull
    public final TextView titleTv;

    private ItemFontSizeBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconIv,
            @NonNull TextView messageTv, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.iconIv = iconIv;
        this.messageTv = messageTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent drops the root layout params declared in XML. Inside a list, the
        // three-argument form with the list as parent and false keeps them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFontSizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only for layout params. Attachment happens later through addView,
        // which fails on a null parent.
        View root = inflater.inflate(R.layout.item_font_size, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFontSizeBinding bind(@NonNull View rootView) {
        // Keep the id being looked up so a missing view can be reported by name.
        int id;
        // If message_tv is absent, id stays at message_tv's id and title_tv is never looked up.
        missingId: {
            id = R.id.icon_iv;
            ImageView iconIv = rootView.findViewById(id);
            if (iconIv == null) {
                break missingId;
            }

            id = R.id.message_tv;
            TextView messageTv = rootView.findViewById(id);
            if (messageTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            // Casting to LinearLayout requires the layout root to be that type. A different root
            // throws ClassCastException.
            return new ItemFontSizeBinding((LinearLayout) rootView, iconIv, messageTv, titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
