/*
 * Maps an order state string to a status icon, text and text colour, and applies them to a view.
 * Three static tables, indexed by the STATE_TYPE constants and keyed by state code, are filled
 * once in the static block. applyStates picks a table and finds the StateInfo for the state. It
 * then runs that entry's optional Action on the view and, unless the Action stops it, sets text
 * and colour on a TextView or the icon on an ImageView. StateInfo values are built with the
 * constructor plus chained append calls.
 */
package com.jaldatec.util;

import android.support.annotation.AttrRes;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldatec.R;
import com.jaldatec.model.RequestOrderInfo;
import com.jaldatec.model.StationOrderDetail;

/**
 * 用于处理状态变更情况下的页面状态图片和文字变更状态
 */
public class StateAssumes {

    public static final String TAG = StateAssumes.class.getSimpleName();

    public static final int STATE_TYPE_STATION = 0;
    public static final int STATE_TYPE_STATION_REQUEST_TRANSACT = 1;
    public static final int STATE_TYPE_STATION_RECEIVED_TRANSACT = 2;

    /**
     * Shows a Button and returns false so applyStates goes on; since Button extends TextView, the
     * button then also gets the state text and colour.
     */
    static final StateInfo.Action ACTION_BUTTON_VISIBLE = new StateInfo.Action() {

        @Override
        public boolean doViewAction(StateInfo infoAttached, View viewAttached) {
            if (viewAttached != null && viewAttached instanceof Button) {
                viewAttached.setVisibility(View.VISIBLE);
            }
            return false;
        }
    };
    /**
     * Hides a Button and returns true, which ends applyStates before any text, colour or icon is
     * set; a view that is not a Button is left alone, but processing still ends.
     */
    static final StateInfo.Action ACTION_BUTTON_GONE = new StateInfo.Action() {

        @Override
        public boolean doViewAction(StateInfo infoAttached, View viewAttached) {
            if (viewAttached != null && viewAttached instanceof Button) {
                viewAttached.setVisibility(View.GONE);
            }
            return true;
        }
    };

    // 新增类型，都放在这个类型下面..
    private static final ArrayMap<String, StateInfo>[] STATE_LISTS = new ArrayMap[4];

    static {
        // Keys are state codes as strings, so the state passed to applyStates must match exactly,
        // e.g. "9" and not "09". Only the two transact tables attach Actions.
        ArrayMap<String, StateInfo> stationMap = new ArrayMap<String, StateInfo>();
        stationMap.put("0", new StateInfo("0", R.drawable.icon_time_15_px, R.string.state_to_confirm).appendTextColorRes(R.color.primary_color));
        stationMap.put("6", new StateInfo("6", R.drawable.ic_state_paused, R.string.state_paused).appendTextColorRes(android.R.color.darker_gray));
        stationMap.put("11", new StateInfo("11", R.drawable.icon_time_completed_15px, R.string.state_completed).appendTextColorRes(android.R.color.darker_gray));
        stationMap.put("10", new StateInfo("10", R.drawable.icon_time_15_px, R.string.state_to_evaluation).appendTextColorRes(R.color.primary_color));
        stationMap.put("9", new StateInfo("9", R.drawable.icon_time_15_px, R.string.state_to_pay).appendTextColorRes(R.color.primary_color));
        stationMap.put("91", new StateInfo("91", R.drawable.ic_state_paused, R.string.state_canceled).appendTextColorRes(android.R.color.darker_gray));
        STATE_LISTS[STATE_TYPE_STATION] = stationMap;

        // In this table, states "6" and "91" hide a Button and every other state shows it.
        ArrayMap<String, StateInfo> stationTransactRequestMap = new ArrayMap<String, StateInfo>();
        stationTransactRequestMap.put("0", new StateInfo("0", R.drawable.icon_time_15_px, R.string.state_transact_confirm).appendTextColorRes(android.R.color.white).appendAction(ACTION_BUTTON_VISIBLE));
        stationTransactRequestMap.put("6", new StateInfo("6", R.drawable.ic_state_paused, R.string.state_paused).appendTextColorRes(android.R.color.darker_gray).appendAction(ACTION_BUTTON_GONE));
        stationTransactRequestMap.put("11", new StateInfo("11", R.drawable.icon_time_completed_15px, R.string.state_transact_completed).appendTextColorRes(android.R.color.white).appendAction(ACTION_BUTTON_VISIBLE));
        stationTransactRequestMap.put("10", new StateInfo("10", R.drawable.icon_time_15_px, R.string.state_transact_completed).appendTextColorRes(R.color.white).appendAction(ACTION_BUTTON_VISIBLE));
        stationTransactRequestMap.put("9", new StateInfo("9", R.drawable.icon_time_15_px, R.string.state_transact_pay).appendTextColorRes(R.color.white).appendAction(ACTION_BUTTON_VISIBLE));
        stationTransactRequestMap.put("91", new StateInfo("91", R.drawable.icon_time_15_px, R.string.state_transact_pay).appendTextColorRes(R.color.white).appendAction(ACTION_BUTTON_GONE));
        STATE_LISTS[STATE_TYPE_STATION_REQUEST_TRANSACT] = stationTransactRequestMap;

        ArrayMap<String, StateInfo> stationReceivedTransactMap = new ArrayMap<String, StateInfo>();
        stationReceivedTransactMap.put("0", new StateInfo("0", R.drawable.icon_time_15_px, R.string.state_transact_confirm).appendTextColorRes(android.R.color.white).appendAction(ACTION_BUTTON_VISIBLE));
        stationReceivedTransactMap.put("11", new StateInfo("11", R.drawable.icon_time_completed_15px, R.string.state_transact_completed).appendTextColorRes(android.R.color.white).appendAction(ACTION_BUTTON_VISIBLE));
        stationReceivedTransactMap.put("10", new StateInfo("10", R.drawable.icon_time_15_px, R.string.state_transact_completed).appendTextColorRes(R.color.white).appendAction(ACTION_BUTTON_VISIBLE));
        stationReceivedTransactMap.put("6", new StateInfo("6", R.drawable.ic_state_paused, R.string.state_paused).appendTextColorRes(android.R.color.darker_gray).appendAction(ACTION_BUTTON_GONE));
        stationReceivedTransactMap.put("9", new StateInfo("9", R.drawable.icon_time_15_px, R.string.state_transact_remind_pay).appendTextColorRes(R.color.white).appendAction(ACTION_BUTTON_VISIBLE));
        stationReceivedTransactMap.put("91", new StateInfo("91", R.drawable.icon_time_15_px, R.string.state_transact_pay).appendTextColorRes(R.color.white).appendAction(ACTION_BUTTON_GONE));
        STATE_LISTS[STATE_TYPE_STATION_RECEIVED_TRANSACT] = stationReceivedTransactMap;
    }

    /**
     * Does nothing when both state and data are null, or when applyTo is null. An explicit state
     * wins over data, which is read only when state is null. A stateType at or past the array
     * length is logged and ignored.
     */
    public static void applyStates(int stateType, View applyTo, @Nullable String state, @Nullable Object data) {
        if (state != null || data != null) {
            if (applyTo != null) {
                if (stateType >= STATE_LISTS.length) {
                    Log.e(TAG, "which type you want type=" + stateType + ", max is " + STATE_LISTS.length);
                } else {
                    // The state is taken from the state field of a RequestOrderInfo or
                    // StationOrderDetail. Any other data type, or a null field, is logged and ends
                    // the call.
                    if (state == null) {
                        if (data instanceof RequestOrderInfo) {
                            RequestOrderInfo infoObject = (RequestOrderInfo) data;
                            state = infoObject.state;
                        } else if (data instanceof StationOrderDetail) {
                            StationOrderDetail infoObject = (StationOrderDetail) data;
                            state = infoObject.state;
                        }
                        if (state == null) {
                            Log.w(TAG, "after assume the state is still null infoObject=" + data);
                            return;
                        }
                    }
                    ArrayMap<String, StateInfo> infoArray = STATE_LISTS[stateType];
                    // A state that is not in the chosen table is logged and leaves the view
                    // unchanged, e.g. state "7" with type 0.
                    StateInfo info = infoArray.get(state);
                    if (info == null) {
                        Log.e(TAG, "Unknown state " + state + " with type " + stateType + ", list is " + infoArray);
                    } else {
                        // The Action runs before the view is updated, so it can both change
                        // visibility and stop the update by returning true.
                        if (info.mAction != null) {
                            if (info.mAction.doViewAction(info, applyTo)) {
                                return;
                            }
                        }

                        // The TextView check comes first, so Buttons and other TextView subclasses
                        // take this branch; the colour resource id is resolved through the view's
                        // own resources.
                        if (applyTo instanceof TextView) {
                            ((TextView) applyTo).setText(info.stateTextResId);
                            ((TextView) applyTo).setTextColor(applyTo.getResources().getColor(info.textColor));
                        } else if (applyTo instanceof ImageView) {
                            ((ImageView) applyTo).setImageResource(info.stateIconResId);
                        } else {
                            Log.w(TAG, "No View to set resource view is " + applyTo);
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds one state's display data. The icon and text resource ids are fixed by the private
     * constructor. The text colour resource defaults to the platform primary text colour until
     * appendTextColorRes replaces it.
     */
    public static class StateInfo {
        final String key;

        Object otherFunction;

        /**
         * Optional; when it is null, applyStates goes straight to updating the view.
         */
        Action mAction;

        final int stateIconResId;
        final int stateTextResId;

        @ColorRes
        int textColor = android.R.color.primary_text_light;

        @AttrRes
        int textColorAttr = android.R.attr.textColorPrimary;

        private StateInfo(String state, int stateIconResId, int stateTextResId) {
            key = state;
            this.stateIconResId = stateIconResId;
            this.stateTextResId = stateTextResId;
        }

        /**
         * Each append method sets one field and returns this, so the static block can chain them
         * on a new StateInfo.
         */
        StateInfo appendTextColorRes(int colorRes) {
            this.textColor = colorRes;
            return this;
        }

        StateInfo appendTextColorAttr(int colorAttr) {
            this.textColorAttr = colorAttr;
            return this;
        }

        StateInfo appendAction(Action action) {
            this.mAction = action;
            return this;
        }

        /**
         * Returns true to stop applyStates after the action, or false to let it go on to update
         * the text, colour or icon.
         */
        interface Action {
            boolean doViewAction(StateInfo infoAttached, View viewAttached);
        }
    }
}
