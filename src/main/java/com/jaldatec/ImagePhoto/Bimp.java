/*
 * Image helpers that keep no state: one loads a bitmap from a file path, the other draws a bitmap
 * stretched onto an x-by-y canvas and clipped to a rounded rectangle. Both return null when their
 * input is missing.
 */
package com.jaldatec.ImagePhoto;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * 本地图片工具
 */
public class Bimp {

    /** 读取本地图片，失败返回 null */
    public static Bitmap getLoacalBitmap(String path) {
        return path == null ? null : BitmapFactory.decodeFile(path);
    }

    /** 把图片缩放到 x*y 并裁成圆角 */
    public static Bitmap createFramedPhoto(int x, int y, Bitmap image, int outerRadius) {
        if (image == null) {
            return null;
        }
        // ARGB_8888 keeps an alpha channel, so the corners outside the rounded rectangle stay
        // transparent in the result.
        Bitmap output = Bitmap.createBitmap(x, y, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        RectF rect = new RectF(0, 0, x, y);
        canvas.drawRoundRect(rect, outerRadius, outerRadius, paint);
        // SRC_IN keeps image pixels only where the rounded rectangle was painted. The whole source
        // is then scaled into x by y, so its aspect ratio is not preserved.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(image, new Rect(0, 0, image.getWidth(), image.getHeight()), rect, paint);
        return output;
    }
}
