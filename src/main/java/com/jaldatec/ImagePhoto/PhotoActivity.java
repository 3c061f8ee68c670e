/*
 * Holds one shared, mutable static list of bitmaps; the activity adds no behaviour of its own.
 */
package com.jaldatec.ImagePhoto;

import android.app.Activity;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * 已选照片
 */
public class PhotoActivity extends Activity {

    public static List<Bitmap> bitmap = new ArrayList<Bitmap>();
}
