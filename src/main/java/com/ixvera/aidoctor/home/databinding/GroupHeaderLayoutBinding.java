/*
 * Binds the group_header_layout tree, whose root is a RelativeLayout, to twenty typed fields. The
 * fields cover the group create, join and delete buttons, btnPersonDelete, the group ID and name
 * inputs with their panels, three divider views, the title bar and three text views. inflate
 * builds the tree without attaching it, optionally adds it to a parent, and hands it to bind. bind
 * resolves every child in a fixed order and constructs the binding only when all of them are
 * present. Apart from these final references the object keeps no state.
 */
package com.ixvera.aidoctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.aidoctor.home.R;

public final class GroupHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGroupCreate;

  @NonNull
  public final Button btnGroupDelete;

  @NonNull
  public final Button btnGroupJoin;

  @NonNull
  public final Button btnPersonDelete;

  @NonNull
  public final EditText edtGroupId;

  @NonNull
  public final EditText edtGroupName;

  @NonNull
  public final RelativeLayout groupAddLayout;

  @NonNull
  public final RelativeLayout groupCreateLayout;

  /**
   * Unlike the other fields, this is not a separate child: bind fills it with the root view
   * itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout groupManagerLayout;

  @NonNull
  public final RelativeLayout groupMygroupLayout;

  @NonNull
  public final View lineAdd;

  @NonNull
  public final View lineCreate;

  @NonNull
  public final View lineMyGroup;

  @NonNull
  public final LinearLayout llytGroupidInputPanel;

  @NonNull
  public final LinearLayout llytGroupnameInputPanel;

  @NonNull
  public final RelativeLayout rllytTitle;

  @NonNull
  public final TextView txtGroupMygroup;

  @NonNull
  public final TextView txtLoginTitle;

  @NonNull
  public final TextView txtUsername;

  @NonNull
  public final LinearLayout userInfoLayout;

  /**
   * Private, so instances come only from bind, after each looked-up view has passed its null
   * check.
   */
  private GroupHeaderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGroupCreate, @NonNull Button btnGroupDelete, @NonNull Button btnGroupJoin,
      @NonNull Button btnPersonDelete, @NonNull EditText edtGroupId, @NonNull EditText edtGroupName,
      @NonNull RelativeLayout groupAddLayout, @NonNull RelativeLayout groupCreateLayout,
      @NonNull RelativeLayout groupManagerLayout, @NonNull RelativeLayout groupMygroupLayout,
      @NonNull View lineAdd, @NonNull View lineCreate, @NonNull View lineMyGroup,
      @NonNull LinearLayout llytGroupidInputPanel, @NonNull LinearLayout llytGroupnameInputPanel,
      @NonNull RelativeLayout rllytTitle, @NonNull TextView txtGroupMygroup,
      @NonNull TextView txtLoginTitle, @NonNull TextView txtUsername,
      @NonNull LinearLayout userInfoLayout) {
    this.rootView = rootView;
    this.btnGroupCreate = btnGroupCreate;
    this.btnGroupDelete = btnGroupDelete;
    this.btnGroupJoin = btnGroupJoin;
    this.btnPersonDelete = btnPersonDelete;
    this.edtGroupId = edtGroupId;
    this.edtGroupName = edtGroupName;
    this.groupAddLayout = groupAddLayout;
    this.groupCreateLayout = groupCreateLayout;
    this.groupManagerLayout = groupManagerLayout;
    this.groupMygroupLayout = groupMygroupLayout;
    this.lineAdd = lineAdd;
    this.lineCreate = lineCreate;
    this.lineMyGroup = lineMyGroup;
    this.llytGroupidInputPanel = llytGroupidInputPanel;
    this.llytGroupnameInputPanel = llytGroupnameInputPanel;
    this.rllytTitle = rllytTitle;
    this.txtGroupMygroup = txtGroupMygroup;
    this.txtLoginTitle = txtLoginTitle;
    this.txtUsername = txtUsername;
    this.userInfoLayout = userInfoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to build the root's layout params from. Those
    // params then come from whatever container the view is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so that bind always receives the inflated root, not
    // the parent. Adding the root to the parent is done by hand just below.
    View root = inflater.inflate(R.layout.group_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns nineteen lookups into one shared failure path. For example, if
    // btn_group_join is absent, the first three assignments run and the third check breaks with id
    // still equal to R.id.btn_group_join. The exception then names that ID, and the later views
    // are never searched. The order of lookups therefore decides which missing ID is reported when
    // several are absent.
    missingId: {
      id = R.id.btn_group_create;
      Button btnGroupCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnGroupCreate == null) {
        break missingId;
      }

      id = R.id.btn_group_delete;
      Button btnGroupDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnGroupDelete == null) {
        break missingId;
      }

      id = R.id.btn_group_join;
      Button btnGroupJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnGroupJoin == null) {
        break missingId;
      }

      id = R.id.btn_person_delete;
      Button btnPersonDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonDelete == null) {
        break missingId;
      }

      id = R.id.edt_group_id;
      EditText edtGroupId = ViewBindings.findChildViewById(rootView, id);
      if (edtGroupId == null) {
        break missingId;
      }

      id = R.id.edt_group_name;
      EditText edtGroupName = ViewBindings.findChildViewById(rootView, id);
      if (edtGroupName == null) {
        break missingId;
      }

      id = R.id.group_add_layout;
      RelativeLayout groupAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupAddLayout == null) {
        break missingId;
      }

      id = R.id.group_create_layout;
      RelativeLayout groupCreateLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupCreateLayout == null) {
        break missingId;
      }

      // No lookup is done here, because findChildViewById searches only below the root and never
      // matches the root itself. The cast throws ClassCastException for a non-RelativeLayout root.
      // This step leaves id unchanged, so it can never lead to the error branch.
      RelativeLayout groupManagerLayout = (RelativeLayout) rootView;

      id = R.id.group_mygroup_layout;
      RelativeLayout groupMygroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupMygroupLayout == null) {
        break missingId;
      }

      id = R.id.line_add;
      View lineAdd = ViewBindings.findChildViewById(rootView, id);
      if (lineAdd == null) {
        break missingId;
      }

      id = R.id.line_create;
      View lineCreate = ViewBindings.findChildViewById(rootView, id);
      if (lineCreate == null) {
        break missingId;
      }

      id = R.id.line_my_group;
      View lineMyGroup = ViewBindings.findChildViewById(rootView, id);
      if (lineMyGroup == null) {
        break missingId;
      }

      id = R.id.llyt_groupid_input_panel;
      LinearLayout llytGroupidInputPanel = ViewBindings.findChildViewById(rootView, id);
      if (llytGroupidInputPanel == null) {
        break missingId;
      }

      id = R.id.llyt_groupname_input_panel;
      LinearLayout llytGroupnameInputPanel = ViewBindings.findChildViewById(rootView, id);
      if (llytGroupnameInputPanel == null) {
        break missingId;
      }

      id = R.id.rllyt_title;
      RelativeLayout rllytTitle = ViewBindings.findChildViewById(rootView, id);
      if (rllytTitle == null) {
        break missingId;
      }

      id = R.id.txt_group_mygroup;
      TextView txtGroupMygroup = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupMygroup == null) {
        break missingId;
      }

      id = R.id.txt_login_title;
      TextView txtLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginTitle == null) {
        break missingId;
      }

      id = R.id.txt_username;
      TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      id = R.id.user_info_layout;
      LinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as groupManagerLayout, so both fields
      // hold the same view.
      return new GroupHeaderLayoutBinding((RelativeLayout) rootView, btnGroupCreate, btnGroupDelete,
          btnGroupJoin, btnPersonDelete, edtGroupId, edtGroupName, groupAddLayout,
          groupCreateLayout, groupManagerLayout, groupMygroupLayout, lineAdd, lineCreate,
          lineMyGroup, llytGroupidInputPanel, llytGroupnameInputPanel, rllytTitle,
          txtGroupMygroup, txtLoginTitle, txtUsername, userInfoLayout);
    }
    // getResourceName gives the full "package:id/entry" form, for example ending in
    // "id/btn_group_join". A NullPointerException carries it so the failure points at the layout
    // XML rather than at a later use of a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
