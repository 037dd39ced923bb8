/*
 * Binds the views of the act_header_details layout into one object, including a nested toolbar
 * binding. The inflate methods create the layout and hand it to bind. bind finds eight entries by
 * id in a fixed order, builds a LayoutToolbarBinding from the view found under R.id.toolbar, and
 * passes everything to the private constructor. A missing id ends the search and raises an
 * exception naming that id.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.csdn.roundview.RoundRelativeLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavia.comm.databinding.LayoutToolbarBinding;
import com.pellavia.www.company.jll.news.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Fields are final and assigned once in the constructor, so each instance reflects the views
 * present when bind ran.
 */
@SuppressWarnings({"UnusedDeclaration", "CallToThreadDumpStack"})
public final class ActHeaderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final SimpleDraweeView iconImg;

  @NonNull
  public final RoundRelativeLayout iconRl;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView partyTitleTv;

  @NonNull
  public final TextView subscribeTv;

  // Typed as LayoutToolbarBinding, not as a View: bind wraps the view found under R.id.toolbar
  // before it is stored here.
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActHeaderDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull SimpleDraweeView iconImg, @NonNull RoundRelativeLayout iconRl,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView partyTitleTv,
      @NonNull TextView subscribeTv, @NonNull LayoutToolbarBinding toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.iconImg = iconImg;
    this.iconRl = iconRl;
    this.magicIndicator = magicIndicator;
    this.partyTitleTv = partyTitleTv;
    this.subscribeTv = subscribeTv;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActHeaderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // The root is inflated against parent so its layout parameters match that container. It is added
  // only when attachToParent is true, and in that case parent must not be null.
  @NonNull
  public static ActHeaderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_header_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // The passed view must be a LinearLayout, because the root is cast to that type once all lookups
  // succeed.
  @NonNull
  public static ActHeaderDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.icon_img;
      SimpleDraweeView iconImg = rootView.findViewById(id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.icon_rl;
      RoundRelativeLayout iconRl = rootView.findViewById(id);
      if (iconRl == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.party_title_tv;
      TextView partyTitleTv = rootView.findViewById(id);
      if (partyTitleTv == null) {
        break missingId;
      }

      id = R.id.subscribe_tv;
      TextView subscribeTv = rootView.findViewById(id);
      if (subscribeTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View, since only LayoutToolbarBinding.bind below needs it.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the view_pager check, so if view_pager is missing this nested binding is built
      // and then dropped when the exception is thrown.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActHeaderDetailsBinding((LinearLayout) rootView, contentTv, iconImg, iconRl,
          magicIndicator, partyTitleTv, subscribeTv, binding_toolbar, viewPager);
    }
    // Converts the id held at the break into its resource name, for example the name of view_pager
    // when that was the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
