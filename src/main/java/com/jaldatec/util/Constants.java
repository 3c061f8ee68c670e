/*
 * Three parallel arrays indexed by the same position: allMoney[i] pairs with checkedRMB[i] and
 * uncheckedRMB[i].
 */
package com.jaldatec.util;

import com.jaldatec.R;

/**
 * 充值金额（元）及对应按钮的选中/未选中背景
 */
public class Constants {

    /**
     * Six amounts; index 3 is 30.
     */
    public static final int[] allMoney = {5, 10, 20, 30, 50, 100};

    /**
     * All six entries are the same drawable. The length must still equal allMoney's, so that
     * indexing by an amount's position stays in range.
     */
    public static final int[] checkedRMB = {
            R.drawable.image_catalog_bg_active, R.drawable.image_catalog_bg_active,
            R.drawable.image_catalog_bg_active, R.drawable.image_catalog_bg_active,
            R.drawable.image_catalog_bg_active, R.drawable.image_catalog_bg_active};

    /**
     * Also six entries, matching allMoney index for index.
     */
    public static final int[] uncheckedRMB = {
            R.drawable.image_catalog_bg_static, R.drawable.image_catalog_bg_static,
            R.drawable.image_catalog_bg_static, R.drawable.image_catalog_bg_static,
            R.drawable.image_catalog_bg_static, R.drawable.image_catalog_bg_static};
}
