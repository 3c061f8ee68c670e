/*
 * Lists IntelligentContent people with an avatar, a name and up to two skill tags. A person is
 * marked as chosen by the model's isTrue flag or by its row index appearing in mChooseNum. A row
 * chosen by index shows the checked icon in place of the avatar, with the name in the highlight
 * color. The skill string is split on commas, and its first two parts fill the two tags.
 */
package com.jaldatec.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaldatec.R;
import com.jaldatec.model.IntelligentContent;
import com.jaldatec.util.PictureUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pkmmte.view.CircularImageView;

import java.util.List;

public class FocusAdater extends BaseAdapter {
    private Context context;
    private List<IntelligentContent> conte;
    /**
     * This holds row positions, which getView compares against each row index.
     */
    private List<Integer> mChooseNum;
    private boolean isChoosename;


    public FocusAdater(Context context, List<IntelligentContent> conte, List<Integer> mChooseNum, boolean isChoosename) {
        this.context = context;
        this.conte = conte;
        this.mChooseNum = mChooseNum;
        this.isChoosename = isChoosename;
    }

    @Override
    public int getCount() {

        return conte.size();
    }


    @Override
    public Object getItem(int i) {
        return conte.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * The field is reused across calls and reset to false before each scan.
     */
    boolean isChoose;

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        IntelligentContent content = conte.get(i);
        View view1 = LayoutInflater.from(context).inflate(R.layout.item_focus, null);
        CircularImageView mAvater = (CircularImageView) view1.findViewById(R.id.user_avater);
        TextView name = (TextView) view1.findViewById(R.id.user_name);
        TextView skill_1 = (TextView) view1.findViewById(R.id.skill_1);
        TextView skill_2 = (TextView) view1.findViewById(R.id.skill_2);

        if (!isChoosename) {
            isChoose = false;
            // With mChooseNum = [2], row 2 sets isChoose and every other row leaves it false. A
            // null entry throws on unboxing.
            if (mChooseNum.size() > 0) {
                for (int j = 0; j < mChooseNum.size(); j++) {
                    if (i == mChooseNum.get(j)) {
                        isChoose = true;
                    }
                }

            }
        } else {

            isChoose = false;
            if (mChooseNum.size() > 0) {
                for (int j = 0; j < mChooseNum.size(); j++) {
                    if (i == mChooseNum.get(j)) {
                        isChoose = true;
                    }
                }
            }
        }

        // isTrue applies the checked icon and highlight color first. The isChoose block below then
        // sets the text color again, so an isTrue row without an index match ends with black text.
        if (content.isTrue()) {
            mAvater.setImageResource(R.drawable.icon_checked);
            name.setTextColor(Color.parseColor("#0EB781"));

        } else {

            name.setTextColor(Color.BLACK);
        }

        // Skipping the load for rows chosen by index keeps the loaded image from replacing the
        // checked icon set below. An isTrue row with a picture still starts a load into the
        // avatar.
        if (content.getUserpic() != null && !(content.getUserpic()).equals("") && !isChoose) {
            ImageLoader.getInstance().displayImage(PictureUtil.fillPicturePath(content.getUserpic()), mAvater);

        }

        if (isChoose) {
            mAvater.setImageResource(R.drawable.icon_checked);
            name.setTextColor(Color.parseColor("#0EB781"));

        } else {

            name.setTextColor(Color.BLACK);
        }

        name.setText(content.getName());

        // getSkillary must be non-null, since equals is called on it. For example,
        // "plumbing,wiring,painting" puts plumbing in skill_1 and wiring in skill_2, and the third
        // part is not shown. A single part leaves skill_2 as the layout defines it, and an empty
        // string leaves both tags untouched.
        if (!content.getSkillary().equals("")) {
            // The regex escapes the comma, which splits the same as a plain comma. A leading comma
            // yields an empty first tag, and trailing empty parts are dropped.
            String[] intelitem = content.getSkillary().split("\\,");
            if (intelitem.length >= 1) {
                if (intelitem[0] != null) {
                    skill_1.setVisibility(View.VISIBLE);
                    skill_1.setText(intelitem[0]);
                    if (intelitem.length >= 2) {
                        if (intelitem[1] != null) {
                            skill_2.setVisibility(View.VISIBLE);
                            skill_2.setText(intelitem[1]);
                        } else {
                            skill_2.setVisibility(View.GONE);
                        }
                    }
                } else {
                    skill_1.setVisibility(View.GONE);
                    skill_2.setVisibility(View.GONE);
                }
            }
        }

        return view1;
    }


}
