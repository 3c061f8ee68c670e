/*
 * Shows one tab of a station's received orders, filtered to the order states passed to
 * newInstance. It registers with the shared StationOrderFetchManager when its view is created and
 * unregisters when the view is destroyed. Each batch delivered to onLoadFinished is normalised,
 * filtered, merged into mOrderList and sorted, and the inner adapter renders that list. Pull to
 * refresh clears the list and forces a reload, pull to load more asks the manager for the next
 * request, and tapping an order opens its details screen.
 */
package com.jaldatec.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.jaldatec.R;
import com.jaldatec.activity.StationReceivedOrderDetails;
import com.jaldatec.activity.StationReceivedOrderList;
import com.jaldatec.adapter.StationOrderAdapter;
import com.jaldatec.component.xlistview.XListView;
import com.jaldatec.model.RequestOrderInfo;
import com.jaldatec.util.PictureUtil;
import com.mdx.api.AsyncImageLoadAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class StationReceivedOrderFragment extends Fragment
        implements XListView.IXListViewListener, StationReceivedOrderList.StationOrderFetchListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mTag;
    /**
     * Order states this tab keeps. onLoadFinished iterates it without a null check, so the
     * fragment needs to be created through newInstance.
     */
    private String[] mExpectedStates;
    private OnFragmentInteractionListener mListener;
    private XListView mListView;
    private RequestOrderAdapter mAdapter;
    /**
     * Backing list for the adapter. Entries are merged in place rather than replaced, so the list
     * persists across loads until clearList.
     */
    private List<RequestOrderInfo> mOrderList = new ArrayList<>();
    public StationReceivedOrderFragment() { }

    public static StationReceivedOrderFragment newInstance(String title, String[] expectedStates) {
        StationReceivedOrderFragment fragment = new StationReceivedOrderFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, title);
        args.putStringArray(ARG_PARAM2, expectedStates);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mTag = getArguments().getString(ARG_PARAM1);
            mExpectedStates = getArguments().getStringArray(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_station_received_order, container, false);

        mAdapter = new RequestOrderAdapter(getActivity());
        mListView = (XListView) v.findViewById(android.R.id.list);
        mListView.setAdapter(mAdapter);
        mListView.setXListViewListener(this);
        // The adapter doubles as the item click listener; see onItemClick.
        mListView.setOnItemClickListener(mAdapter);
        mListView.setPullLoadEnable(true);
        mListView.setPullRefreshEnable(true);

        // The manager is a singleton shared with other tabs. If it already holds orders, they are
        // fed through onLoadFinished at once, so a recreated view is filled without waiting for a
        // new fetch.
        StationReceivedOrderList.StationOrderFetchManager manager = StationReceivedOrderList.StationOrderFetchManager.getInstance();
        manager.registerListener(this);
        List<RequestOrderInfo> infoList = manager.getInfoList();
        if (!infoList.isEmpty()) {
            onLoadFinished(infoList);
        }
        return v;
    }
    @Override
    public void onDestroyView() {
        // Unregistering before the view goes away stops later loads from reaching a detached list.
        StationReceivedOrderList.StationOrderFetchManager.getInstance().unregisterListener(this);
        mListView.setXListViewListener(null);
        super.onDestroyView();
    }
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }
    public void clearList() {
        mOrderList.clear();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Does nothing until the view exists. Otherwise the list is emptied before forceReload so
     * stale orders do not mix with the fresh batch.
     */
    @Override
    public void onRefresh() {
        if (mListView != null) {
            mListView.setRefreshTime(currentTimeMillisString());
            clearList();
            StationReceivedOrderList.StationOrderFetchManager.getInstance().forceReload();
        }
    }

    @Override
    public void onLoadMore() {
        mListView.setRefreshTime(currentTimeMillisString());
        StationReceivedOrderList.StationOrderFetchManager.getInstance().startRequest();
    }

    @Override
    public void onLoadFinished(List<RequestOrderInfo> infoList) {
        if (infoList != null && !infoList.isEmpty()) {
            for (RequestOrderInfo info : infoList) {
                // States 10 and 11 are rewritten from the message field before filtering: an order
                // in state 11 with an empty customerMessage becomes 10, and one in state 10 with a
                // message becomes 11.
                if ("11".equals(info.state) || "10".equals(info.state)) {
                    if(TextUtils.isEmpty(info.customerMessage)) {
                        info.state = "10";
                    } else {
                        info.state = "11";
                    }
                }
                for (String filter : mExpectedStates) {
                    if (filter.equals(info.state)) {
                        // indexOf relies on RequestOrderInfo.equals, so a known order is updated
                        // in place instead of added twice. If expectedStates lists the same state
                        // twice, the second match finds the order and updates it again.
                        int index = mOrderList.indexOf(info);
                        if (index < 0) {
                            mOrderList.add(info);
                        } else {
                            mOrderList.get(index).updateFrom(info);
                        }
                    }
                }
            }
        }
        // Both loading indicators are stopped even when the batch is empty or null.
        if (mListView != null) {
            mListView.stopLoadMore();
            mListView.stopRefresh();
        }
        // Sorting and notifying run on every call, so the order follows RequestOrderInfo's
        // comparator rather than arrival order.
        Collections.sort(mOrderList, RequestOrderInfo.getComparator());
        mAdapter.notifyDataSetChanged();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
    public static String currentTimeMillisString() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // hh is the 12-hour clock, so 14:05:09 is shown as 02:05:09.
        return "" + DateFormat.format("hh:mm:ss", calendar);
    }

    /**
     * Adapter over mOrderList that reuses StationOrderAdapter's rows, hiding the station block and
     * showing the buyer's portrait.
     */
    private class RequestOrderAdapter extends StationOrderAdapter {

        public RequestOrderAdapter(Context context) {
            super(context);
        }

        @Override
        public View createView(LayoutInflater inflater, ViewGroup parent,
                               AsyncImageLoadAdapter.ViewHolder holder, int position) {
            View v = super.createView(inflater, parent, holder, position);
            OrderHolder orderHolder = (OrderHolder) holder;
            orderHolder.stationInfoLayout.setVisibility(View.GONE);
            orderHolder.portrait.setVisibility(View.VISIBLE);
            return v;
        }

        @Override
        public void bindView(int position, View convertView,
                             ViewGroup parent, AsyncImageLoadAdapter.ViewHolder holder) {
            super.bindView(position, convertView, parent, holder);
            RequestOrderInfo info = (RequestOrderInfo) getItem(position);
            if (info != null) {
                OrderHolder orderHolder = (OrderHolder) holder;
                // Overwrites the row text with the buyer's name and address; the portrait load
                // completes later in onImageLoaded.
                orderHolder.content.setText("购买者: " + info.customerName
                        + "\n购买地址: " + info.customerAddress);
                requestLoadImage(position,
                        PictureUtil.fillPicturePath(info.portrait), convertView, parent);
            }
        }

        @Override
        public void onImageLoaded(int token, String url, ViewGroup parent,
                                  AsyncImageLoadAdapter.ViewHolder holder, Drawable drawable) {
            // A failed load leaves whatever image the recycled row already had.
            if (drawable != null) {
                OrderHolder orderHolder = (OrderHolder) holder;
                orderHolder.portrait.setImageDrawable(drawable);
            }
        }

        @Override
        public int getCount() {
            return mOrderList.size();
        }

        @Override
        public Object getItem(int position) {
            RequestOrderInfo info;
            // Out-of-range positions, including -1 from onItemClick, return null instead of
            // throwing.
            if (position < 0 || position >= getCount()) {
                info = null;
            } else {
                info = mOrderList.get(position);
                /* 按是否有留言校正状态 */
                if (info != null && ("10".equals(info.state) || "11".equals(info.state))) {
                    if(TextUtils.isEmpty(info.customerMessage)) {
                        info.state = "10";
                    } else {
                        info.state = "11";
                    }
                }
            }
            return info;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
            // Shifts the list position down by one to skip a leading row ahead of the orders. A
            // tap at position 0 gives -1, which getItem maps to null, so nothing opens.
            RequestOrderInfo info = (RequestOrderInfo) getItem(position - 1);
            Activity activity = StationReceivedOrderFragment.this.getActivity();
            if (activity != null && info != null) {
                Intent intent = new Intent(activity, StationReceivedOrderDetails.class);
                info.dumpToIntent(intent);
                intent.putExtra("action_type", 2);
                // Started from the host activity, so the result for request code 1 arrives at the
                // activity's onActivityResult, not at this fragment's.
                activity.startActivityForResult(intent, 1);
            }
        }
    }
}
