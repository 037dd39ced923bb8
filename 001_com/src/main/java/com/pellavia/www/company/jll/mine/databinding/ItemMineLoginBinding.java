/*
 * Binds item_mine_login, whose whole layout is a single ImageView, so the root and iconIv are the
 * same view. bind does no id lookups. It rejects a null root and casts the root to ImageView, so
 * its only failures are a null root or a root of another type.
 */
package com.pellavia.www.company.jll.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavia.www.company.jll.mine.R;

public final class ItemMineLoginBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView iconIv;

    private ItemMineLoginBinding(@NonNull ImageView rootView, @NonNull ImageView iconIv) {
        this.rootView = rootView;
        this.iconIv = iconIv;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_mine_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineLoginBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast below silently, because casting null
        // never throws. The binding would then hold null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ImageView iconIv = (ImageView) rootView;

        return new ItemMineLoginBinding((ImageView) rootView, iconIv);
    }
}
