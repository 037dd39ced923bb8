/*
 * Binds item_image, a ConstraintLayout holding a Fresco SimpleDraweeView and an ImageView. The
 * inflate overloads build the layout and delegate to bind. bind finds both children by id and
 * either returns a complete binding or throws naming the first missing id.
 */
package com.pellavia.www.company.jll.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavia.www.company.jll.mine.R;

public final class ItemImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field is typed as SimpleDraweeView, so images are loaded through Fresco methods such as
     * setImageURI rather than ImageView setters alone.
     */
    @NonNull
    public final SimpleDraweeView imageIv;

    @NonNull
    public final ImageView videoTagIv;

    private ItemImageBinding(@NonNull ConstraintLayout rootView, @NonNull SimpleDraweeView imageIv,
            @NonNull ImageView videoTagIv) {
        this.rootView = rootView;
        this.imageIv = imageIv;
        this.videoTagIv = videoTagIv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach the view, and addView does it instead, so parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageBinding bind(@NonNull View rootView) {
        // Keep the id being looked up so a missing view can be reported by name.
        int id;
        // image_iv is checked first. If both ids are missing, only image_iv is named in the
        // exception.
        missingId: {
            id = R.id.image_iv;
            SimpleDraweeView imageIv = rootView.findViewById(id);
            if (imageIv == null) {
                break missingId;
            }

            id = R.id.video_tag_iv;
            ImageView videoTagIv = rootView.findViewById(id);
            if (videoTagIv == null) {
                break missingId;
            }

            // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemImageBinding((ConstraintLayout) rootView, imageIv, videoTagIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
