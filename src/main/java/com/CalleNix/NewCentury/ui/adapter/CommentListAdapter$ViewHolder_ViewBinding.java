/*
 * Connects a CommentListAdapter.ViewHolder to the views of one comment row. The constructor looks
 * up each view by id in the row and stores it in the matching holder field. These cover the user
 * header, score, date, comment and room labels, expand controls, image and VIP lists, reply card
 * and two dividers. unbind then sets every one of those fields to null. The constructor must run
 * first, and unbind can run only once.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;
import com.gcssloop.widget.RCImageView;

public final class CommentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentListAdapter.ViewHolder target;

  @UiThread
  public CommentListAdapter$ViewHolder_ViewBinding(CommentListAdapter.ViewHolder target,
      View source) {
    // The target is kept so that unbind can later reach the same holder's fields.
    this.target = target;

    // Each lookup is required: if an id is missing from the row, or the view has a different type,
    // Butterknife throws instead of leaving the field null, and the quoted field name appears in
    // that error.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.ilcl_iv_head, "field 'iv_head'", RCImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.ilcl_tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_card_level = Utils.findRequiredViewAsType(source, R.id.ilcl_tv_card_level, "field 'tv_card_level'", TextView.class);
    target.tv_fen = Utils.findRequiredViewAsType(source, R.id.ilcl_tv_fen, "field 'tv_fen'", TextView.class);
    target.tv_dafen = Utils.findRequiredViewAsType(source, R.id.ilcl_tv_dafen, "field 'tv_dafen'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.ilcl_tv_score, "field 'tv_score'", TextView.class);
    target.tv_score_desc = Utils.findRequiredViewAsType(source, R.id.ilcl_tv_score_desc, "field 'tv_score_desc'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.ilcl_tv_date, "field 'tv_date'", TextView.class);
    target.tv_comment_type = Utils.findRequiredViewAsType(source, R.id.ilcl_tv_comment_type, "field 'tv_comment_type'", TextView.class);
    target.tv_room_type = Utils.findRequiredViewAsType(source, R.id.ilcl_tv_room_type, "field 'tv_room_type'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.ilcl_tv_comment, "field 'tv_comment'", TextView.class);
    target.tv_comment_expand = Utils.findRequiredViewAsType(source, R.id.ilcl_tv_comment_expand, "field 'tv_comment_expand'", TextView.class);
    target.iv_comment_expand = Utils.findRequiredViewAsType(source, R.id.ilcl_iv_comment_expand, "field 'iv_comment_expand'", ImageView.class);
    target.ll_comment_expand = Utils.findRequiredViewAsType(source, R.id.ilcl_ll_comment_expand, "field 'll_comment_expand'", LinearLayout.class);
    target.rv_pics = Utils.findRequiredViewAsType(source, R.id.ilcl_rv_pics, "field 'rv_pics'", RecyclerView.class);
    // The VIP row container is found under the hd_ll_vip id and stored in rl_vip as a
    // LinearLayout.
    target.rl_vip = Utils.findRequiredViewAsType(source, R.id.hd_ll_vip, "field 'rl_vip'", LinearLayout.class);
    target.rv_vip = Utils.findRequiredViewAsType(source, R.id.ilcl_rv_vip, "field 'rv_vip'", RecyclerView.class);
    target.cv_reply = Utils.findRequiredViewAsType(source, R.id.ilcl_cv_reply, "field 'cv_reply'", CardView.class);
    target.tv_reply = Utils.findRequiredViewAsType(source, R.id.ilcl_tv_reply, "field 'tv_reply'", TextView.class);
    target.tv_reply_expand = Utils.findRequiredViewAsType(source, R.id.ilcl_tv_reply_expand, "field 'tv_reply_expand'", TextView.class);
    target.iv_reply_expand = Utils.findRequiredViewAsType(source, R.id.ilcl_iv_reply_expand, "field 'iv_reply_expand'", ImageView.class);
    target.ll_reply_expand = Utils.findRequiredViewAsType(source, R.id.ilcl_ll_reply_expand, "field 'll_reply_expand'", LinearLayout.class);

    // The two dividers are stored as plain Views, so no type check applies to them.
    target.line_room = Utils.findRequiredView(source, R.id.ilcl_line_room, "field 'line_room'");
    target.line_comment = Utils.findRequiredView(source, R.id.ilcl_line_comment, "field 'line_comment'");
  }

  @Override
  public void unbind() {
    CommentListAdapter.ViewHolder target = this.target;
    // The target is read into a local first, so its fields can still be cleared after the binding
    // is marked cleared; a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the holder from keeping the row's views once it is unbound.
    target.iv_head = null;
    target.tv_user_name = null;
    target.tv_card_level = null;
    target.tv_fen = null;
    target.tv_dafen = null;
    target.tv_score = null;
    target.tv_score_desc = null;
    target.tv_date = null;
    target.tv_comment_type = null;
    target.tv_room_type = null;
    target.tv_comment = null;
    target.tv_comment_expand = null;
    target.iv_comment_expand = null;
    target.ll_comment_expand = null;
    target.rv_pics = null;
    target.rl_vip = null;
    target.rv_vip = null;
    target.cv_reply = null;
    target.tv_reply = null;
    target.tv_reply_expand = null;
    target.iv_reply_expand = null;
    target.ll_reply_expand = null;

    // The dividers are cleared last, in the same order they were bound.
    target.line_room = null;
    target.line_comment = null;
  }
}
