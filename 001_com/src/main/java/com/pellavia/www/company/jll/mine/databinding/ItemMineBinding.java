/*
 * Binds item_mine, a LinearLayout holding seven views: two plain Views, an icon, an inner
 * LinearLayout, two text views and a SwitchButton. The inflate overloads build the layout and hand
 * it to bind. bind looks up each of the seven by id in alphabetical order and returns a binding
 * only when all are present. Otherwise it throws with the first missing id's resource name.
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
import com.kyleduo.switchbutton.SwitchButton;

public final class ItemMineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field is typed only as View, so callers get base operations such as visibility and
     * background, with no text or image methods.
     */
    @NonNull
    public final View dotView;

    @NonNull
    public final ImageView iconIv;

    /**
     * This view is found by id rather than taken as the root. findViewById also tests the root
     * itself, so it is the root only if the root carries the itemView id.
     */
    @NonNull
    public final LinearLayout itemView;

    @NonNull
    public final View line;

    @NonNull
    public final TextView messageTv;

    @NonNull
    public final SwitchButton switchBtn;

    @NonNull
    public final TextView titleTv;

    private ItemMineBinding(@NonNull LinearLayout rootView, @NonNull View dotView,
            @NonNull ImageView iconIv, @NonNull LinearLayout itemView, @NonNull View line,
            @NonNull TextView messageTv, @NonNull SwitchButton switchBtn, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.dotView = dotView;
        this.iconIv = iconIv;
        this.itemView = itemView;
        this.line = line;
        this.messageTv = messageTv;
        this.switchBtn = switchBtn;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView rather than by the inflater, so a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineBinding bind(@NonNull View rootView) {
        // Keep the id being looked up so a missing view can be reported by name.
        int id;
        // The seven lookups stop at the first null. For example, a missing line view leaves id at
        // line's id, so message_tv, switch_btn and title_tv go unchecked.
        missingId: {
            id = R.id.dot_view;
            View dotView = rootView.findViewById(id);
            if (dotView == null) {
                break missingId;
            }

            id = R.id.icon_iv;
            ImageView iconIv = rootView.findViewById(id);
            if (iconIv == null) {
                break missingId;
            }

            id = R.id.itemView;
            LinearLayout itemView = rootView.findViewById(id);
            if (itemView == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.message_tv;
            TextView messageTv = rootView.findViewById(id);
            if (messageTv == null) {
                break missingId;
            }

            id = R.id.switch_btn;
            SwitchButton switchBtn = rootView.findViewById(id);
            if (switchBtn == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root, independent of the inner LinearLayout found
            // as itemView.
            return new ItemMineBinding((LinearLayout) rootView, dotView, iconIv, itemView, line,
                    messageTv, switchBtn, titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
