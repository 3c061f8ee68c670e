/*
 * Connects SelfInfoFragment_3's fields to the views of its inflated layout and hooks two of those
 * views to the fragment's click methods. inject goes through the layout ids one by one. The finder
 * looks each id up under source, and castView converts the result to the field's declared type, so
 * a missing id or a mismatched type stops injection with an error that names the field. reset
 * later sets every bound field back to null. The fragment reaches inject through
 * ButterKnife.inject(this, view) in onCreateView, and every field must be bound before its other
 * setup code reads them.
 */
package com.jaldatec.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;
import com.pkmmte.view.CircularImageView;

/**
 * Bounded by SelfInfoFragment_3, so the same binder works for that fragment or any subclass of it,
 * with the target typed as T throughout.
 */
public class SelfInfoFragment_3$$ViewInjector<T extends SelfInfoFragment_3>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // Scratch holder reused for every lookup; only the cast result is kept, in the target's
        // field.
        View view;
        // The quoted description is not used to find the view. It only appears in the error raised
        // when my_works_tuijain is missing, so it should keep naming the field that receives the
        // view.
        view = finder.findRequiredView(source, R.id.my_works_tuijain, "field 'mWorks_tujian'");
        // castView casts to whatever type mWorks_tujian is declared with (a TextView in the
        // fragment). If the layout puts another widget under this id, the mismatch is reported
        // here rather than as a ClassCastException later.
        target.mWorks_tujian = finder.castView(view, R.id.my_works_tuijain,
                "field 'mWorks_tujian'");
        view = finder.findRequiredView(source, R.id.user_realname, "field 'mRealName'");
        target.mRealName = finder.castView(view, R.id.user_realname,
                "field 'mRealName'");
        view = finder.findRequiredView(source, R.id.user_realmaster, "field 'mRealMaster'");
        target.mRealMaster = finder.castView(view, R.id.user_realmaster,
                "field 'mRealMaster'");
        view = finder.findRequiredView(source, R.id.user_name, "field 'name_tv'");
        target.name_tv = finder.castView(view, R.id.user_name, "field 'name_tv'");
        view = finder.findRequiredView(source, R.id.self_save, "field 'mSave'");
        target.mSave = finder.castView(view, R.id.self_save, "field 'mSave'");
        view = finder.findRequiredView(source, R.id.my_account, "field 'mAccount'");
        target.mAccount = finder.castView(view, R.id.my_account,
                "field 'mAccount'");
        // The id my_bron_day fills mBronDay; later steps read the field name, so renaming one side
        // means changing both calls here.
        view = finder.findRequiredView(source, R.id.my_bron_day, "field 'mBronDay'");
        target.mBronDay = finder.castView(view, R.id.my_bron_day,
                "field 'mBronDay'");
        view = finder.findRequiredView(source, R.id.user_sex, "field 'mSex'");
        target.mSex = finder.castView(view, R.id.user_sex, "field 'mSex'");
        view = finder.findRequiredView(source, R.id.other_text_show, "field 'mOther_show'");
        target.mOther_show = finder.castView(view, R.id.other_text_show,
                "field 'mOther_show'");
        view = finder.findRequiredView(source, R.id.self_help_num, "field 'mHelpNum'");
        target.mHelpNum = finder.castView(view, R.id.self_help_num,
                "field 'mHelpNum'");
        view = finder.findRequiredView(source, R.id.self_apv, "field 'mApv'");
        target.mApv = finder.castView(view, R.id.self_apv,
                "field 'mApv'");
        // self_info_rl_1 and self_info_rl_2 land in LinearLayout fields, while self_info_rl_3
        // lands in a RelativeLayout field. Each cast follows the field's own type, not the id's
        // name.
        view = finder.findRequiredView(source, R.id.self_info_rl_1, "field 'mSelf_RL_1'");
        target.mSelf_RL_1 = finder.castView(view, R.id.self_info_rl_1,
                "field 'mSelf_RL_1'");
        view = finder.findRequiredView(source, R.id.self_info_rl_2, "field 'mSelf_RL_2'");
        target.mSelf_RL_2 = finder.castView(view, R.id.self_info_rl_2,
                "field 'mSelf_RL_2'");
        view = finder.findRequiredView(source, R.id.self_info_rl_3, "field 'mSelf_RL_3'");
        target.mSelf_RL_3 = finder.castView(view, R.id.self_info_rl_3,
                "field 'mSelf_RL_3'");
        view = finder.findRequiredView(source, R.id.user_rl_name, "field 'mSelf_RL_name'");
        target.mSelf_RL_name = finder.castView(view, R.id.user_rl_name,
                "field 'mSelf_RL_name'");
        view = finder.findRequiredView(source, R.id.user_rl_address, "field 'mSelf_RL_address'");
        target.mSelf_RL_address = finder.castView(view, R.id.user_rl_address,
                "field 'mSelf_RL_address'");
        view = finder.findRequiredView(source, R.id.user_rl_realname, "field 'mSelf_RL_realname'");
        target.mSelf_RL_realname = finder.castView(view, R.id.user_rl_realname,
                "field 'mSelf_RL_realname'");
        view = finder.findRequiredView(source, R.id.user_rl_text, "field 'mSelf_RL_text'");
        target.mSelf_RL_text = finder.castView(view, R.id.user_rl_text,
                "field 'mSelf_RL_text'");
        view = finder.findRequiredView(source, R.id.user_rl_sex, "field 'mSelf_RL_sex'");
        target.mSelf_RL_sex = finder.castView(view, R.id.user_rl_sex,
                "field 'mSelf_RL_sex'");
        view = finder.findRequiredView(source, R.id.user_rl_birthday, "field 'mSelf_RL_birrhday'");
        target.mSelf_RL_birrhday = finder.castView(view, R.id.user_rl_birthday,
                "field 'mSelf_RL_birrhday'");
        view = finder.findRequiredView(source, R.id.other_rl, "field 'mOther_rl'");
        target.mOther_rl = finder.castView(view, R.id.other_rl,
                "field 'mOther_rl'");
        view = finder.findRequiredView(source, R.id.other_go, "field 'mOther_go'");
        target.mOther_go = finder.castView(view, R.id.other_go,
                "field 'mOther_go'");
        view = finder.findRequiredView(source, R.id.other_text, "field 'mOther_text'");
        target.mOther_text = finder.castView(view, R.id.other_text,
                "field 'mOther_text'");
        view = finder.findRequiredView(source, R.id.other_cancle, "field 'mOther_cancle'");
        target.mOther_cancle = finder.castView(view, R.id.other_cancle,
                "field 'mOther_cancle'");
        // The id other_new_skills fills mOther_text_title. Ids and field names do not match one to
        // one, so when renaming, follow the id passed to both calls.
        view = finder.findRequiredView(source, R.id.other_new_skills, "field 'mOther_text_title'");
        target.mOther_text_title = finder.castView(view, R.id.other_new_skills,
                "field 'mOther_text_title'");
        // fragment_info_avatar is bound to user_img, a CircularImageView, so the cast fails if the
        // layout uses a plain ImageView under that id.
        view = finder.findRequiredView(source, R.id.fragment_info_avatar, "field 'user_img'");
        target.user_img = finder.castView(view, R.id.fragment_info_avatar,
                "field 'user_img'");
        view = finder.findRequiredView(source, R.id.user_rl_skills, "field 'mSkillsRL'");
        target.mSkillsRL = finder.castView(view, R.id.user_rl_skills,
                "field 'mSkillsRL'");
        // Likewise my_works fills mMyWords, the view that shows the user's signature in the
        // fragment.
        view = finder.findRequiredView(source, R.id.my_works, "field 'mMyWords'");
        target.mMyWords = finder.castView(view, R.id.my_works,
                "field 'mMyWords'");
        view = finder.findRequiredView(source, R.id.user_skills_num, "field 'mSkills_num'");
        target.mSkills_num = finder.castView(view, R.id.user_skills_num,
                "field 'mSkills_num'");
        view = finder.findRequiredView(source, R.id.user_real_address, "field 'mRealAddress'");
        target.mRealAddress = finder.castView(view, R.id.user_real_address,
                "field 'mRealAddress'");
        view = finder.findRequiredView(source, R.id.my_real_image_1, "field 'mY_Real_image_1'");
        target.mY_Real_image_1 = finder.castView(view, R.id.my_real_image_1,
                "field 'mY_Real_image_1'");
        view = finder.findRequiredView(source, R.id.my_real_image_2, "field 'mY_Real_image_2'");
        target.mY_Real_image_2 = finder.castView(view, R.id.my_real_image_2,
                "field 'mY_Real_image_2'");
        view = finder.findRequiredView(source, R.id.my_real_image_3, "field 'mY_Real_image_3'");
        target.mY_Real_image_3 = finder.castView(view, R.id.my_real_image_3,
                "field 'mY_Real_image_3'");
        // Seven badge slots, deg_1 to deg_7, all required. The fragment lights them by number from
        // the award summary, so each id must exist even if that badge is never earned.
        view = finder.findRequiredView(source, R.id.intel_item_deg_1, "field 'deg_1'");
        target.deg_1 = finder.castView(view, R.id.intel_item_deg_1,
                "field 'deg_1'");
        view = finder.findRequiredView(source, R.id.intel_item_deg_2, "field 'deg_2'");
        target.deg_2 = finder.castView(view, R.id.intel_item_deg_2,
                "field 'deg_2'");
        view = finder.findRequiredView(source, R.id.intel_item_deg_3, "field 'deg_3'");
        target.deg_3 = finder.castView(view, R.id.intel_item_deg_3,
                "field 'deg_3'");
        view = finder.findRequiredView(source, R.id.intel_item_deg_4, "field 'deg_4'");
        target.deg_4 = finder.castView(view, R.id.intel_item_deg_4,
                "field 'deg_4'");
        view = finder.findRequiredView(source, R.id.intel_item_deg_5, "field 'deg_5'");
        target.deg_5 = finder.castView(view, R.id.intel_item_deg_5,
                "field 'deg_5'");
        view = finder.findRequiredView(source, R.id.intel_item_deg_6, "field 'deg_6'");
        target.deg_6 = finder.castView(view, R.id.intel_item_deg_6,
                "field 'deg_6'");
        view = finder.findRequiredView(source, R.id.intel_item_deg_7, "field 'deg_7'");
        target.deg_7 = finder.castView(view, R.id.intel_item_deg_7,
                "field 'deg_7'");
        view = finder.findRequiredView(source, R.id.go_to_master_detial, "field 'mGoToMasterDetial'");
        target.mGoToMasterDetial = finder.castView(view, R.id.go_to_master_detial,
                "field 'mGoToMasterDetial'");
        // is_tourist is required for every user; the fragment only switches its visibility.
        view = finder.findRequiredView(source, R.id.is_tourist, "field 'mIsTou'");
        target.mIsTou = finder.castView(view, R.id.is_tourist, "field 'mIsTou'");
        view = finder.findRequiredView(source, R.id.info_bg_image, "field 'backimage'");
        target.backimage = finder.castView(view, R.id.info_bg_image, "field 'backimage'");
        // update_backpic gets no field. The view is looked up only to attach a listener, and its
        // description names the handler method, so a missing id points to backpic.
        view = finder.findRequiredView(source, R.id.update_backpic, "method 'backpic'");
        // DebouncingOnClickListener ignores further clicks until a runnable it posts to the main
        // thread enables it again. A quick double tap therefore calls backpic once instead of
        // opening two chooser dialogs.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        // target is final so the anonymous listener can capture it; the listener
                        // keeps a reference to the fragment for as long as the view holds it.
                        target.backpic(p0);
                    }
                });
        // info_backName is wired the same way, to toggle, which closes the inline edit panel and
        // asks the host to show its main content.
        view = finder.findRequiredView(source, R.id.info_backName, "method 'toggle'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.toggle(p0);
                    }
                });
    }

    /**
     * Nulls exactly the fields inject assigned, in the same order. The two click listeners are not
     * removed; they stay on their views and still call back into target.
     */
    @Override
    public void reset(T target) {
        target.mWorks_tujian = null;
        target.mRealName = null;
        target.mRealMaster = null;
        target.name_tv = null;
        target.mSave = null;
        target.mAccount = null;
        target.mBronDay = null;
        target.mSex = null;
        target.mOther_show = null;
        target.mHelpNum = null;
        target.mApv = null;
        target.mSelf_RL_1 = null;
        target.mSelf_RL_2 = null;
        target.mSelf_RL_3 = null;
        target.mSelf_RL_name = null;
        target.mSelf_RL_address = null;
        target.mSelf_RL_realname = null;
        target.mSelf_RL_text = null;
        target.mSelf_RL_sex = null;
        target.mSelf_RL_birrhday = null;
        target.mOther_rl = null;
        target.mOther_go = null;
        target.mOther_text = null;
        target.mOther_cancle = null;
        target.mOther_text_title = null;
        target.user_img = null;
        target.mSkillsRL = null;
        target.mMyWords = null;
        target.mSkills_num = null;
        target.mRealAddress = null;
        target.mY_Real_image_1 = null;
        target.mY_Real_image_2 = null;
        target.mY_Real_image_3 = null;
        target.deg_1 = null;
        target.deg_2 = null;
        target.deg_3 = null;
        target.deg_4 = null;
        target.deg_5 = null;
        target.deg_6 = null;
        target.deg_7 = null;
        target.mGoToMasterDetial = null;
        target.mIsTou = null;
        target.backimage = null;
    }
}
