/*
 * Renders each comment as one row. A row shows the reviewer's name, card level and head image, the
 * overall score with a label, the date, category and room type, the comment text, a grid of
 * attached images, up to five VIP perk tags and the hotel's reply. bindData reads one
 * CommentListRes item, sets every part, and shows or hides each section by whether its data is
 * empty. The expanded state of the comment and the reply is stored on the item itself. Clicking an
 * expand control flips that flag and rebinds the list, and the next bind applies the matching line
 * limit. New CommentImageAdapter and VipCommentTagAdapter instances are created on each bind.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseRecyclerViewAdapter;
import com.CalleNix.NewCentury.base.MyRecyclerViewAdapter;
import com.CalleNix.NewCentury.data.res.CommentListRes;
import com.CalleNix.NewCentury.ui.activity.ImageActivity;
import com.CalleNix.NewCentury.ui.bean.ImageBean;
import com.CalleNix.NewCentury.ui.bean.VipRightTag;
import com.CalleNix.NewCentury.util.DrawableMapper;
import com.CalleNix.NewCentury.util.FormatUtil;
import com.CalleNix.NewCentury.util.ViewUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.gcssloop.widget.RCImageView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class CommentListAdapter extends MyRecyclerViewAdapter<CommentListRes> {

    public CommentListAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public MyRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder();
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        @BindView(R.id.ilcl_iv_head)
        RCImageView iv_head;
        @BindView(R.id.ilcl_tv_user_name)
        TextView tv_user_name;
        @BindView(R.id.ilcl_tv_card_level)
        TextView tv_card_level;

        @BindView(R.id.ilcl_tv_fen)
        TextView tv_fen;
        @BindView(R.id.ilcl_tv_dafen)
        TextView tv_dafen;
        @BindView(R.id.ilcl_tv_score)
        TextView tv_score;
        @BindView(R.id.ilcl_tv_score_desc)
        TextView tv_score_desc;

        @BindView(R.id.ilcl_tv_date)
        TextView tv_date;
        @BindView(R.id.ilcl_tv_comment_type)
        TextView tv_comment_type;
        @BindView(R.id.ilcl_tv_room_type)
        TextView tv_room_type;
        @BindView(R.id.ilcl_tv_comment)
        TextView tv_comment;
        @BindView(R.id.ilcl_tv_comment_expand)
        TextView tv_comment_expand;
        @BindView(R.id.ilcl_iv_comment_expand)
        ImageView iv_comment_expand;
        @BindView(R.id.ilcl_ll_comment_expand)
        LinearLayout ll_comment_expand;

        @BindView(R.id.ilcl_rv_pics)
        RecyclerView rv_pics;
        /**
         * URLs of the bound comment's images; this list is replaced on each bind and is read by
         * the image click listener at click time.
         */
        List<String> imageUrls;
        CommentImageAdapter imageAdapter;

        @BindView(R.id.hd_ll_vip)
        LinearLayout rl_vip;
        @BindView(R.id.ilcl_rv_vip)
        RecyclerView rv_vip;
        /**
         * Tags built from the comment's courtesy string and shown through tagAdapter.
         */
        List<VipRightTag> vipTags;
        VipCommentTagAdapter tagAdapter;

        @BindView(R.id.ilcl_cv_reply)
        CardView cv_reply;
        @BindView(R.id.ilcl_tv_reply)
        TextView tv_reply;
        @BindView(R.id.ilcl_tv_reply_expand)
        TextView tv_reply_expand;
        @BindView(R.id.ilcl_iv_reply_expand)
        ImageView iv_reply_expand;
        @BindView(R.id.ilcl_ll_reply_expand)
        LinearLayout ll_reply_expand;

        @BindView(R.id.ilcl_line_room)
        View line_room;
        @BindView(R.id.ilcl_line_comment)
        View line_comment;

        public ViewHolder() {
            super(R.layout.item_lv_comment_list);
        }

        @Override
        public void bindData(int position) {
            CommentListRes item = getItem(position);

            tv_date.setText(item.getCommentDatetime());

            tv_user_name.setText(item.getBookerName());
            // Name and background are set when present and cleared otherwise, so a recycled row
            // does not keep the previous user's card level text or background.
            if (!StringUtils.isEmpty(item.getBookerCardLevelName())) {
                tv_card_level.setText(item.getBookerCardLevelName());
            } else {
                tv_card_level.setText("");
            }
            // The background is chosen from getCardLevelNum, but only when getBookerCardLevel is
            // non-empty; resource 0 removes any background.
            if (!StringUtils.isEmpty(item.getBookerCardLevel())) {
                tv_card_level.setBackgroundResource(DrawableMapper.getCardBackground(item.getCardLevelNum()));
            } else {
                tv_card_level.setBackgroundResource(0);
            }

            if (!StringUtils.isEmpty(item.getHeadImgUrl())) {
                // Without a head image URL the view is cleared so the recycled row's last image
                // is not shown.
                Glide.with(getContext()).load(item.getHeadImgUrl()).into(iv_head);
            } else {
                Glide.with(getContext()).clear(iv_head);
            }

            // The score text is the plain value of getCommentWhole, and the label beside it comes
            // from FormatUtil.ratingLabel for the same value.
            tv_score.setText(String.valueOf(item.getCommentWhole()));
            tv_score_desc.setText(FormatUtil.ratingLabel(item.getCommentWhole()));

            tv_comment_type.setText(item.getCommentCategory().getName());
            tv_room_type.setText(item.getRoomInfoName());
            tv_comment.setText(item.getContent());
            // The reply text always gets the hotel-reply prefix; whether the reply card is shown
            // is decided further down from getReply.
            tv_reply.setText("酒店回复：" + item.getReply());

            //房型与评价类型之间分割线，如果房型为空不显示
            ViewUtils.setVisible(line_room, !StringUtils.isEmpty(item.getRoomInfoName()));
            //评价类型与评价内容之间分割线，如果评价类型为空不显示
            ViewUtils.setVisible(line_comment, !StringUtils.isEmpty(item.getCommentCategory().getName()));

            // Bold weight is reapplied on every bind for the name, the score and the two score
            // labels.
            ViewUtils.setBold(tv_user_name);
            ViewUtils.setBold(tv_score);
            ViewUtils.setBold(tv_dafen);
            ViewUtils.setBold(tv_fen);

            //图片
            imageUrls = new ArrayList<>();
            // A new image adapter and click listener are made on every bind, so the previous row's
            // ones are dropped.
            imageAdapter = new CommentImageAdapter(getContext());
            imageAdapter.setDataList(imageUrls);
            imageAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                    //展示图片
                    //先把List<String> 变成List<ImageBean>
                    List<ImageBean> list = new ArrayList<>();
                    // Each URL becomes an ImageBean, and ImageActivity opens at the tapped
                    // position so the viewer can page through all images of this comment.
                    for (String s : imageUrls) {
                        list.add(new ImageBean(s));
                    }
                    ImageActivity.startWithImagesAndIndex(getContext(), list, position);
                }
            });
            rv_pics.setAdapter(imageAdapter);
            ViewUtils.setVisible(rv_pics, com.blankj.utilcode.util.CollectionUtils.isNotEmpty(imageUrls));//如果图片list为空，就不显示该控件

            imageUrls.clear();
            if (!StringUtils.isEmpty(item.getCommentImage())) {
                // The image field is a comma-separated list: "a.jpg,b.jpg" gives two URLs, and
                // split drops trailing empty entries, so "a.jpg," gives one.
                String arrImage[] = item.getCommentImage().split(",");
                imageUrls.addAll(com.blankj.utilcode.util.ArrayUtils.asList(arrImage));
            }

            imageAdapter.notifyDataSetChanged();

            //vip
            vipTags = new ArrayList<>();
            // Like the image adapter, the tag adapter is replaced on every bind.
            tagAdapter = new VipCommentTagAdapter(getContext());
            tagAdapter.setDataList(vipTags);
            rv_vip.setAdapter(tagAdapter);

            // courtesies stays empty when the item has no courtesy string, and that later hides
            // the VIP row.
            List<String> courtesies = new ArrayList<>();
            if (!StringUtils.isEmpty(item.getCourtesy())) {
                String arrCourtesy[] = item.getCourtesy().split(","); //原始数据
                // 过滤数据
                for (String s : arrCourtesy) {
                    // Entries equal to the not-enjoyed marker are dropped, so they never become
                    // tags.
                    if (!s.equals("未享受")) {
                        courtesies.add(s);
                    }
                }
                // The other-courtesy entry is moved to the end, and remove takes only its first
                // occurrence. For example, A, not-enjoyed, other, B becomes A, other, B, then A,
                // B, other.
                if (courtesies.contains("其他礼遇")) {
                    courtesies.remove("其他礼遇");
                    courtesies.add("其他礼遇");
                }

                /* 最多显示5个vip权益。如果评价的权益超过5个，就选择前5个展示。
                 * 如果该评价没有权益，该权益tag文本不显示
                 * */
                if (courtesies.size() <= 5) { //小于等于5，正常按顺序显示
                    for (String s : courtesies) {
                        // Each tag pairs the perk text with an icon that DrawableMapper looks up
                        // by that same text.
                        VipRightTag tag = new VipRightTag(DrawableMapper.getVipTagIcon(s), s);
                        vipTags.add(tag);
                    }
                } else {
                    // With seven perks only indices 0 to 4 become tags, so an other-courtesy entry
                    // moved to the end is cut whenever more than five remain.
                    for (int i = 0; i < 5; i++) { //评价权益大于5 的，只从前面选前5个
                        String s = courtesies.get(i);
                        VipRightTag tag = new VipRightTag(DrawableMapper.getVipTagIcon(s), s);
                        vipTags.add(tag);
                    }
                }
                // This runs only when a courtesy string exists; otherwise vipTags stays empty and
                // the VIP row is hidden below.
                tagAdapter.notifyDataSetChanged();
            }
            //如果权益没有，就不显示权益栏
            ViewUtils.setVisible(rl_vip, com.blankj.utilcode.util.CollectionUtils.isNotEmpty(courtesies));
            //如果回复内容为空，就不显示回复框
            ViewUtils.setVisible(cv_reply, !StringUtils.isEmpty(item.getReply()));

            //如果没有图片，就不显示图片框
            ViewUtils.setVisible(rv_pics, !StringUtils.isEmpty(item.getCommentImage()));

            //如果评价部分行数大于4，显示`查看全文`,否则不显示
            tv_comment.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The line count is known only after layout, so this runs on the next global
                    // layout pass and removes itself at once, running a single time per bind.
                    tv_comment.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int lineCount = tv_comment.getLineCount();
                    // More than four lines shows the comment's expand control; four or fewer hides
                    // it.
                    ViewUtils.setVisible(ll_comment_expand, lineCount > 4);
                }
            });
            tv_reply.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    tv_reply.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int lineCount = tv_reply.getLineCount();
                    // The reply uses a lower threshold, so its expand control appears only above
                    // two lines.
                    ViewUtils.setVisible(ll_reply_expand, lineCount > 2);
                }
            });

            // The item flag decides the limit. Expanded shows every line, with the collapse label
            // and the arrow turned 180 degrees. Collapsed caps the text at four lines, with the
            // arrow at 0.
            if (item.getContentExpand()) {
                tv_comment.setMaxLines(Integer.MAX_VALUE);
                tv_comment_expand.setText("收起");
                iv_comment_expand.setRotation(180);

            } else {
                tv_comment.setMaxLines(4);
                tv_comment_expand.setText("查看全文");
                iv_comment_expand.setRotation(0);
            }

            // The reply follows the same scheme, with a cap of two lines and its own expand label.
            if (item.getReplyExpand()) {
                tv_reply.setMaxLines(Integer.MAX_VALUE);
                tv_reply_expand.setText("收起");
                iv_reply_expand.setRotation(180);
            } else {
                tv_reply.setMaxLines(2);
                tv_reply_expand.setText("展开");
                iv_reply_expand.setRotation(0);
            }

            ll_comment_expand.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    // VdsAgent is told of the click before the toggle runs.
                    VdsAgent.onClick(this, v);
                    // The click flips the flag on the item, not on the view, and
                    // notifyDataSetChanged rebinds the rows so bindData applies the new state; the
                    // flag therefore survives scrolling and recycling.
                    item.setContentExpand(!item.getContentExpand());
                    notifyDataSetChanged();
                }
            });
            ll_reply_expand.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The same toggle is applied to the reply's expanded flag.
                    item.setReplyExpand(!item.getReplyExpand());
                    notifyDataSetChanged();
                }
            });
        }

    }
}
