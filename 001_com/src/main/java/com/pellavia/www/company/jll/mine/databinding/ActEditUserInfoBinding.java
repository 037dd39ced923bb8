/*
 * Gives the edit-user-info screen typed access to a LinearLayout root and twenty-six children: six
 * ConstraintLayouts, two FrameLayouts, a SimpleDraweeView, sixteen TextViews and the shared
 * toolbar binding. inflate builds the tree from act_edit_user_info and passes it to bind; bind can
 * also wrap a tree inflated elsewhere. bind checks every child in ID order and constructs the
 * object only after all are found, so no field is ever null; the first absent ID is reported in a
 * NullPointerException.
 */
package com.pellavia.www.company.jll.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavia.comm.databinding.LayoutToolbarBinding;
import com.pellavia.www.company.jll.mine.R;

/**
 * Every public field is final and the only constructor is private, so the held view references
 * never change after bind builds the object.
 */
public final class ActEditUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * birthdayCl, birthdayTitleTv and birthdayTv are found by separate IDs; bind checks only that
   * each ID exists somewhere under the root, not that the TextViews sit inside this
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout birthdayCl;

  @NonNull
  public final TextView birthdayTitleTv;

  @NonNull
  public final TextView birthdayTv;

  @NonNull
  public final ConstraintLayout codeCl;

  @NonNull
  public final ConstraintLayout educationCl;

  @NonNull
  public final TextView educationTitleTv;

  @NonNull
  public final TextView educationTv;

  /**
   * headFl and nicknameFl are FrameLayouts while the other containers are ConstraintLayouts; the
   * view under each ID must match the declared type or bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout headFl;

  @NonNull
  public final SimpleDraweeView headIv;

  @NonNull
  public final TextView headTitleTv;

  @NonNull
  public final ConstraintLayout industryCl;

  @NonNull
  public final TextView industryTitleTv;

  @NonNull
  public final TextView industryTv;

  @NonNull
  public final TextView inputCodeTitleTv;

  @NonNull
  public final TextView inputCodeTv;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final FrameLayout nicknameFl;

  @NonNull
  public final TextView nicknameTitleTv;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final ConstraintLayout regionCl;

  @NonNull
  public final TextView regionTitleTv;

  @NonNull
  public final TextView regionTv;

  @NonNull
  public final ConstraintLayout sexCl;

  @NonNull
  public final TextView sexTitleTv;

  @NonNull
  public final TextView sexTv;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Twenty-seven parameters, root first and toolbar last, in the same order as the field
   * declarations; bind's call must pass them in exactly this order.
   */
  private ActEditUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout birthdayCl, @NonNull TextView birthdayTitleTv,
      @NonNull TextView birthdayTv, @NonNull ConstraintLayout codeCl,
      @NonNull ConstraintLayout educationCl, @NonNull TextView educationTitleTv,
      @NonNull TextView educationTv, @NonNull FrameLayout headFl,
      @NonNull SimpleDraweeView headIv, @NonNull TextView headTitleTv,
      @NonNull ConstraintLayout industryCl, @NonNull TextView industryTitleTv,
      @NonNull TextView industryTv, @NonNull TextView inputCodeTitleTv,
      @NonNull TextView inputCodeTv, @NonNull TextView nextTv, @NonNull FrameLayout nicknameFl,
      @NonNull TextView nicknameTitleTv, @NonNull TextView nicknameTv,
      @NonNull ConstraintLayout regionCl, @NonNull TextView regionTitleTv,
      @NonNull TextView regionTv, @NonNull ConstraintLayout sexCl, @NonNull TextView sexTitleTv,
      @NonNull TextView sexTv, @NonNull LayoutToolbarBinding toolbar) {
    // Each field is assigned once here; being final, none can later point at another view.
    this.rootLayout = rootView;
    this.birthdayCl = birthdayCl;
    this.birthdayTitleTv = birthdayTitleTv;
    this.birthdayTv = birthdayTv;
    this.codeCl = codeCl;
    this.educationCl = educationCl;
    this.educationTitleTv = educationTitleTv;
    this.educationTv = educationTv;
    this.headFl = headFl;
    this.headIv = headIv;
    this.headTitleTv = headTitleTv;
    this.industryCl = industryCl;
    this.industryTitleTv = industryTitleTv;
    this.industryTv = industryTv;
    this.inputCodeTitleTv = inputCodeTitleTv;
    this.inputCodeTv = inputCodeTv;
    this.nextTv = nextTv;
    this.nicknameFl = nicknameFl;
    this.nicknameTitleTv = nicknameTitleTv;
    this.nicknameTv = nicknameTv;
    this.regionCl = regionCl;
    this.regionTitleTv = regionTitleTv;
    this.regionTv = regionTv;
    this.sexCl = sexCl;
    this.sexTitleTv = sexTitleTv;
    this.sexTv = sexTv;
    this.toolbar = toolbar;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root; were it true, inflate would return
    // the parent, and bind would search from the parent and cast it to LinearLayout.
    View root = inflater.inflate(R.layout.act_edit_user_info, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEditUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Twenty-six lookups follow in alphabetical ID order, each overwriting id first; a break
    // leaves id on the first missing view, so a layout lacking both head_iv and sex_tv reports
    // head_iv only.
    missingId: {
      id = R.id.birthday_cl;
      ConstraintLayout birthdayCl = rootView.findViewById(id);
      if (birthdayCl == null) {
        break missingId;
      }

      id = R.id.birthday_title_tv;
      TextView birthdayTitleTv = rootView.findViewById(id);
      if (birthdayTitleTv == null) {
        break missingId;
      }

      id = R.id.birthday_tv;
      TextView birthdayTv = rootView.findViewById(id);
      if (birthdayTv == null) {
        break missingId;
      }

      id = R.id.code_cl;
      ConstraintLayout codeCl = rootView.findViewById(id);
      if (codeCl == null) {
        break missingId;
      }

      id = R.id.education_cl;
      ConstraintLayout educationCl = rootView.findViewById(id);
      if (educationCl == null) {
        break missingId;
      }

      id = R.id.education_title_tv;
      TextView educationTitleTv = rootView.findViewById(id);
      if (educationTitleTv == null) {
        break missingId;
      }

      id = R.id.education_tv;
      TextView educationTv = rootView.findViewById(id);
      if (educationTv == null) {
        break missingId;
      }

      // head_fl, head_iv and head_title_tv are three independent lookups; removing or renaming any
      // one of them in the layout makes every bind of this screen throw.
      id = R.id.head_fl;
      FrameLayout headFl = rootView.findViewById(id);
      if (headFl == null) {
        break missingId;
      }

      id = R.id.head_iv;
      SimpleDraweeView headIv = rootView.findViewById(id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.head_title_tv;
      TextView headTitleTv = rootView.findViewById(id);
      if (headTitleTv == null) {
        break missingId;
      }

      id = R.id.industry_cl;
      ConstraintLayout industryCl = rootView.findViewById(id);
      if (industryCl == null) {
        break missingId;
      }

      id = R.id.industry_title_tv;
      TextView industryTitleTv = rootView.findViewById(id);
      if (industryTitleTv == null) {
        break missingId;
      }

      id = R.id.industry_tv;
      TextView industryTv = rootView.findViewById(id);
      if (industryTv == null) {
        break missingId;
      }

      id = R.id.input_code_title_tv;
      TextView inputCodeTitleTv = rootView.findViewById(id);
      if (inputCodeTitleTv == null) {
        break missingId;
      }

      id = R.id.input_code_tv;
      TextView inputCodeTv = rootView.findViewById(id);
      if (inputCodeTv == null) {
        break missingId;
      }

      // Like every lookup here, next_tv is required; there are no optional views, so a layout
      // variant without it cannot be bound by this class.
      id = R.id.next_tv;
      TextView nextTv = rootView.findViewById(id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.nickname_fl;
      FrameLayout nicknameFl = rootView.findViewById(id);
      if (nicknameFl == null) {
        break missingId;
      }

      id = R.id.nickname_title_tv;
      TextView nicknameTitleTv = rootView.findViewById(id);
      if (nicknameTitleTv == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = rootView.findViewById(id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.region_cl;
      ConstraintLayout regionCl = rootView.findViewById(id);
      if (regionCl == null) {
        break missingId;
      }

      id = R.id.region_title_tv;
      TextView regionTitleTv = rootView.findViewById(id);
      if (regionTitleTv == null) {
        break missingId;
      }

      id = R.id.region_tv;
      TextView regionTv = rootView.findViewById(id);
      if (regionTv == null) {
        break missingId;
      }

      id = R.id.sex_cl;
      ConstraintLayout sexCl = rootView.findViewById(id);
      if (sexCl == null) {
        break missingId;
      }

      id = R.id.sex_title_tv;
      TextView sexTitleTv = rootView.findViewById(id);
      if (sexTitleTv == null) {
        break missingId;
      }

      id = R.id.sex_tv;
      TextView sexTv = rootView.findViewById(id);
      if (sexTv == null) {
        break missingId;
      }

      // The toolbar is the one child not stored as the found view: it is wrapped by
      // LayoutToolbarBinding.bind, and any exception from that call propagates out of this method
      // unchanged.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Arguments must match the constructor's parameter order; with sixteen TextView arguments,
      // swapping two compiles without error and silently binds the wrong views.
      return new ActEditUserInfoBinding((LinearLayout) rootView, birthdayCl, birthdayTitleTv,
          birthdayTv, codeCl, educationCl, educationTitleTv, educationTv, headFl, headIv,
          headTitleTv, industryCl, industryTitleTv, industryTv, inputCodeTitleTv, inputCodeTv,
          nextTv, nicknameFl, nicknameTitleTv, nicknameTv, regionCl, regionTitleTv, regionTv, sexCl,
          sexTitleTv, sexTv, binding_toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full name, and
    // throws Resources.NotFoundException itself if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
