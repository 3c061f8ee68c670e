/*
 * A BaseAdapter base that builds and recycles list rows through subclass hooks and routes
 * asynchronously loaded images back to the row that asked for them. getView picks a view type,
 * creates or reuses a row, keeps a ViewHolder on it under the tag_async_image_adapter key and
 * passes it to bindView. requestLoadImage tags the row container with the load token and asks the
 * ImageLoader singleton to load, passing the container and its parent as a Pair cookie. mCallback
 * unpacks that cookie, finds the row again by token and calls onImageLoaded with whatever holder
 * it finds.
 */
package com.mdx.api;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaldatec.R;

public abstract class AsyncImageLoadAdapter extends BaseAdapter {

    /**
     * Two view types let the list keep separator rows and normal rows in separate recycle pools,
     * so a convertView handed to getView matches the type of the requested row; COUNT must match
     * the number of values getItemViewType can return.
     */
    public static final class ViewTypes {
        public static final int NORMAL = 0;
        public static final int SEPARATOR = 1;
        public static final int COUNT = 2;
    }

    public static class ViewHolder {
    }

    Context mContext;
    LayoutInflater mInflater;

    ImageLoader.ImageLoadCallback mCallback = new ImageLoader.ImageLoadCallback() {

        @Override
        public void onLoadFinished(int token, String url, Object cookie, Drawable drawable) {
            ViewHolder holder = null;
            ViewGroup gridView = null;

            if (cookie != null && cookie instanceof Pair) {
                Pair<?, ?> resultContainer = (Pair<?, ?>) cookie;
                View view = null;

                // The holder of the originally requested container is taken only while that view
                // has no parent.
                if (resultContainer.first != null && resultContainer.first instanceof View) {
                    view = (View) resultContainer.first;
                    // check again if it is now recycled
                    if (view.getParent() == null) {
                        Object objHolder = view.getTag(R.id.tag_async_image_adapter);
                        if (objHolder != null && objHolder instanceof ViewHolder) {
                            holder = (ViewHolder) objHolder;
                        }
                    }
                }

                // The parent is searched for the token tag; a row whose plain tag was since
                // overwritten with another token is not found, and a found row replaces the view
                // and holder taken from the first element.
                if (resultContainer.second != null && resultContainer.second instanceof ViewGroup) {
                    gridView = (ViewGroup) resultContainer.second;
                    // try the tag mechanism to find accordant container view
                    View container = gridView.findViewWithTag(token);
                    if (container != null) {
                        view = container;
                        Object objHolder = view.getTag(R.id.tag_async_image_adapter);
                        if (objHolder != null && objHolder instanceof ViewHolder) {
                            holder = (ViewHolder) objHolder;
                        }
                    }
                }

            }

            onImageLoaded(token, url, gridView, holder, drawable);
        }

    };

    /**
     * Kept private so every instance is built with a Context, which the public constructor needs
     * to obtain the LayoutInflater.
     */
    private AsyncImageLoadAdapter() {
    }

    public AsyncImageLoadAdapter(Context context) {
        mContext = context;
        mInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public abstract ViewHolder createHolder();

    public abstract View createView(LayoutInflater inflater, ViewGroup parent, ViewHolder holder, int position);

    public abstract void bindView(int position, View view, ViewGroup parent, ViewHolder holder);

    /**
     * The plain tag set here is separate from the keyed holder tag and is what the callback's
     * findViewWithTag(token) matches, so a token should identify one visible row.
     */
    public void requestLoadImage(int token, String url, View container, ViewGroup parent) {
        if (container != null) {
            container.setTag(token);
        }

        ImageLoader.getInstance().startLoading(token, url, new Pair<View, ViewGroup>(container, parent), mCallback);
    }

    public abstract void onImageLoaded(int token, String url, ViewGroup parent, ViewHolder holder, Drawable drawable);

    /**
     * The default separator is a list_separator TextView showing its position number; subclasses
     * that return true from isSeparator can override this and bindSeparator.
     */
    public View createSeparator(int position, LayoutInflater inflater, ViewGroup parent) {
        TextView textView = (TextView) inflater.inflate(R.layout.list_separator, parent, false);
        textView.setText(String.valueOf(position));
        return textView;
    }

    public void bindSeparator(int position, View seperator) {

    }

    public boolean isSeparator(int position) {
        return false;
    }

    /**
     * Separator rows are disabled; with the default isSeparator every row is normal and enabled.
     */
    @Override
    public boolean isEnabled(int position) {
        return !(isSeparator(position));
    }

    @Override
    public int getViewTypeCount() {
        return ViewTypes.COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        return isSeparator(position) ? ViewTypes.SEPARATOR : ViewTypes.NORMAL;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        if (ViewTypes.SEPARATOR == getItemViewType(position)) {
            view = (convertView == null) ? createSeparator(position, mInflater, parent) : convertView;
            bindSeparator(position, view);
        } else {
            ViewHolder holder = null;
            if (convertView == null) {
                holder = createHolder();
                view = createView(mInflater, parent, holder, position);
                view.setTag(R.id.tag_async_image_adapter, holder);
            } else {
                view = convertView;
                Object objHolder = convertView.getTag(R.id.tag_async_image_adapter);
                if (objHolder != null) {
                    holder = (ViewHolder) objHolder;
                }
            }

            if (holder == null) {
                holder = createHolder();
                view.setTag(R.id.tag_async_image_adapter, holder);
            }

            bindView(position, view, parent, holder);
        }

        return view;
    }

}
