/*
 * Activity whose onCreate only calls the superclass, so it sets no content view and shows nothing
 * of its own.
 */
package com.jaldatec.activity;

import android.app.Activity;
import android.os.Bundle;

import com.jaldatec.model.PropertyDetails;

public class PropertyDatesActivity extends Activity {
    PropertyDetails propertyDetais;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
