/*
 * Turns dream task and reward beans into display text, drawable ids and rule rows. Most methods
 * branch on the task's type string, compared with DreamTaskTypeEnum constants through toString(),
 * or on the reward type codes JF, HJ and DZQ written as literals. buildRewardSteps combines
 * getRewardTypeName and getRewardContent into one step row per reward. buildTaskRules assembles
 * labelled rows from the task's fields, then drops those with empty content. All methods are
 * static and stateless, and callers must pass a non-null bean whose type or reward type is set,
 * since equals is called on those values.
 */
package com.CalleNix.NewCentury.util;

import android.text.TextUtils;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.data.enums.DreamTaskTypeEnum;
import com.CalleNix.NewCentury.data.res.DreamRewardList;
import com.CalleNix.NewCentury.data.res.DreamTaskBean;
import com.CalleNix.NewCentury.ui.bean.DreamRuleStepBean;
import com.CalleNix.NewCentury.ui.bean.DreamTaskRuleBean;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class DreamTaskUtils {


    /**
     * Produces one DreamRuleStepBean per reward, in input order. A null or empty list gives an
     * empty list, never null.
     */
    public static List<DreamRuleStepBean> buildRewardSteps(List<DreamRewardList> rewardList) {
        List<DreamRuleStepBean> list = new ArrayList<>();
        if (com.blankj.utilcode.util.CollectionUtils.isNotEmpty(rewardList)) {
            for (DreamRewardList rewardListBean : rewardList) {
                DreamRuleStepBean bean = new DreamRuleStepBean();
                // The completion count is stored as text, so the step bean holds a string rather
                // than a number.
                bean.setCompleteNum(String.valueOf(rewardListBean.getCompleteNum()));
                // Label and content come from the two helpers below, so an unknown reward type
                // gives empty strings for both instead of failing.
                bean.setRewardType(getRewardTypeName(rewardListBean));
                bean.setRewardContent(getRewardContent(rewardListBean));
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * Returns the "mine" icon for a task type, falling back to the CY icon for unknown types. A
     * null type throws NullPointerException because equals is invoked on it.
     */
    public static int getTaskMineIcon(DreamTaskBean taskListBean) {
        if (taskListBean.getType().equals(DreamTaskTypeEnum.CY.toString())) {
            return R.drawable.icon_dream_mine_cy;
        } else if (taskListBean.getType().equals(DreamTaskTypeEnum.CZ.toString())) {
            return R.drawable.icon_dream_mine_cz;
        } else if (taskListBean.getType().equals(DreamTaskTypeEnum.HWGM.toString())) {
            return R.drawable.icon_dream_mine_pyp;
        } else if (taskListBean.getType().equals(DreamTaskTypeEnum.JFDH.toString())) {
            return R.drawable.icon_dream_mine_jf;
        } else if (taskListBean.getType().equals(DreamTaskTypeEnum.YCQ.toString())) {
            return R.drawable.icon_dream_mine_cq;
        } else if (taskListBean.getType().equals(DreamTaskTypeEnum.YFQ.toString())) {
            return R.drawable.icon_dream_mine_fq;
        } else if (taskListBean.getType().equals(DreamTaskTypeEnum.ZS.toString())) {
            return R.drawable.icon_dream_mine_lz;
        } else {
            return R.drawable.icon_dream_mine_cy;
        }
    }

    /**
     * Builds the reward text from the fields that match the reward type: points plus the points
     * unit for JF, month count plus member level for HJ, and coupon name for DZQ. For example, an
     * HJ reward with monthNum 3 and memberLevel X gives 3个月X会籍. Any other type returns an empty
     * string.
     */
    public static String getRewardContent(DreamRewardList rewardListBean) {
        String content = "";
        if (rewardListBean.getRewardType().equals("JF")) {
            content = rewardListBean.getPoints()+"积分";
        } else if (rewardListBean.getRewardType().equals("HJ")) {
            content = rewardListBean.getMonthNum()+"个月"+rewardListBean.getMemberLevel()+"会籍";
        } else if (rewardListBean.getRewardType().equals("DZQ")) {
            content = rewardListBean.getCouponName();
        }
        return content;
    }

    /**
     * Builds the same text as getRewardContent, read from the task bean and prefixed with a label.
     * An unknown reward type yields only the label, with nothing after the full-width colon.
     */
    public static String getPrizeDescription(DreamTaskBean taskListBean) {
        String content = "奖品：";
        if (taskListBean.getRewardType().equals("JF")) {
            content += taskListBean.getPoints()+"积分";
        } else if (taskListBean.getRewardType().equals("HJ")) {
            content += taskListBean.getMonthNum()+"个月"+taskListBean.getMemberLevel()+"会籍";
        } else if (taskListBean.getRewardType().equals("DZQ")) {
            content += taskListBean.getCouponName();
        }
        return content;
    }

    /**
     * Short display name for the reward type. It shares the JF/HJ/DZQ codes with getRewardContent,
     * getPrizeDescription and getPrizeIcon, so a new reward code has to be added to all four.
     */
    public static String getRewardTypeName(DreamRewardList rewardListBean) {
        String content = "";
        if (rewardListBean.getRewardType().equals("JF")) {
            content = "积分";
        } else if (rewardListBean.getRewardType().equals("HJ")) {
            content = "会籍";
        } else if (rewardListBean.getRewardType().equals("DZQ")) {
            content = "电子券";
        }
        return content;
    }

    /**
     * Action text per task type. HWGM, YCQ and YFQ share one text, and an unknown type returns an
     * empty string rather than a default.
     */
    public static String getTaskActionText(DreamTaskBean taskListBean) {
        String actionText = "";
        if (taskListBean.getType().equals(DreamTaskTypeEnum.CY.toString())) {
            actionText = "线下餐饮消费";
        } else if (taskListBean.getType().equals(DreamTaskTypeEnum.CZ.toString())) {
            actionText = "去充值";
        } else if (taskListBean.getType().equals(DreamTaskTypeEnum.HWGM.toString())) {
            actionText = "去悦选购买";
        } else if (taskListBean.getType().equals(DreamTaskTypeEnum.JFDH.toString())) {
            actionText = "去兑换";
        } else if (taskListBean.getType().equals(DreamTaskTypeEnum.YCQ.toString())) {
            actionText = "去悦选购买";
        } else if (taskListBean.getType().equals(DreamTaskTypeEnum.YFQ.toString())) {
            actionText = "去悦选购买";
        } else if (taskListBean.getType().equals(DreamTaskTypeEnum.ZS.toString())) {
            actionText = "立即预定";
        }
        return actionText;
    }

    public static int getTaskTypeImage(DreamTaskBean taskListBean) {
        // The initial 0 is always overwritten, because the chain below ends in an else that picks
        // the CY type image.
        int imageResId = 0;
        if (taskListBean.getType().equals(DreamTaskTypeEnum.CY.toString())) {
            imageResId = R.drawable.icon_dream_type_cy;
        } else if (taskListBean.getType().equals(DreamTaskTypeEnum.CZ.toString())) {
            imageResId = R.drawable.icon_dream_type_cz;
        } else if (taskListBean.getType().equals(DreamTaskTypeEnum.HWGM.toString())) {
            imageResId = R.drawable.icon_dream_type_pyp;
        } else if (taskListBean.getType().equals(DreamTaskTypeEnum.JFDH.toString())) {
            imageResId = R.drawable.icon_dream_type_jf;
        } else if (taskListBean.getType().equals(DreamTaskTypeEnum.YCQ.toString())) {
            imageResId = R.drawable.icon_dream_type_cq;
        } else if (taskListBean.getType().equals(DreamTaskTypeEnum.YFQ.toString())) {
            imageResId = R.drawable.icon_dream_type_fq;
        } else if (taskListBean.getType().equals(DreamTaskTypeEnum.ZS.toString())) {
            imageResId = R.drawable.icon_dream_type_lz;
        } else {
            imageResId = R.drawable.icon_dream_type_cy;
        }
        return imageResId;
    }

    /**
     * Prize icon by reward type. Unmatched codes fall back to the HJ icon, not the points or
     * coupon one.
     */
    public static int getPrizeIcon(DreamTaskBean taskListBean) {
        int imageResId = 0;
        if (taskListBean.getRewardType().equals("JF")) {
            imageResId = R.drawable.icon_dream_prize_jf;
        } else if (taskListBean.getRewardType().equals("HJ")) {
            imageResId = R.drawable.icon_dream_prize_hj;
        } else if (taskListBean.getRewardType().equals("DZQ")) {
            imageResId = R.drawable.icon_dream_prize_yhq;
        } else {
            imageResId = R.drawable.icon_dream_prize_hj;
        }
        return imageResId;
    }

    /**
     * Progress icon per task type. The unmatched case returns icon_dream_type_cy, an image from
     * the getTaskTypeImage set, not a process icon.
     */
    public static int getProcessIcon(DreamTaskBean taskListBean) {
        int imageResId = 0;
        if (taskListBean.getType().equals(DreamTaskTypeEnum.CY.toString())) {
            imageResId = R.drawable.icon_dream_process_cy;
        } else if (taskListBean.getType().equals(DreamTaskTypeEnum.CZ.toString())) {
            imageResId = R.drawable.icon_dream_process_cz;
        } else if (taskListBean.getType().equals(DreamTaskTypeEnum.HWGM.toString())) {
            imageResId = R.drawable.icon_dream_process_hw;
        } else if (taskListBean.getType().equals(DreamTaskTypeEnum.JFDH.toString())) {
            imageResId = R.drawable.icon_dream_process_jf;
        } else if (taskListBean.getType().equals(DreamTaskTypeEnum.YCQ.toString())) {
            imageResId = R.drawable.icon_dream_process_cq;
        } else if (taskListBean.getType().equals(DreamTaskTypeEnum.YFQ.toString())) {
            imageResId = R.drawable.icon_dream_process_fq;
        } else if (taskListBean.getType().equals(DreamTaskTypeEnum.ZS.toString())) {
            imageResId = R.drawable.icon_dream_process_zs;
        } else {
            imageResId = R.drawable.icon_dream_type_cy;
        }

        return imageResId;
    }

    /**
     * Formats done over needed, then appends a unit chosen by type. For example, doneNum 2,
     * needNum 5 and type CZ give "2/5元". Unknown types keep the bare fraction.
     */
    public static String getProgressText(DreamTaskBean taskListBean) {
        String progress = taskListBean.getDoneNum()+"/"+taskListBean.getNeedNum();
        if (taskListBean.getType().equals(DreamTaskTypeEnum.CY.toString())) {
            progress+="次";
        } else if (taskListBean.getType().equals(DreamTaskTypeEnum.CZ.toString())) {
            progress+="元";
        } else if (taskListBean.getType().equals(DreamTaskTypeEnum.HWGM.toString())) {
            progress+="次";
        } else if (taskListBean.getType().equals(DreamTaskTypeEnum.JFDH.toString())) {
            progress+="积分";
        } else if (taskListBean.getType().equals(DreamTaskTypeEnum.YCQ.toString())) {
            progress+="次";
        } else if (taskListBean.getType().equals(DreamTaskTypeEnum.YFQ.toString())) {
            progress+="次";
        } else if (taskListBean.getType().equals(DreamTaskTypeEnum.ZS.toString())) {
            // For ZS the unit depends on getBrandsChange(): brands when true, room nights
            // otherwise.
            if (taskListBean.getBrandsChange()) {
                progress+="品牌";
            } else {
                progress+="间夜";
            }
        }

        return progress;
    }

    /**
     * Builds the rule table for a task. It adds a header row first, then type-specific rows, then
     * an optional mutual-exclusion row, and finally returns a filtered copy without empty rows.
     * Rows keep the order in which they are added.
     */
    public static ArrayList<DreamTaskRuleBean> buildTaskRules(DreamTaskBean dreamTaskBean){
        ArrayList<DreamTaskRuleBean> dreamTaskRuleBeanArrayList = new ArrayList<>();
        // The header row has fixed non-empty content, so the filter below always keeps it and the
        // result is never empty.
        dreamTaskRuleBeanArrayList.add(new DreamTaskRuleBean("任务限制","描述"));
        if (dreamTaskBean.getType().equals(DreamTaskTypeEnum.ZS.toString())){
            //入住
            dreamTaskRuleBeanArrayList.add(new DreamTaskRuleBean("酒店品牌",dreamTaskBean.getApplyBrand()));
            dreamTaskRuleBeanArrayList.add(new DreamTaskRuleBean("酒店",dreamTaskBean.getApplyHotel()));
            dreamTaskRuleBeanArrayList.add(new DreamTaskRuleBean("渠道",dreamTaskBean.getApplyChannel()));
            // The boolean becomes a yes/no text, so this row always has content and is never
            // filtered out.
            dreamTaskRuleBeanArrayList.add(new DreamTaskRuleBean("是否连住",dreamTaskBean.isEvenLiveFs()?"是":"否"));
            dreamTaskRuleBeanArrayList.add(new DreamTaskRuleBean("入住时间",dreamTaskBean.getWeekType()));
            dreamTaskRuleBeanArrayList.add(new DreamTaskRuleBean("支付方式",dreamTaskBean.getPayType()));
            dreamTaskRuleBeanArrayList.add(new DreamTaskRuleBean("最迟完成时间",dreamTaskBean.getTaskEndTime()));
        }else if (dreamTaskBean.getType().equals(DreamTaskTypeEnum.CY.toString())){
            //餐饮
            dreamTaskRuleBeanArrayList.add(new DreamTaskRuleBean("酒店品牌",dreamTaskBean.getApplyBrand()));
            dreamTaskRuleBeanArrayList.add(new DreamTaskRuleBean("酒店",dreamTaskBean.getApplyHotel()));
            // Appending a suffix makes this content non-empty even when the getter returns null,
            // so rows built this way always survive the empty filter.
            dreamTaskRuleBeanArrayList.add(new DreamTaskRuleBean("消费金额",dreamTaskBean.getConsumeMoney()+"元起"));
            dreamTaskRuleBeanArrayList.add(new DreamTaskRuleBean("适用时间",dreamTaskBean.getApplyTime()));
            dreamTaskRuleBeanArrayList.add(new DreamTaskRuleBean("支付方式",dreamTaskBean.getPayType()));
            dreamTaskRuleBeanArrayList.add(new DreamTaskRuleBean("最迟完成时间",dreamTaskBean.getTaskEndTime()));
        }else if (dreamTaskBean.getType().equals(DreamTaskTypeEnum.CZ.toString())){
            //充值
            dreamTaskRuleBeanArrayList.add(new DreamTaskRuleBean("充值金额",dreamTaskBean.getRechargeMoney()+"元起"));
            dreamTaskRuleBeanArrayList.add(new DreamTaskRuleBean("充值渠道",dreamTaskBean.getRechargeType()));
            dreamTaskRuleBeanArrayList.add(new DreamTaskRuleBean("充值方式",dreamTaskBean.getRechargeWays()));
            dreamTaskRuleBeanArrayList.add(new DreamTaskRuleBean("最迟完成时间",dreamTaskBean.getTaskEndTime()));
        }else if (dreamTaskBean.getType().equals(DreamTaskTypeEnum.JFDH.toString())){
            //积分兑换
            dreamTaskRuleBeanArrayList.add(new DreamTaskRuleBean("积分消耗数量",dreamTaskBean.getLowestPoints()+"积分起"));
            dreamTaskRuleBeanArrayList.add(new DreamTaskRuleBean("最迟完成时间",dreamTaskBean.getTaskEndTime()));
        }else if (dreamTaskBean.getType().equals(DreamTaskTypeEnum.YFQ.toString())){
            dreamTaskRuleBeanArrayList.add(new DreamTaskRuleBean("消费金额",dreamTaskBean.getConsumeMoney()+"元起"));
            dreamTaskRuleBeanArrayList.add(new DreamTaskRuleBean("支付方式",dreamTaskBean.getPayType()));
            dreamTaskRuleBeanArrayList.add(new DreamTaskRuleBean("最迟完成时间",dreamTaskBean.getTaskEndTime()));
        }else if (dreamTaskBean.getType().equals(DreamTaskTypeEnum.YCQ.toString())){
            dreamTaskRuleBeanArrayList.add(new DreamTaskRuleBean("消费金额",dreamTaskBean.getConsumeMoney()+"元起"));
            dreamTaskRuleBeanArrayList.add(new DreamTaskRuleBean("支付方式",dreamTaskBean.getPayType()));
            dreamTaskRuleBeanArrayList.add(new DreamTaskRuleBean("最迟完成时间",dreamTaskBean.getTaskEndTime()));
        }else if (dreamTaskBean.getType().equals(DreamTaskTypeEnum.HWGM.toString())){
            //悦选购买
            dreamTaskRuleBeanArrayList.add(new DreamTaskRuleBean("消费金额",dreamTaskBean.getConsumeMoney()+"元起"));
            dreamTaskRuleBeanArrayList.add(new DreamTaskRuleBean("支付方式",dreamTaskBean.getPayType()));
            dreamTaskRuleBeanArrayList.add(new DreamTaskRuleBean("最迟完成时间",dreamTaskBean.getTaskEndTime()));
        }

        // The mutex value is a list-like string. Brackets are stripped and commas become the
        // Chinese enumeration comma, so "[A,B]" turns into "A、B" inside the sentence, while "[A,
        // B]" keeps its space as "A、 B".
        String mutexTaskList = dreamTaskBean.getMutexTaskList();
        if (!TextUtils.isEmpty(mutexTaskList)) {
            // The regex removes every "[" and "]" character anywhere in the string, not only at
            // the ends.
            mutexTaskList = mutexTaskList.replaceAll("[\\[\\]]", "");
            // String.replace is literal, not a regex, so every comma is replaced.
            mutexTaskList = mutexTaskList.replace(",", "、");
            dreamTaskRuleBeanArrayList.add(new DreamTaskRuleBean("互斥任务","与"+mutexTaskList+"任务互斥，不可同时领取"));
        }

        ArrayList<DreamTaskRuleBean> resultDreamTaskRuleBeanArrayList = new ArrayList<>();

        // Rules without content are left out
        for (DreamTaskRuleBean item: dreamTaskRuleBeanArrayList){
            // StringUtils.isEmpty treats null and zero-length strings as empty. A string of spaces
            // counts as content and is kept.
            if (StringUtils.isEmpty(item.getContent())){
                continue;
            }
            resultDreamTaskRuleBeanArrayList.add(item);
        }
        return resultDreamTaskRuleBeanArrayList;
    }
}
