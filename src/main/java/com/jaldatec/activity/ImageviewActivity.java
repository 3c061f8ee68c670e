/*
 * Shows one picture: the "ID" extra goes through PictureUtil.fillPicturePath, and Universal Image
 * Loader displays the result in the injected image view.
 */
package com.jaldatec.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.jaldatec.R;
import com.jaldatec.util.PictureUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

    public class ImageviewActivity extends Activity {
    @InjectView(R.id.imageview)
    ImageView mImageviewa;
        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.imageview);
            // Injection must follow setContentView, so that the image view exists when it is
            // looked up.
            ButterKnife.inject(this);
            String mURL=this.getIntent().getExtras().getString("ID");
            mURL= PictureUtil.fillPicturePath(mURL);
            ImageLoader.getInstance().displayImage(mURL,mImageviewa);
        }
    }
