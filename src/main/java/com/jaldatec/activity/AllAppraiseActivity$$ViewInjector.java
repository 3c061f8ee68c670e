/*
 * Binds the appraisal screen's views and click handlers onto an AllAppraiseActivity instance.
 * inject finds each view by id in the source, casts it to the type of the target field and assigns
 * it, and for clickable views attaches a listener that forwards the click to the matching activity
 * method. reset clears the same fields afterwards, so the activity's fields are only valid between
 * the two calls.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;

public class AllAppraiseActivity$$ViewInjector<T extends AllAppraiseActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error quoting this field description when the id is
        // absent from the layout, so a renamed id breaks here and not later as a null field.
        view = finder.findRequiredView(source, R.id.allapri_Name, "field 'mName'");
        target.mName = finder.castView(view, R.id.allapri_Name, "field 'mName'");
        view = finder.findRequiredView(source, R.id.all_trueName, "field 'mAll_trueName'");
        target.mAll_trueName = finder.castView(view, R.id.all_trueName, "field 'mAll_trueName'");
        view = finder.findRequiredView(source, R.id.allapri_goode, "field 'mGood' and method 'goode'");
        target.mGood = finder.castView(view, R.id.allapri_goode, "field 'mGood'");
        // DebouncingOnClickListener drops a click that arrives right after the previous one, so a
        // fast double tap on good, bad or submit calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
                target.goode(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.allapri_bad, "field 'mBad' and method 'bads'");
        target.mBad = finder.castView(view, R.id.allapri_bad, "field 'mBad'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
                target.bads(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.all_gridview, "field 'mAll_gridview'");
        target.mAll_gridview = finder.castView(view, R.id.all_gridview, "field 'mAll_gridview'");
        view = finder.findRequiredView(source, R.id.all_edit, "field 'mAll_edit'");
        target.mAll_edit = finder.castView(view, R.id.all_edit, "field 'mAll_edit'");
        view = finder.findRequiredView(source, R.id.all_submit, "field 'mSumit' and method 'submit'");
        target.mSumit = finder.castView(view, R.id.all_submit, "field 'mSumit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
                target.submit(p0);
            }
        });
        // The back control gets only a click handler and no field, which is why reset has nothing
        // to clear for it.
        view = finder.findRequiredView(source, R.id.login_for_back, "method 'back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
                target.back(p0);
            }
        });
    }
    /**
     * Nulls every field that inject assigned; the click listeners stay attached to the views
     * themselves.
     */
    @Override public void reset(T target) {
        target.mName = null;
        target.mAll_trueName = null;
        target.mGood = null;
        target.mBad = null;
        target.mAll_gridview = null;
        target.mAll_edit = null;
        target.mSumit = null;
    }
}
